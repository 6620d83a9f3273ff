package rtm;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Diese Klasse realisiert den SetupTool
 */
public class ET_SetupTool extends JPanel
{
	RTM_Parser parser = new RTM_Parser();
	
	
	/**
	 * Diese Methode ergaenzt die Hook-Methoden (UserPre und UserPost) um die ISR-Ereignisse.
	 * @throws IOException
	 */
	public void generate_PrePostIsrHooks() throws IOException 
	{	
		// The new content goes to a .tmp file beside the target, and the target is replaced only
		// at the end, after both hooks were found.
		File tmpFileOs_ApplIfC = new File(parser.fileOs_ApplIfCFile.getAbsolutePath()+".tmp");
		
		BufferedReader BrTcbC = new BufferedReader(new FileReader(parser.fileTcbCFile));
		PrintWriter PwOs_ApplIfC = new PrintWriter(new FileWriter(tmpFileOs_ApplIfC));
		BufferedReader BrOs_ApplIf = new BufferedReader(new FileReader(parser.fileOs_ApplIfCFile));
		ArrayList<String> IsrPlusIdArray = new ArrayList<String>();
		String IsrName = "";
		String IsrId = "";
		String line = "";
		
		while ((line = BrTcbC.readLine()) != null) 
		{
			if (line.contains("void osCallISRHooks_")) 
			{
				line = cutFront(line, "_", 1);
				IsrName = cutBack(line, "(void)", 1);
				// The UserPreISRHook call is expected exactly two lines below the osCallISRHooks_
				// header, so both lines in between are skipped unchecked.
				line = BrTcbC.readLine();
				line = BrTcbC.readLine();
				if (line.contains("UserPreISRHook")) 
				{
					IsrId = cutBack(line, ")", 1);
					IsrId = cutFront(IsrId, "(", 1);
					// Name and id are joined by "-" and split again when the cases are written, so
					// a "-" inside either value shifts the fields.
					IsrPlusIdArray.add(IsrName + "-" + IsrId);
				} 						
				else 
				{
					JOptionPane.showMessageDialog(null, "--== An error occurs! No ISR function for the ISR " + IsrName + "was found. ==--\n");
					System.exit(0);
				}	
			}
		}
		// IsrName stays empty only if the TCB file has no osCallISRHooks_ function at all.
		if ("".equals(IsrName)) 
			parser.fehlerUndExit("--== An error occurs! No osCallISRHooks detected. ==--\nPlease verify whether the ISRHooks are generated or the path to them entered in ET_SetupTool_config.xml file is correct.");

		line = "";
		// Everything up to and including the UserPreISRHook header is copied unchanged.
		while (!line.contains("void UserPreISRHook")) 
		{
			line = BrOs_ApplIf.readLine();
			if (line == null) 
				parser.fehlerUndExit("An error occurs!\nNo UserPreISRHook couldn't been found.");
			
			PwOs_ApplIfC.println(line);
			PwOs_ApplIfC.flush();
		}

		// The switch operand is the last space-separated token of the header that contains ")".
		String[] workingArray = line.split(" ");
		String expression = "";
		for (String s : workingArray) 
		{
			if (s.contains(")")) 
				expression = cutBack(s, ")", 1);
		}
		// The closing brace written below ends the function body.
		if (!line.contains("{")) 
			PwOs_ApplIfC.println("{");

		PwOs_ApplIfC.println("\tswitch (" + expression + ")");
		PwOs_ApplIfC.println("\t{");

		for (String t : IsrPlusIdArray) 
		{
			workingArray = t.split("-");
			PwOs_ApplIfC.println("\t\tcase " + workingArray[1] + ":");
			PwOs_ApplIfC.println("\t\t{");
			PwOs_ApplIfC.println("\t\t\tET_EVT_" + workingArray[0] + "_start");
			PwOs_ApplIfC.println("\t\t\tbreak;");
			PwOs_ApplIfC.println("\t\t}");
		}
		PwOs_ApplIfC.println("\t\tdefault:");
		PwOs_ApplIfC.println("\t\t{");
		PwOs_ApplIfC.println("\t\t\tbreak;");
		PwOs_ApplIfC.println("\t\t}");

		PwOs_ApplIfC.println("\t}");
		PwOs_ApplIfC.println("}");

		// The old body is skipped without copying, so repeated runs replace the switch. The marker
		// line is kept.
		while (!line.contains("/* Do not remove this comment ! The end of PreISRHook. */")) 
		{
			line = BrOs_ApplIf.readLine();
			if (line == null) 
				parser.fehlerUndExit("An error occurs!\n/* Do not remove this comment ! The end of PreISRHook. */" + "couldn't been found.");
		}

		PwOs_ApplIfC.println(line);

		while (!line.contains("void UserPostISRHook")) 
		{
			line = BrOs_ApplIf.readLine();
			if (line == null) 
				parser.fehlerUndExit("An error occurs!\nThe function UserPostISRHook couldn't been found.");
			
			PwOs_ApplIfC.println(line);
			PwOs_ApplIfC.flush();
		}

		workingArray = line.split(" ");
		expression = "";
		for (String s : workingArray) 
		{
			if (s.contains(")")) 
				expression = cutBack(s, ")", 1);
		}
		if (!line.contains("{")) 
			PwOs_ApplIfC.println("{");

		PwOs_ApplIfC.println("\tswitch (" + expression + ")");
		PwOs_ApplIfC.println("\t{");

		for (String t : IsrPlusIdArray) 
		{
			workingArray = t.split("-");
			PwOs_ApplIfC.println("\t\tcase " + workingArray[1] + ":");
			PwOs_ApplIfC.println("\t\t{");
			PwOs_ApplIfC.println("\t\t\tET_EVT_" + workingArray[0] + "_terminate");
			PwOs_ApplIfC.println("\t\t\tbreak;");
			PwOs_ApplIfC.println("\t\t}");
		}
		PwOs_ApplIfC.println("\t\tdefault:");
		PwOs_ApplIfC.println("\t\t{");
		PwOs_ApplIfC.println("\t\t\tbreak;");
		PwOs_ApplIfC.println("\t\t}");

		PwOs_ApplIfC.println("\t}");
		PwOs_ApplIfC.println("}");

		while (!line.contains("/* Do not remove this comment ! The end of PostISRHook. */")) 
		{
			line = BrOs_ApplIf.readLine();
			if (line == null) 
				parser.fehlerUndExit("An error occurs!\n/* Do not remove this comment ! The end of PostISRHook. */\n" + "couldn't been found.");
		}
		PwOs_ApplIfC.println(line);

		while ((line = BrOs_ApplIf.readLine()) != null) 
		{
			PwOs_ApplIfC.println(line);
			PwOs_ApplIfC.flush();
		}

		// All streams are closed before the delete and rename.
		BrTcbC.close();
		BrOs_ApplIf.close();
		PwOs_ApplIfC.close();
		// The original is deleted first because renameTo does not reliably overwrite an existing
		// file.
		if (!parser.fileOs_ApplIfCFile.delete()) 
			parser.fehlerUndExit("An error occurs!\nCan't delete the file!\nFile not found");
		
		if (!tmpFileOs_ApplIfC.renameTo(parser.fileOs_ApplIfCFile)) 
			parser.fehlerUndExit("An error occurs!\nCan't rename the file!\nFile not found");
	}
}
