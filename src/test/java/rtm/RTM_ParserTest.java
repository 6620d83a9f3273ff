/*
 * Tests RTM_Parser on its own, without the panel. It covers the compile_opt.mk switches, which
 * comment a key out with a leading # or bring it back, and getPaths, which walks a folder tree.
 * Only the make file path is given; the other constructor arguments are empty.
 */
package rtm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import org.junit.Test;

public class RTM_ParserTest {
	@Test
	public void compileOptMkSwitchesCommentTheirKeyOutAndBackIn() throws Exception {
		File mk = new File(Files.createTempDirectory("mk").toFile(), "compile_opt.mk");
		ToolFixture.write(mk, "CC = gcc\nEVENT_TRACER = 1\nRTM_CORE_0 = 1 # core zero\nRTM_CORE_1 = 1\nET_INT_LOCK_TIME = 1\n");
		RTM_Parser parser = new RTM_Parser("", "", mk.getPath(), "", "", "");
		// Enabling a key that is already active changes nothing, and the trailing comment on its
		// line stays.
		parser.enableCore0RTM();
		assertEquals("an active line with a trailing comment stays", "CC = gcc\nEVENT_TRACER = 1\nRTM_CORE_0 = 1 # core zero\n"
				+ "RTM_CORE_1 = 1\nET_INT_LOCK_TIME = 1\n", ToolFixture.read(mk));
		// Disabling core 0 twice leaves a single #, so the switches check the line's current state
		// first.
		parser.disableCore0RTM();
		parser.disableCore0RTM();
		parser.disableCore1RTM();
		parser.disableInterruptLockTime();
		assertEquals("CC = gcc\nEVENT_TRACER = 1\n#RTM_CORE_0 = 1 # core zero\n#RTM_CORE_1 = 1\n#ET_INT_LOCK_TIME = 1\n", ToolFixture.read(mk));
		parser.enableCore0RTM();
		parser.enableCore1RTM();
		parser.enableInterruptLockTime();
		assertEquals("CC = gcc\nEVENT_TRACER = 1\nRTM_CORE_0 = 1 # core zero\nRTM_CORE_1 = 1\nET_INT_LOCK_TIME = 1\n", ToolFixture.read(mk));
		// disableEtCompileOptMk comments out EVENT_TRACER and both core keys but leaves
		// ET_INT_LOCK_TIME. Calling it twice still adds only one #. Enabling brings back only
		// EVENT_TRACER and leaves the cores commented out.
		parser.disableEtCompileOptMk();
		parser.disableEtCompileOptMk();
		assertEquals("CC = gcc\n#EVENT_TRACER = 1\n#RTM_CORE_0 = 1 # core zero\n#RTM_CORE_1 = 1\nET_INT_LOCK_TIME = 1\n", ToolFixture.read(mk));
		parser.enableEtCompileOptMk();
		assertEquals("CC = gcc\nEVENT_TRACER = 1\n#RTM_CORE_0 = 1 # core zero\n#RTM_CORE_1 = 1\nET_INT_LOCK_TIME = 1\n", ToolFixture.read(mk));
	}

	@Test
	public void getPathsListsTheFilesOfAFolderAndItsSubfolders() throws Exception {
		File dir = Files.createTempDirectory("paths").toFile();
		ToolFixture.write(new File(dir, "a.c"), "");
		ToolFixture.write(new File(dir, "sub/b.h"), "");
		// Files in subfolders are collected too, and the list holds files only, not the sub folder
		// itself.
		ArrayList<File> files = RTM_Parser.getPaths(dir, new ArrayList<>());
		assertEquals(2, files.size());
		assertEquals(new File(dir, "sub/b.h"), files.stream().filter(f -> f.getName().equals("b.h")).findFirst().get());
		// Given a plain file instead of a folder, getPaths returns null rather than a list.
		assertNull(RTM_Parser.getPaths(new File(dir, "a.c"), new ArrayList<>()));
	}
}
