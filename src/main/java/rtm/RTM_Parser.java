/*
 * Switches build options on and off in a makefile-style options file by adding or removing a
 * leading '#' on lines that contain a given key. Each enable/disable method copies the file line
 * by line into a sibling ".tmp" file, rewriting only matching lines, then deletes the original and
 * renames the copy into its place. If the delete or the rename fails, a dialog is shown and the
 * process ends. Only fileCompileOptMk is read by these methods, so it must be set through the
 * six-argument constructor before any toggle is called. getPaths is a separate static helper that
 * collects every plain file below a directory.
 */
package rtm;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;

import javax.swing.JOptionPane;

public class RTM_Parser
{
	// *************************************** Interne Dateienreferenzen ***************************************
	public File fileCompileOptMk;
	/**
	 * Set only by the six-argument constructor; none of the methods here read this field or the
	 * four after it.
	 */
	public File fileCurrentFile;
	public File fileET_genHFile;
	public File fileET_IDtxtFile;
	public File fileTcbCFile;
	public File fileOs_ApplIfCFile;
	// *************************************** Konstanten für Fehlermeldungen ***************************************
	public static final String sErVerwendung = "Verwendung des Tools: java -jar RuntimeMeasurement.jar (EisGen|KgGen) (EnRm|DisRm) (EnMisc|DisMisc)";
	/**
	 * Shown by the toggle methods when deleting the original options file fails; the next message
	 * covers a failed rename of the ".tmp" copy.
	 */
	public static final String sErLoeschenUnmoeglich = "An error occurs!\nCan't delete the file!\nFile not found";
	public static final String sErUmbennenUnmoeglich = "An error occurs!\nCan't rename the file!\nFile not found";
	/**
	 * Each message quotes a marker comment that must be found in the named generated file; the
	 * text in the message must match that marker exactly to be useful to the user.
	 */
	public static final String sErCommGenTaskET_gen = "An error occurs!\n/* Do not remove this comment ! generated task indexes */\ncouldn't been found in ET_gen.h";
	public static final String sErCommGenTaskET_ID  = "An error occurs!\n/* Do not remove this comment ! generated task indexes */\ncouldn't been found in ET_ID.txt";
	public static final String sErCommGenIsrET_gen  = "An error occurs!\n/* Do not remove this comment ! generated isr indexes */\ncouldn't been found in ET_gen.h";
	public static final String sErCommGenIsrET_ID   = "An error occurs!\n/* Do not remove this comment ! generated isr indexes */\ncouldn't been found in ET_ID.txt";
	public static final String sErCommGenFctET_gen  = "An error occurs!\n/* Do not remove this comment ! generated fct indexes */\ncouldn't been found in ET_gen.h";
	public static final String sErCommGenFctET_ID   = "An error occurs!\n/* Do not remove this comment ! generated fct indexes */\ncouldn't been found in ET_ID.txt";
	public static final String sErCommGenSigET_gen  = "An error occurs!\n/* Do not remove this comment ! generated sig indexes */\ncouldn't been found in ET_gen.h";
	public static final String sErCommGenSigET_ID   = "An error occurs!\n/* Do not remove this comment ! generated sig indexes */\ncouldn't been found in ET_ID.txt";
	public static final String sErCommGenDurET_gen  = "An error occurs!\n/* Do not remove this comment ! generated duration indexes */\ncouldn't been found in ET_gen.h";
	public static final String sErCommGenDurET_ID   = "An error occurs!\n/* Do not remove this comment ! generated duration indexes */\ncouldn't been found in ET_ID.txt";
	public static final String sErCommGenEvtET_gen  = "An error occurs!\n/* Do not remove this comment ! generated evt indexes */\ncouldn't been found in ET_gen.h";
	public static final String sErCommGenEvtET_ID   = "An error occurs!\n/* Do not remove this comment ! generated evt indexes */\ncouldn't been found in ET_ID.txt";
	public static final String sErCommGenCore0EndET_gen      = "An error occurs!\n/* Do not change or remove this comment ! the end of generated first core indexes */\ncouldn't been found in ET_gen.h";
	public static final String sErCommGenCore0EndET_ID       = "An error occurs!\n/* Do not change or remove this comment ! the end of generated first core indexes */\ncouldn't been found in ET_ID.h";
	public static final String sErCommGenCore1EndET_gen      = "An error occurs!\n/* Do not change or remove this comment ! the end of generated second core indexes */\ncouldn't been found in ET_gen.h";
	public static final String sErCommGenCore1EndET_ID       = "An error occurs!\n/* Do not change or remove this comment ! the end of generated second core indexes */\ncouldn't been found in ET_ID.h";
	public static final String sErCommGenTaskTcbpostH = "An error occurs!\n/* Tasks */\ncouldn't been found";
	public static final String sErCommGenTaskOsCfgH   = "An error occurs!\n/* Task definitions oder ISR1 id */\ncouldn't been found in Os_Cfg.h";
	

	// ************************************************* Konstruktor **********************************************
	public RTM_Parser(String Os_ApplIfCFileName, String TcbCFileName, String CompileOptMkFileName, String CurrentFileFileNameAdi, String ET_genHFileNameAdi, String ET_IDtxtFileNameAdi)
	{
		// The parameter order differs from the field order, so callers must pass names as
		// Os_ApplIf, Tcb, CompileOpt.mk, current file, ET_gen.h, ET_ID.txt.
		fileCompileOptMk = new File(CompileOptMkFileName);
		fileCurrentFile = new File(CurrentFileFileNameAdi);
		fileET_genHFile = new File(ET_genHFileNameAdi);
		fileET_IDtxtFile = new File(ET_IDtxtFileNameAdi);
		fileTcbCFile = new File(TcbCFileName);
		fileOs_ApplIfCFile = new File(Os_ApplIfCFileName);
	}
	
	public RTM_Parser()
	{
		// With every field null, any toggle method throws a NullPointerException at
		// fileCompileOptMk.getAbsolutePath().
		fileCompileOptMk = null;
		fileCurrentFile = null;
		fileET_genHFile = null;
		fileET_IDtxtFile = null;
		fileTcbCFile = null;
		fileOs_ApplIfCFile = null;
	}
	
	// Fehlermeldung öffnen und Anwendung beenden
	public void fehlerUndExit(String text) { JOptionPane.showMessageDialog(null, text); System.exit(0); }

	// Gibt Liste von Pfaden zurück
	public static ArrayList<File> getPaths(File file,ArrayList<File> list)
	{
		// Returns null if either argument is null or file is not a directory; otherwise it returns
		// the same list it was given, with files appended.
		if (file != null && list != null && file.isDirectory())
		{
			File[] fileArr = file.listFiles();
			for (File f : fileArr)
			{
				// The recursive call appends into the shared list, so its return value is not
				// needed; directories themselves are never added, only their files, in the order
				// listFiles yields them.
				if (f.isDirectory())
				{ getPaths(f,list); }
				if (!f.isDirectory())
				{ list.add(f); }
			}
			return list;
		}
		else
		{ return null; }
	}
	
	// ----------------------------------------- COMPILEOPT.MK --------------------------------------------------------
	public void enableCore0RTM() throws IOException
	{
		// The copy goes next to the original with ".tmp" appended, e.g. /p/CompileOpt.mk becomes
		// /p/CompileOpt.mk.tmp; FileWriter overwrites any file already at that path.
		File tmpFileCompileOptMk = new File(fileCompileOptMk.getAbsolutePath()+".tmp");
		
		String line;
		
		BufferedReader BrCompileOptMk = new BufferedReader(new FileReader(fileCompileOptMk));
		PrintWriter PwCompileOptMk = new PrintWriter(new FileWriter(tmpFileCompileOptMk));
		
		// Parsen der Compile.mk und hinzufügen
		while ( (line = BrCompileOptMk.readLine()) != null )
		{
			// A line counts as disabled when it holds the key and starts with '#', so a trailing
			// comment leaves an active line alone. Cutting at that '#' re-enables it.
			if ((line.contains("RTM_CORE_0"))&&(line.trim().startsWith("#")))
			{
				// cutFront removes everything up to and including the first '#', so "  #RTM_CORE_0
				// = 1" becomes "RTM_CORE_0 = 1" and its leading spaces are lost.
				PwCompileOptMk.println(cutFront(line,"#",1));
				PwCompileOptMk.flush();
			}
			else {PwCompileOptMk.println(line); PwCompileOptMk.flush();}
		}
		// Both streams are closed before the delete so the original is no longer held open and the
		// copy is complete.
		BrCompileOptMk.close();
		PwCompileOptMk.close();
		// If the delete fails the process ends with the original intact and the ".tmp" copy left
		// beside it; if the later rename fails, the edited content exists only in the ".tmp" file.
		if (!fileCompileOptMk.delete()) {fehlerUndExit(sErLoeschenUnmoeglich);}
		if (!tmpFileCompileOptMk.renameTo(fileCompileOptMk)) {fehlerUndExit(sErUmbennenUnmoeglich);}		
	}
	
	public void disableCore0RTM() throws IOException
	{
		File tmpFileCompileOptMk = new File(fileCompileOptMk.getAbsolutePath()+".tmp");
		String line;
		BufferedReader BrCompileOptMk = new BufferedReader(new FileReader(fileCompileOptMk));
		PrintWriter PwCompileOptMk = new PrintWriter(new FileWriter(tmpFileCompileOptMk));		

		// Parsen der Compile.mk und hinzufügen
		while ( (line = BrCompileOptMk.readLine()) != null )
		{
			// Only lines not starting with '#' get the prefix, so calling this twice never yields "##".
			// A single cutFront in the enable method then restores the line exactly.
			if ((line.contains("RTM_CORE_0"))&&(!line.trim().startsWith("#")))
			{
				PwCompileOptMk.println("#"+line);
				PwCompileOptMk.flush();
			}
			else {PwCompileOptMk.println(line); PwCompileOptMk.flush();}
		}
		BrCompileOptMk.close();
		PwCompileOptMk.close();
		if (!fileCompileOptMk.delete()) {fehlerUndExit(sErLoeschenUnmoeglich);}
		if (!tmpFileCompileOptMk.renameTo(fileCompileOptMk)) {fehlerUndExit(sErUmbennenUnmoeglich);}		
	}

	public void enableCore1RTM() throws IOException
	{
		File tmpFileCompileOptMk = new File(fileCompileOptMk.getAbsolutePath()+".tmp");
		String line;
		BufferedReader BrCompileOptMk = new BufferedReader(new FileReader(fileCompileOptMk));
		PrintWriter PwCompileOptMk = new PrintWriter(new FileWriter(tmpFileCompileOptMk));
		
		// Parsen der Compile.mk und hinzufügen
		while ( (line = BrCompileOptMk.readLine()) != null )
		{
			// contains() is a substring match, so any line mentioning RTM_CORE_1 inside a longer
			// word, such as RTM_CORE_10, is toggled too.
			if ((line.contains("RTM_CORE_1"))&&(line.trim().startsWith("#")))
			{
				PwCompileOptMk.println(cutFront(line,"#",1));
				PwCompileOptMk.flush();
			}
			else {PwCompileOptMk.println(line); PwCompileOptMk.flush();}
		}
		BrCompileOptMk.close();
		PwCompileOptMk.close();
		if (!fileCompileOptMk.delete()) {fehlerUndExit(sErLoeschenUnmoeglich);}
		if (!tmpFileCompileOptMk.renameTo(fileCompileOptMk)) {fehlerUndExit(sErUmbennenUnmoeglich);}
	}
	
	public void disableCore1RTM() throws IOException
	{
		File tmpFileCompileOptMk = new File(fileCompileOptMk.getAbsolutePath()+".tmp");
		String line;
		BufferedReader BrCompileOptMk = new BufferedReader(new FileReader(fileCompileOptMk));
		PrintWriter PwCompileOptMk = new PrintWriter(new FileWriter(tmpFileCompileOptMk));		

		// Parsen der Compile.mk und hinzufügen
		while ( (line = BrCompileOptMk.readLine()) != null )
		{
			// Same rule as the Core 0 variant: already commented lines are copied unchanged, so
			// repeated calls add no extra '#'.
			if ((line.contains("RTM_CORE_1"))&&(!line.trim().startsWith("#")))
			{
				PwCompileOptMk.println("#"+line);
				PwCompileOptMk.flush();
			}
			else {PwCompileOptMk.println(line); PwCompileOptMk.flush();}
		}
		BrCompileOptMk.close();
		PwCompileOptMk.close();
		if (!fileCompileOptMk.delete()) {fehlerUndExit(sErLoeschenUnmoeglich);}
		if (!tmpFileCompileOptMk.renameTo(fileCompileOptMk)) {fehlerUndExit(sErUmbennenUnmoeglich);}		
	}

	/**
	 * Cuts the text after the first occurrence of teil, repeated number times; e.g. "#A#B" with
	 * number 2 gives "A#B" and then "B".
	 */
	private String cutFront(String txt, String teil, int number)
	{
		for (int i=0;i<number;i++)
		{
			// The +1 skips a single character, so only a one-character teil is removed whole; if
			// teil is absent, indexOf gives -1 and substring(0) leaves the text unchanged.
			txt = txt.substring(txt.indexOf(teil)+1,txt.length() );
		}
		return txt;
	}

	public void enableEtCompileOptMk() throws IOException
	{
		File tmpFileCompileOptMk = new File(fileCompileOptMk.getAbsolutePath()+".tmp");
		String line;
		BufferedReader BrCompileOptMk = new BufferedReader(new FileReader(fileCompileOptMk));
		PrintWriter PwCompileOptMk = new PrintWriter(new FileWriter(tmpFileCompileOptMk));
		
		// Parsen der Compile.mk und hinzufügen
		while ( (line = BrCompileOptMk.readLine()) != null )
		{
			// Re-enables only EVENT_TRACER lines; RTM_CORE lines switched off by
			// disableEtCompileOptMk stay commented until enableCore0RTM or enableCore1RTM is
			// called.
			if ((line.contains("EVENT_TRACER"))&&(line.trim().startsWith("#")))
			{
				PwCompileOptMk.println(cutFront(line,"#",1));
				PwCompileOptMk.flush();
			}
			else {PwCompileOptMk.println(line); PwCompileOptMk.flush();}
		}
		BrCompileOptMk.close();
		PwCompileOptMk.close();
		if (!fileCompileOptMk.delete()) {fehlerUndExit(sErLoeschenUnmoeglich);}
		if (!tmpFileCompileOptMk.renameTo(fileCompileOptMk)) {fehlerUndExit(sErUmbennenUnmoeglich);}		
	}
	
	public void disableEtCompileOptMk() throws IOException
	{
		File tmpFileCompileOptMk = new File(fileCompileOptMk.getAbsolutePath()+".tmp");
		String line;
		BufferedReader BrCompileOptMk = new BufferedReader(new FileReader(fileCompileOptMk));
		PrintWriter PwCompileOptMk = new PrintWriter(new FileWriter(tmpFileCompileOptMk));		

		// Parsen der Compile.mk und hinzufügen
		while ( (line = BrCompileOptMk.readLine()) != null )
		{
			// The checks are chained, so a line matching more than one key still gets exactly one
			// '#'; EVENT_TRACER is tested first.
			if ((line.contains("EVENT_TRACER"))&&(!line.trim().startsWith("#")))
			{
				PwCompileOptMk.println("#"+line);
				PwCompileOptMk.flush();
			}
			else {
				// Switching the tracer off also comments out both RTM_CORE options, so the core
				// options are never left active while EVENT_TRACER is disabled.
				if ((line.contains("RTM_CORE_0"))&&(!line.trim().startsWith("#")))
				{
					PwCompileOptMk.println("#"+line);
					PwCompileOptMk.flush();
				}
				else {
					if ((line.contains("RTM_CORE_1"))&&(!line.trim().startsWith("#")))
					{
						PwCompileOptMk.println("#"+line);
						PwCompileOptMk.flush();
					}
					else
					{
						PwCompileOptMk.println(line);
						PwCompileOptMk.flush();						
					}
				}
			}
		}
		BrCompileOptMk.close();
		PwCompileOptMk.close();
		if (!fileCompileOptMk.delete()) {fehlerUndExit(sErLoeschenUnmoeglich);}
		if (!tmpFileCompileOptMk.renameTo(fileCompileOptMk)) {fehlerUndExit(sErUmbennenUnmoeglich);}
	}
	
	
	public void enableInterruptLockTime() throws IOException
	{
		File tmpFileCompileOptMk = new File(fileCompileOptMk.getAbsolutePath()+".tmp");
		String line;
		BufferedReader BrCompileOptMk = new BufferedReader(new FileReader(fileCompileOptMk));
		PrintWriter PwCompileOptMk = new PrintWriter(new FileWriter(tmpFileCompileOptMk));
		
		// Parsen der Compile.mk und hinzufügen
		while ( (line = BrCompileOptMk.readLine()) != null )
		{
			// Same uncomment rule as the other enable methods, applied to lines containing
			// ET_INT_LOCK_TIME; a line counts as disabled only when its first non-blank character
			// is '#'.
			if ((line.contains("ET_INT_LOCK_TIME"))&&(line.trim().startsWith("#")))
			{
				PwCompileOptMk.println(cutFront(line,"#",1));
				PwCompileOptMk.flush();
			}
			else {
				PwCompileOptMk.println(line); 
				PwCompileOptMk.flush();
			}
		}
		BrCompileOptMk.close();
		PwCompileOptMk.close();
		// Same replace sequence as the other toggles: delete the original, then rename the ".tmp"
		// copy over it, ending the process on either failure.
		if (!fileCompileOptMk.delete()) {fehlerUndExit(sErLoeschenUnmoeglich);}
		if (!tmpFileCompileOptMk.renameTo(fileCompileOptMk)) {fehlerUndExit(sErUmbennenUnmoeglich);}		
	}
	
	public void disableInterruptLockTime() throws IOException
	{
		File tmpFileCompileOptMk = new File(fileCompileOptMk.getAbsolutePath()+".tmp");
		String line;
		BufferedReader BrCompileOptMk = new BufferedReader(new FileReader(fileCompileOptMk));
		PrintWriter PwCompileOptMk = new PrintWriter(new FileWriter(tmpFileCompileOptMk));		

		// Parsen der Compile.mk und hinzufügen
		while ( (line = BrCompileOptMk.readLine()) != null )
		{
			// Lines that already start with '#' are copied unchanged, keeping this method idempotent.
			if ((line.contains("ET_INT_LOCK_TIME"))&&(!line.trim().startsWith("#")))
			{
				// The '#' goes in front of any leading whitespace, so enableInterruptLockTime can
				// later remove it with a single cutFront.
				PwCompileOptMk.println("#"+line);
				PwCompileOptMk.flush();
			}
			else {
				PwCompileOptMk.println(line); 
				PwCompileOptMk.flush();
			}
		}
		BrCompileOptMk.close();
		PwCompileOptMk.close();
		if (!fileCompileOptMk.delete()) {fehlerUndExit(sErLoeschenUnmoeglich);}
		if (!tmpFileCompileOptMk.renameTo(fileCompileOptMk)) {fehlerUndExit(sErUmbennenUnmoeglich);}		
	}
}
