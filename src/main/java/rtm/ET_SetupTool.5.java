package rtm;
import java.awt.Component;
import java.awt.Point;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Panel that turns the event selections in SettingsPanel into the generated index and timestamp
 * sections of ET_gen.h and ET_ID.txt.
 */
public class ET_SetupTool extends JPanel{
	
	RTM_Parser parser = new RTM_Parser();
	/**
	 * Scratch list for removing duplicate base labels within one index group. It is cleared per
	 * group, so after the call it does not hold the labels of all groups.
	 */
	public ArrayList<String> ActualTaskList = new ArrayList<String>();
	/**
	 * Type combo box text is matched with contains, so any text holding one of these constants
	 * selects that group. Text holding none adds no entry.
	 */
	public static String Type1 = "TASK";
	public static String Type2 = "ISR";
	public static String Type3 = "FCT";
	public static String Type4 = "SIG";
	public static String Type5 = "DUR";
	public static String Type6 = "EVT";
	/**
	 * These are tested with endsWith against entries built from the literals "_start",
	 * "_terminate", "_read", "_write" and "_evt". A value here that no longer equals its literal
	 * stops the matching macro from being written.
	 */
	public String StartEvent = "_start";
	public String TerminateEvent = "_terminate";
	public String ReadEvent = "_read";
	public String WriteEvent = "_write";
	public String EvtEvent = "_evt";
	/**
	 * Horizontal distance in pixels from an event's checkbox to each control in the same row. All
	 * of these must match the panel layout before generate_ETgen_H_File runs. With the default of
	 * 0 the lookup lands on the checkbox itself, and the cast to JComboBox or JRadioButton throws
	 * ClassCastException.
	 */
	public int WidthToCoreBox = 0;
	public int WidthToTypeBox = 0;
	public int WidthToStartRadioButton = 0;
	public int WidthToTerminateRadioButton = 0;
	public int WidthToReadRadioButton = 0;
	public int WidthToWriteRadioButton = 0;
	public int WidthToEvtRadioButton = 0;
	/**
	 * Reassigned for every row, so after the call these hold the buttons of the last row
	 * processed.
	 */
	public Component StartButton = null;
	public Component TerminateButton = null;
	public Component ReadButton = null;
	public Component WriteButton = null;
	public Component EvtButton = null;
	private JPanel SettingsPanel;
	
	
	/**
	 * Rebuilds ET_gen.h and ET_ID.txt from the current state of SettingsPanel. Each file is copied
	 * line by line into a sibling ".tmp" file. The sections between fixed marker comments are
	 * replaced with freshly generated lines, and then the .tmp file takes the place of the
	 * original. The markers must appear in exactly the order searched below. ET_ID.txt needs only
	 * the index markers, while ET_gen.h also needs the timestamp markers. A marker that cannot be
	 * found is reported through parser.fehlerUndExit.
	 */
	public void generate_ETgen_H_File() throws IOException
	{
		// For example, "/proj/ET_gen.h" is written to "/proj/ET_gen.h.tmp". FileWriter truncates
		// any .tmp file left over from an earlier run.
		File tmpFileET_genH = new File((parser.fileET_genHFile.getAbsolutePath())+".tmp");
		BufferedReader BrEt_genH = new BufferedReader(new FileReader(parser.fileET_genHFile));
		PrintWriter PwEtH = new PrintWriter(new FileWriter(tmpFileET_genH));  
		
		File tmpFileET_IDtxt = new File((parser.fileET_IDtxtFile.getAbsolutePath())+".tmp");
		BufferedReader BrET_IDtxt = new BufferedReader(new FileReader(parser.fileET_IDtxtFile));
		PrintWriter PwET_IDtxt = new PrintWriter(new FileWriter(tmpFileET_IDtxt));  
		
		ArrayList<String> Core0TaskArray = new ArrayList<String>();
		ArrayList<String> Core0IsrArray = new ArrayList<String>();
		ArrayList<String> Core0FctArray = new ArrayList<String>();
		ArrayList<String> Core0SigArray = new ArrayList<String>();
		ArrayList<String> Core0DurArray = new ArrayList<String>();
		ArrayList<String> Core0EvtArray = new ArrayList<String>();
		ArrayList<String> Core1TaskArray = new ArrayList<String>();
		ArrayList<String> Core1IsrArray = new ArrayList<String>();
		ArrayList<String> Core1FctArray = new ArrayList<String>();
		ArrayList<String> Core1SigArray = new ArrayList<String>();
		ArrayList<String> Core1DurArray = new ArrayList<String>();
		ArrayList<String> Core1EvtArray = new ArrayList<String>();
		String LabelOfEvent = null;
		String RestOfLine = "";
		// Pass 1 collects one entry per selected radio button into twelve lists, one for each core
		// and type. Nothing is written to either file until every row has been read.
		for (Component comp : SettingsPanel.getComponents())
		{
			// Only a checkbox starts a row. Its combo boxes and radio buttons are reached from it
			// by position, not by this iteration.
			if(comp instanceof JCheckBox)		// Select-Checkbox of Events has found in the panel
			{
				LabelOfEvent = ((JCheckBox) comp).getText();		// Get the label of Event
				// Rows whose label contains ten underscores are skipped before any lookup, so they
				// need no combo boxes or buttons beside them.
				if(LabelOfEvent.contains("__________") == false)
				{
					// getLocation(null) returns a new Point in SettingsPanel coordinates, which is
					// also the space getComponentAt expects. Each offset is added and then
					// subtracted again, so every lookup is relative to the checkbox's own corner
					// rather than to the previous control. A control that does not cover that
					// point breaks the cast that follows.
					Point Location = comp.getLocation(null);
					// The checkbox state only decides between the "_select" and "_deselect"
					// suffixes, so unticked rows still produce entries.
					boolean SelectState = ((JCheckBox) comp).isSelected();			// Select = true
					Location.x += WidthToCoreBox;
					Component CoreBox = SettingsPanel.getComponentAt(Location);
					Location.x -= WidthToCoreBox;
					String CoreItem = ((JComboBox<String>) CoreBox).getSelectedItem().toString(); 	// Core = 0 or 1 (typ String)
					Location.x += WidthToTypeBox;
					Component TypeBox = SettingsPanel.getComponentAt(Location);
					Location.x -= WidthToTypeBox;
					String TypeItem = ((JComboBox<String>) TypeBox).getSelectedItem().toString(); 	// Kind of Event = Task, Isr, SIG, etc. (typ String)
					Location.x += WidthToStartRadioButton;
					StartButton = SettingsPanel.getComponentAt(Location);
					Location.x -= WidthToStartRadioButton;
					// The five radio buttons are read independently. Each one that is selected
					// yields its own entry, and a row with none selected yields nothing.
					boolean StartButtonState = ((JRadioButton) StartButton).isSelected();			// Start is selected to an Event = true / false
					Location.x += WidthToTerminateRadioButton;
					TerminateButton = SettingsPanel.getComponentAt(Location);
					Location.x -= WidthToTerminateRadioButton;
					boolean TerminateButtonState = ((JRadioButton) TerminateButton).isSelected();	// Terminate is selected to an Event = true / false
					Location.x += WidthToReadRadioButton;
					ReadButton = SettingsPanel.getComponentAt(Location);
					Location.x -= WidthToReadRadioButton;
					boolean ReadButtonState = ((JRadioButton) ReadButton).isSelected();				// Read is selected to an Event = true / false
					Location.x += WidthToWriteRadioButton;
					WriteButton = SettingsPanel.getComponentAt(Location);
					Location.x -= WidthToWriteRadioButton;
					boolean WriteButtonState = ((JRadioButton) WriteButton).isSelected();			// Write is selected to an Event = true / false
					Location.x += WidthToEvtRadioButton;
					EvtButton = SettingsPanel.getComponentAt(Location);
					Location.x -= WidthToEvtRadioButton;
					boolean EvtButtonState = ((JRadioButton) EvtButton).isSelected();				// Evt is selected to an Event = true / false
					
					// "0" is tested before "1", so core text containing both goes to core 0. Text
					// containing neither produces no entry.
					if(CoreItem.contains("0"))
					{
						// The type text is tested against Type1 to Type6 in this order, and the
						// first constant it contains picks the list.
						if(TypeItem.contains(Type1))
						{
							if(StartButtonState == true)
							{
								// An entry is built as label, event suffix, select suffix.
								// Example: label "Foo" with Start selected gives
								// "Foo_start_select" when the checkbox is ticked and
								// "Foo_start_deselect" when it is not.
								LabelOfEvent = LabelOfEvent + "_start";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core0TaskArray.add(LabelOfEvent);
								// cutBack has to remove exactly the two suffixes just appended, so
								// that the next selected button extends the bare label again.
								// Otherwise the following entry would read like
								// "Foo_start_select_terminate_select".
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
							if(TerminateButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_terminate";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core0TaskArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
							if(ReadButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_read";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core0TaskArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
							if(WriteButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_write";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core0TaskArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
							if(EvtButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_evt";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core0TaskArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
						}
						else if(TypeItem.contains(Type2))
						{
							if(StartButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_start";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core0IsrArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
							if(TerminateButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_terminate";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core0IsrArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
							if(ReadButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_read";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core0IsrArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
							if(WriteButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_write";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core0IsrArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
							if(EvtButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_evt";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core0IsrArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
						}
						else if(TypeItem.contains(Type3))
						{
							if(StartButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_start";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core0FctArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
							if(TerminateButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_terminate";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core0FctArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
							if(ReadButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_read";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core0FctArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
							if(WriteButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_write";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core0FctArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
							if(EvtButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_evt";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core0FctArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
						}
						else if(TypeItem.contains(Type4))
						{
							if(StartButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_start";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core0SigArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
							if(TerminateButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_terminate";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core0SigArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
							if(ReadButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_read";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core0SigArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
							if(WriteButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_write";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core0SigArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
							if(EvtButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_evt";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core0SigArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
						}
						else if(TypeItem.contains(Type5))
						{
							if(StartButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_start";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core0DurArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
							if(TerminateButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_terminate";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core0DurArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
							if(ReadButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_read";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core0DurArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
							if(WriteButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_write";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core0DurArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
							if(EvtButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_evt";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core0DurArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
						}
						else if(TypeItem.contains(Type6))
						{
							if(StartButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_start";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core0EvtArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
							if(TerminateButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_terminate";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core0EvtArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
							if(ReadButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_read";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core0EvtArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
							if(WriteButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_write";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core0EvtArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
							if(EvtButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_evt";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core0EvtArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
						}
					}
					else if(CoreItem.contains("1"))
					{
						// Core 1 repeats the same five-suffix pattern into the Core1 lists.
						if(TypeItem.contains(Type1))
						{
							if(StartButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_start";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core1TaskArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
							if(TerminateButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_terminate";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core1TaskArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
							if(ReadButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_read";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core1TaskArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
							if(WriteButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_write";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core1TaskArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
							if(EvtButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_evt";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core1TaskArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
						}
						else if(TypeItem.contains(Type2))
						{
							if(StartButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_start";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core1IsrArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
							if(TerminateButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_terminate";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core1IsrArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
							if(ReadButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_read";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core1IsrArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
							if(WriteButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_write";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core1IsrArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
							if(EvtButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_evt";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core1IsrArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
						}
						else if(TypeItem.contains(Type3))
						{
							if(StartButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_start";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core1FctArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
							if(TerminateButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_terminate";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core1FctArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
							if(ReadButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_read";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core1FctArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
							if(WriteButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_write";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core1FctArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
							if(EvtButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_evt";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core1FctArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
						}
						else if(TypeItem.contains(Type4))
						{
							if(StartButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_start";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core1SigArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
							if(TerminateButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_terminate";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core1SigArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
							if(ReadButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_read";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core1SigArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
							if(WriteButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_write";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core1SigArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
							if(EvtButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_evt";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core1SigArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
						}
						else if(TypeItem.contains(Type5))
						{
							if(StartButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_start";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core1DurArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
							if(TerminateButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_terminate";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core1DurArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
							if(ReadButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_read";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core1DurArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
							if(WriteButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_write";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core1DurArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
							if(EvtButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_evt";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core1DurArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
						}
						else if(TypeItem.contains(Type6))
						{
							if(StartButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_start";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core1EvtArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
							if(TerminateButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_terminate";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core1EvtArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
							if(ReadButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_read";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core1EvtArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
							if(WriteButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_write";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core1EvtArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
							if(EvtButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_evt";
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core1EvtArray.add(LabelOfEvent);
								LabelOfEvent = cutBack(LabelOfEvent,"_",2);
							}
						}
					}
				}
			}
		}
		
		// Pass 2 copies and splices. The same line variable is reused by every marker search,
		// which works only because no marker text is contained in the marker searched just before
		// it.
		String line = "";
		boolean StartFound = false;
		int IndexCounter = 0;
		
		while (!line.contains("/* Do not change or remove this comment ! generated task indexes */"))
		{
			line = BrEt_genH.readLine();
			if(line == null)
				parser.fehlerUndExit("An error occurs!\n/* Do not remove this comment ! generated task indexes */\ncouldn't been found in ET_gen.h");
			PwEtH.println(line);
			PwEtH.flush();
		}
		line = "";
		while (!line.contains("/* Do not change or remove this comment ! generated task indexes */"))
		{
			line = BrET_IDtxt.readLine();
			if(line == null)
				parser.fehlerUndExit("An error occurs!\n/* Do not remove this comment ! generated task indexes */\ncouldn't been found in ET_ID.txt");
			PwET_IDtxt.println(line);
			PwET_IDtxt.flush();
		}
		// A group gets real IDs only if at least one of its entries is selected. A group holding
		// only "_deselect" entries takes the empty branch.
		for (String Task : Core0TaskArray)
		{
			if(Task.contains("_select"))
			{
				StartFound = true;
			}
		}
		
		if(StartFound==true)
		{
			ActualTaskList.clear();
			// The first group starts at the initial 0 without an increment, so the first selected
			// core 0 task gets ID 0.
			PwEtH.println("    #define C0_TASK_MIN "+IndexCounter);
			PwEtH.flush();
			PwET_IDtxt.println("    C0_TASK_MIN "+IndexCounter);
			PwET_IDtxt.flush();
			for (String Task : Core0TaskArray)
			{
				if(Task.contains("_select"))
				{
					RestOfLine = cutBack(Task,"_",2);
					// Each base label gets one ID per group. "Foo_start_select" and
					// "Foo_terminate_select" both reduce to "Foo" and share ET_EVT_Foo_ID. The
					// check only spans the current group, because the list is cleared before each
					// group.
					if(ActualTaskList.contains(RestOfLine)==false)
					{
						ActualTaskList.add(RestOfLine);
						// Example output is "#define ET_EVT_Foo_ID 0" in ET_gen.h and
						// "ET_EVT_Foo_ID 0" in ET_ID.txt, so both files always carry the same
						// numbers.
						PwEtH.println("    #define ET_EVT_"+RestOfLine+"_ID "+IndexCounter);
						PwEtH.flush();
						PwET_IDtxt.println("    ET_EVT_"+RestOfLine+"_ID "+IndexCounter);
						PwET_IDtxt.flush();
						IndexCounter++;
					}
				}
			}
			// The loop leaves the counter one past the last ID it gave out, so stepping back makes
			// MAX the last ID actually used. Example: Foo and Bar get IDs 0 and 1, the counter
			// ends at 2, and C0_TASK_MAX is written as 1.
			IndexCounter--;
			PwEtH.println("    #define C0_TASK_MAX "+IndexCounter);
			PwEtH.println("");
			PwEtH.flush();
			PwET_IDtxt.println("    C0_TASK_MAX "+IndexCounter);
			PwET_IDtxt.println("");
			PwET_IDtxt.flush();
			// Must be reset here, because every following group reuses the flag and only ever sets
			// it to true.
			StartFound=false;
		}
		
		else
		{
			// An empty group writes MIN and MAX equal to the current counter and takes no ID. For
			// this first group that value is 0, so the next non-empty group starts at 1 and ID 0
			// stays unused.
			PwEtH.println("    #define C0_TASK_MIN "+IndexCounter);
			PwEtH.println("    #define C0_TASK_MAX "+IndexCounter);  
			PwEtH.println("");
			PwEtH.flush();
			PwET_IDtxt.println("    C0_TASK_MIN "+IndexCounter);
			PwET_IDtxt.println("    C0_TASK_MAX "+IndexCounter);  
			PwET_IDtxt.println("");
			PwET_IDtxt.flush();
		}
		
		line = "";
		// Unlike the task section, the lines up to this marker are read but not copied. This
		// discards the core 0 task defines written by the previous run, and only the marker line
		// itself is written back.
		while (!line.contains("/* Do not change or remove this comment ! generated isr indexes */"))
		{
			line = BrEt_genH.readLine();
			if(line == null)
				parser.fehlerUndExit("An error occurs!\n/* Do not remove this comment ! generated isr indexes */\ncouldn't been found in ET_gen.h");
		}
		// The marker is written after the loop so that it is kept while the old lines before it
		// are not.
		PwEtH.println(line);
		PwEtH.flush();
		line = "";
		while (!line.contains("/* Do not change or remove this comment ! generated isr indexes */"))
		{
			line = BrET_IDtxt.readLine();
			if(line == null)
				parser.fehlerUndExit("An error occurs!\n/* Do not remove this comment ! generated isr indexes */\ncouldn't been found in ET_ID.txt");
		}
		PwET_IDtxt.println(line);
		PwET_IDtxt.flush();

		for (String Task : Core0IsrArray)
		{
			if(Task.contains("_select"))
			{
				StartFound = true;
			}
		}
		if(StartFound==true)
		{
			ActualTaskList.clear();
			// Steps past the MAX of the previous group before numbering. Example: C0_TASK_MAX is
			// 1, so C0_ISR_MIN and the first ISR ID are both 2. After an empty group the counter
			// still equals that group's MIN and MAX, so the same increment also yields the next
			// free ID.
			IndexCounter++;
			PwEtH.println("    #define C0_ISR_MIN "+IndexCounter);
			PwEtH.flush();
			PwET_IDtxt.println("    C0_ISR_MIN "+IndexCounter);
			PwET_IDtxt.flush();
			
			for (String Task : Core0IsrArray)
			{
				if(Task.contains("_select"))
				{
					RestOfLine = cutBack(Task,"_",2);
					if(ActualTaskList.contains(RestOfLine)==false)
					{
						ActualTaskList.add(RestOfLine);
						PwEtH.println("    #define ET_EVT_"+RestOfLine+"_ID "+IndexCounter);
						PwEtH.flush();
						PwET_IDtxt.println("    ET_EVT_"+RestOfLine+"_ID "+IndexCounter);
						PwET_IDtxt.flush();
						IndexCounter++;
					}
				}
			}
			IndexCounter--;
			PwEtH.println("    #define C0_ISR_MAX "+IndexCounter);
			PwEtH.println("");
			PwEtH.flush();
			PwET_IDtxt.println("    C0_ISR_MAX "+IndexCounter);
			PwET_IDtxt.println("");
			PwET_IDtxt.flush();
			StartFound=false;
		}
		
		else
		{
			PwEtH.println("    #define C0_ISR_MIN "+IndexCounter);
			PwEtH.println("    #define C0_ISR_MAX "+IndexCounter);
			PwEtH.println("");
			PwEtH.flush();
			PwET_IDtxt.println("    C0_ISR_MIN "+IndexCounter);
			PwET_IDtxt.println("    C0_ISR_MAX "+IndexCounter);
			PwET_IDtxt.println("");
			PwET_IDtxt.flush();
		}
		
		
		// line still holds the ISR marker read from ET_ID.txt. That text does not contain the FCT
		// marker, so the search starts as intended.
		while (!line.contains("/* Do not change or remove this comment ! generated fct indexes */"))
		{
			line = BrEt_genH.readLine();
			if(line == null)
				parser.fehlerUndExit("An error occurs!\n/* Do not remove this comment ! generated fct indexes */\ncouldn't been found in ET_gen.h");
		}
		PwEtH.println(line);
		PwEtH.flush();
		line = "";
		while (!line.contains("/* Do not change or remove this comment ! generated fct indexes */"))
		{
			line = BrET_IDtxt.readLine();
			if(line == null)
				parser.fehlerUndExit("An error occurs!\n/* Do not remove this comment ! generated fct indexes */\ncouldn't been found in ET_ID.txt");
		}
		PwET_IDtxt.println(line);
		PwET_IDtxt.flush();

		for (String Task : Core0FctArray)
		{
			if(Task.contains("_select"))
			{
				StartFound = true;
			}
		}
		// Here the list is cleared outside the if, unlike in the other groups. The empty branch
		// does not use the list, so the effect is the same.
		ActualTaskList.clear();
		if(StartFound==true)
		{
			IndexCounter++;
			PwEtH.println("    #define C0_FCT_MIN "+IndexCounter);
			PwEtH.flush();
			PwET_IDtxt.println("    C0_FCT_MIN "+IndexCounter);
			PwET_IDtxt.flush();
			
			for (String Task : Core0FctArray)
			{
				if(Task.contains("_select"))
				{
					RestOfLine = cutBack(Task,"_",2);
					if(ActualTaskList.contains(RestOfLine)==false)
					{
						ActualTaskList.add(RestOfLine);
						PwEtH.println("    #define ET_EVT_"+RestOfLine+"_ID "+IndexCounter);
						PwEtH.flush();
						PwET_IDtxt.println("    ET_EVT_"+RestOfLine+"_ID "+IndexCounter);
						PwET_IDtxt.flush();
						IndexCounter++;
					}
				}
			}
			IndexCounter--;
			PwEtH.println("    #define C0_FCT_MAX "+IndexCounter);
			PwEtH.println("");
			PwEtH.flush();
			PwET_IDtxt.println("    C0_FCT_MAX "+IndexCounter);
			PwET_IDtxt.println("");
			PwET_IDtxt.flush();
			StartFound=false;
		}
		
		else
		{
			PwEtH.println("    #define C0_FCT_MIN "+IndexCounter);
			PwEtH.println("    #define C0_FCT_MAX "+IndexCounter);
			PwEtH.println("");
			PwEtH.flush();
			PwET_IDtxt.println("    C0_FCT_MIN "+IndexCounter);
			PwET_IDtxt.println("    C0_FCT_MAX "+IndexCounter);
			PwET_IDtxt.println("");
			PwET_IDtxt.flush();
		}
		
		
		while (!line.contains("/* Do not change or remove this comment ! generated sig indexes */"))
		{
			line = BrEt_genH.readLine();
			if(line == null)
				parser.fehlerUndExit("An error occurs!\n/* Do not remove this comment ! generated sig indexes */\ncouldn't been found in ET_gen.h");
		}
		PwEtH.println(line);
		PwEtH.flush();
		line = "";
		while (!line.contains("/* Do not change or remove this comment ! generated sig indexes */"))
		{
			line = BrET_IDtxt.readLine();
			if(line == null)
				parser.fehlerUndExit("An error occurs!\n/* Do not remove this comment ! generated sig indexes */\ncouldn't been found in ET_ID.txt");
		}
		PwET_IDtxt.println(line);
		PwET_IDtxt.flush();

		for (String Task : Core0SigArray)
		{
			if(Task.contains("_select"))
			{
				StartFound = true;
			}
		}
		ActualTaskList.clear();
		if(StartFound==true)
		{
			IndexCounter++;
			PwEtH.println("    #define C0_SIG_MIN "+IndexCounter);
			PwEtH.flush();
			PwET_IDtxt.println("    C0_SIG_MIN "+IndexCounter);
			PwET_IDtxt.flush();
			
			for (String Task : Core0SigArray)
			{
				if(Task.contains("_select"))
				{
					RestOfLine = cutBack(Task,"_",2);
					if(ActualTaskList.contains(RestOfLine)==false)
					{
						ActualTaskList.add(RestOfLine);
						PwEtH.println("    #define ET_EVT_"+RestOfLine+"_ID "+IndexCounter);
						PwEtH.flush();
						PwET_IDtxt.println("    ET_EVT_"+RestOfLine+"_ID "+IndexCounter);
						PwET_IDtxt.flush();
						IndexCounter++;
					}
				}
			}
			IndexCounter--;
			PwEtH.println("    #define C0_SIG_MAX "+IndexCounter);
			PwEtH.println("");
			PwEtH.flush();
			PwET_IDtxt.println("    C0_SIG_MAX "+IndexCounter);
			PwET_IDtxt.println("");
			PwET_IDtxt.flush();
			StartFound=false;
		}
		
		else
		{
			PwEtH.println("    #define C0_SIG_MIN "+IndexCounter);
			PwEtH.println("    #define C0_SIG_MAX "+IndexCounter);
			PwEtH.println("");
			PwEtH.flush();
			PwET_IDtxt.println("    C0_SIG_MIN "+IndexCounter);
			PwET_IDtxt.println("    C0_SIG_MAX "+IndexCounter);
			PwET_IDtxt.println("");
			PwET_IDtxt.flush();
		}
		
		
		while (!line.contains("/* Do not change or remove this comment ! generated duration indexes */"))
		{
			line = BrEt_genH.readLine();
			if(line == null)
				parser.fehlerUndExit("An error occurs!\n/* Do not remove this comment ! generated duration indexes */\ncouldn't been found in ET_gen.h");
		}
		PwEtH.println(line);
		PwEtH.flush();
		line = "";
		while (!line.contains("/* Do not change or remove this comment ! generated duration indexes */"))
		{
			line = BrET_IDtxt.readLine();
			if(line == null)
				parser.fehlerUndExit("An error occurs!\n/* Do not remove this comment ! generated duration indexes */\ncouldn't been found in ET_ID.txt");
		}
		PwET_IDtxt.println(line);
		PwET_IDtxt.flush();

		for (String Task : Core0DurArray)
		{
			if(Task.contains("_select"))
			{
				StartFound = true;
			}
		}
		if(StartFound==true)
		{
			ActualTaskList.clear();
			IndexCounter++;
			PwEtH.println("    #define C0_DUR_MIN "+IndexCounter);
			PwEtH.flush();
			PwET_IDtxt.println("    C0_DUR_MIN "+IndexCounter);
			PwET_IDtxt.flush();
			
			for (String Task : Core0DurArray)
			{
				if(Task.contains("_select"))
				{
					RestOfLine = cutBack(Task,"_",2);
					if(ActualTaskList.contains(RestOfLine)==false)
					{
						ActualTaskList.add(RestOfLine);
						PwEtH.println("    #define ET_EVT_"+RestOfLine+"_ID "+IndexCounter);
						PwEtH.flush();
						PwET_IDtxt.println("    ET_EVT_"+RestOfLine+"_ID "+IndexCounter);
						PwET_IDtxt.flush();
						IndexCounter++;
					}
				}
			}
			IndexCounter--;
			PwEtH.println("    #define C0_DUR_MAX "+IndexCounter);
			PwEtH.println("");
			PwEtH.flush();
			PwET_IDtxt.println("    C0_DUR_MAX "+IndexCounter);
			PwET_IDtxt.println("");
			PwET_IDtxt.flush();
			StartFound=false;
		}
		
		else
		{
			PwEtH.println("    #define C0_DUR_MIN "+IndexCounter);
			PwEtH.println("    #define C0_DUR_MAX "+IndexCounter);  
			PwEtH.println("");
			PwEtH.flush();
			PwET_IDtxt.println("    C0_DUR_MIN "+IndexCounter);
			PwET_IDtxt.println("    C0_DUR_MAX "+IndexCounter);
			PwET_IDtxt.println("");
			PwET_IDtxt.flush();
		}
		
		
		while (!line.contains("/* Do not change or remove this comment ! generated evt indexes */"))
		{
			line = BrEt_genH.readLine();
			if(line == null)
				parser.fehlerUndExit("An error occurs!\n/* Do not remove this comment ! generated evt indexes */\ncouldn't been found in ET_gen.h");
		}
		PwEtH.println(line);
		PwEtH.flush();
		line = "";
		while (!line.contains("/* Do not change or remove this comment ! generated evt indexes */"))
		{
			line = BrET_IDtxt.readLine();
			if(line == null)
				parser.fehlerUndExit("An error occurs!\n/* Do not remove this comment ! generated evt indexes */\ncouldn't been found in ET_ID.txt");
		}
		PwET_IDtxt.println(line);
		PwET_IDtxt.flush();

		for (String Task : Core0EvtArray)
		{
			if(Task.contains("_select"))
			{
				StartFound = true;
			}
		}
		if(StartFound==true)
		{
			ActualTaskList.clear();
			IndexCounter++;
			PwEtH.println("    #define C0_EVT_MIN "+IndexCounter);
			PwEtH.flush();
			PwET_IDtxt.println("    C0_EVT_MIN "+IndexCounter);
			PwET_IDtxt.flush();
			
			for (String Task : Core0EvtArray)
			{
				if(Task.contains("_select"))
				{
					RestOfLine = cutBack(Task,"_",2);
					if(ActualTaskList.contains(RestOfLine)==false)
					{
						ActualTaskList.add(RestOfLine);
						PwEtH.println("    #define ET_EVT_"+RestOfLine+"_ID "+IndexCounter);
						PwEtH.flush();
						PwET_IDtxt.println("    ET_EVT_"+RestOfLine+"_ID "+IndexCounter);
						PwET_IDtxt.flush();
						IndexCounter++;
					}
				}
			}
			IndexCounter--;
			PwEtH.println("    #define C0_EVT_MAX "+IndexCounter);
			PwEtH.println("");
			PwEtH.flush();
			PwET_IDtxt.println("    C0_EVT_MAX "+IndexCounter);
			PwET_IDtxt.println("");
			PwET_IDtxt.flush();
			StartFound=false;
		}
		
		else
		{
			PwEtH.println("    #define C0_EVT_MIN "+IndexCounter);
			PwEtH.println("    #define C0_EVT_MAX "+IndexCounter);
			PwEtH.println("");
			PwEtH.flush();
			PwET_IDtxt.println("    C0_EVT_MIN "+IndexCounter);
			PwET_IDtxt.println("    C0_EVT_MAX "+IndexCounter);
			PwET_IDtxt.println("");
			PwET_IDtxt.flush();
		}



		//-------- second core
		
		
		while (!line.contains("/* Do not change or remove this comment ! the end of generated first core indexes */"))
		{
			line = BrEt_genH.readLine();
			if(line == null)
				parser.fehlerUndExit("An error occurs!\n/* Do not change or remove this comment ! the end of generated first core indexes */\ncouldn't been found in ET_gen.h");
		}
		PwEtH.println(line);
		PwEtH.flush();
		
		line = "";
		while (!line.contains("/* Do not change or remove this comment ! the end of generated first core indexes */"))
		{
			line = BrET_IDtxt.readLine();
			if(line == null)
				parser.fehlerUndExit("An error occurs!\n/* Do not change or remove this comment ! the end of generated first core indexes */\ncouldn't been found in ET_ID.h");
		}
		PwET_IDtxt.println(line);
		PwET_IDtxt.flush();
		
		
		// The lines between the end of the first core and the second-core task marker are copied
		// unchanged, like the first task section.
		while (!line.contains("/* Do not change or remove this comment ! generated task indexes of second core */"))
		{
			line = BrEt_genH.readLine();
			if(line == null)
				parser.fehlerUndExit("An error occur!\n/* Do not change or remove this comment ! generated task indexes of second core */\ncouldn't been found in ET_gen.h");
			PwEtH.println(line);
			PwEtH.flush();
		}	
		
		line = "";
		while (!line.contains("/* Do not change or remove this comment ! generated task indexes of second core */"))
		{
			line = BrET_IDtxt.readLine(); 
			if(line == null)
				parser.fehlerUndExit("An error occur!\n/* Do not change or remove this comment ! generated task indexes of second core */\ncouldn't been found in ET_ID.h");
			PwET_IDtxt.println(line);
			PwET_IDtxt.flush();
		}
		
		for (String Task : Core1TaskArray)
		{
			if(Task.contains("_select"))
			{
				StartFound = true;
			}
		}
		if(StartFound==true)
		{
			ActualTaskList.clear();
			// The counter is not reset between cores, so core 1 IDs continue after the last core 0
			// ID and stay unique across both cores. Example: C0_EVT_MAX of 7 gives C1_TASK_MIN 8.
			IndexCounter++;
			PwEtH.println("    #define C1_TASK_MIN "+IndexCounter);
			PwEtH.flush();
			PwET_IDtxt.println("    C1_TASK_MIN "+IndexCounter);
			PwET_IDtxt.flush();
			
			for (String Task : Core1TaskArray)
			{
				if(Task.contains("_select"))
				{
					RestOfLine = cutBack(Task,"_",2);
					if(ActualTaskList.contains(RestOfLine)==false)
					{
						ActualTaskList.add(RestOfLine);
						PwEtH.println("    #define ET_EVT_"+RestOfLine+"_ID "+IndexCounter);
						PwEtH.flush();
						PwET_IDtxt.println("    ET_EVT_"+RestOfLine+"_ID "+IndexCounter);
						PwET_IDtxt.flush();
						IndexCounter++;
					}
				}
			}
			IndexCounter--;
			PwEtH.println("    #define C1_TASK_MAX "+IndexCounter);
			PwEtH.println("");
			PwEtH.flush();
			PwET_IDtxt.println("    C1_TASK_MAX "+IndexCounter);
			PwET_IDtxt.println("");
			PwET_IDtxt.flush();
			StartFound=false;
		}
		
		else
		{
			PwEtH.println("    #define C1_TASK_MIN "+IndexCounter);
			PwEtH.println("    #define C1_TASK_MAX "+IndexCounter);  
			PwEtH.println("");
			PwEtH.flush();
			PwET_IDtxt.println("    C1_TASK_MIN "+IndexCounter);
			PwET_IDtxt.println("    C1_TASK_MAX "+IndexCounter);  
			PwET_IDtxt.println("");
			PwET_IDtxt.flush();
		}
		
		line = "";
		while (!line.contains("/* Do not change or remove this comment ! generated isr indexes of second core */"))
		{
			line = BrEt_genH.readLine();
			if(line == null)
				parser.fehlerUndExit("An error occur!\n/* Do not change or remove this comment ! generated isr indexes of second core */\ncouldn't been found in ET_gen.h");
			
		}
		PwEtH.println(line);
		PwEtH.flush();
		line = "";
		while (!line.contains("/* Do not change or remove this comment ! generated isr indexes of second core */"))
		{
			line = BrET_IDtxt.readLine();
			if(line == null)
				parser.fehlerUndExit("An error occur!\n/* Do not change or remove this comment ! generated isr indexes of second core */\ncouldn't been found in ET_ID.h");
		}
		PwET_IDtxt.println(line);
		PwET_IDtxt.flush();

		for (String Task : Core1IsrArray)
		{
			if(Task.contains("_select"))
			{
				StartFound = true;
			}
		}
		if(StartFound==true)
		{
			ActualTaskList.clear();
			IndexCounter++;
			PwEtH.println("    #define C1_ISR_MIN "+IndexCounter);
			PwEtH.flush();
			PwET_IDtxt.println("    C1_ISR_MIN "+IndexCounter);
			PwET_IDtxt.flush();
			
			for (String Task : Core1IsrArray)
			{
				if(Task.contains("_select"))
				{
					RestOfLine = cutBack(Task,"_",2);
					if(ActualTaskList.contains(RestOfLine)==false)
					{
						ActualTaskList.add(RestOfLine);
						PwEtH.println("    #define ET_EVT_"+RestOfLine+"_ID "+IndexCounter);
						PwEtH.flush();
						PwET_IDtxt.println("    ET_EVT_"+RestOfLine+"_ID "+IndexCounter);
						PwET_IDtxt.flush();
						IndexCounter++;
					}
				}
			}
			IndexCounter--;
			PwEtH.println("    #define C1_ISR_MAX "+IndexCounter);
			PwEtH.println("");
			PwEtH.flush();
			PwET_IDtxt.println("    C1_ISR_MAX "+IndexCounter);
			PwET_IDtxt.println("");
			PwET_IDtxt.flush();
			StartFound=false;
		}
		
		else
		{
			PwEtH.println("    #define C1_ISR_MIN "+IndexCounter);
			PwEtH.println("    #define C1_ISR_MAX "+IndexCounter);
			PwEtH.println("");
			PwEtH.flush();
			PwET_IDtxt.println("    C1_ISR_MIN "+IndexCounter);
			PwET_IDtxt.println("    C1_ISR_MAX "+IndexCounter);
			PwET_IDtxt.println("");
			PwET_IDtxt.flush();
		}
		
		
		while (!line.contains("/* Do not change or remove this comment ! generated fct indexes of second core */"))
		{
			line = BrEt_genH.readLine();
			if(line == null)
				parser.fehlerUndExit("An error occur!\n/* Do not change or remove this comment ! generated fct indexes of second core */\ncouldn't been found in ET_gen.h");
		}
		PwEtH.println(line);
		PwEtH.flush();
		line = "";
		while (!line.contains("/* Do not change or remove this comment ! generated fct indexes of second core */"))
		{
			line = BrET_IDtxt.readLine();
			if(line == null)
				parser.fehlerUndExit("An error occur!\n/* Do not change or remove this comment ! generated fct indexes of second core */\ncouldn't been found in ET_ID.h");
		}
		PwET_IDtxt.println(line);
		PwET_IDtxt.flush();

		for (String Task : Core1FctArray)
		{
			if(Task.contains("_select"))
			{
				StartFound = true;
			}
		}
		if(StartFound==true)
		{
			ActualTaskList.clear();
			IndexCounter++;
			PwEtH.println("    #define C1_FCT_MIN "+IndexCounter);
			PwEtH.flush();
			PwET_IDtxt.println("    C1_FCT_MIN "+IndexCounter);
			PwET_IDtxt.flush();
			for (String Task : Core1FctArray)
			{
				if(Task.contains("_select"))
				{
					RestOfLine = cutBack(Task,"_",2);
					if(ActualTaskList.contains(RestOfLine)==false)
					{
						ActualTaskList.add(RestOfLine);
						PwEtH.println("    #define ET_EVT_"+RestOfLine+"_ID "+IndexCounter);
						PwEtH.flush();
						PwET_IDtxt.println("    ET_EVT_"+RestOfLine+"_ID "+IndexCounter);
						PwET_IDtxt.flush();
						IndexCounter++;
					}
				}
			}
			IndexCounter--;
			PwEtH.println("    #define C1_FCT_MAX "+IndexCounter);
			PwEtH.println("");
			PwEtH.flush();
			PwET_IDtxt.println("    C1_FCT_MAX "+IndexCounter);
			PwET_IDtxt.println("");
			PwET_IDtxt.flush();
			StartFound=false;
		}
		
		else
		{
			PwEtH.println("    #define C1_FCT_MIN "+IndexCounter);
			PwEtH.println("    #define C1_FCT_MAX "+IndexCounter);
			PwEtH.println("");
			PwEtH.flush();
			PwET_IDtxt.println("    C1_FCT_MIN "+IndexCounter);
			PwET_IDtxt.println("    C1_FCT_MAX "+IndexCounter);
			PwET_IDtxt.println("");
			PwET_IDtxt.flush();
		}
		
		
		while (!line.contains("/* Do not change or remove this comment ! generated sig indexes of second core */"))
		{
			line = BrEt_genH.readLine();
			if(line == null)
				parser.fehlerUndExit("An error occurs!\n/* Do not change or remove this comment ! generated sig indexes of second core */\ncouldn't been found in ET_gen.h");
		}
		PwEtH.println(line);
		PwEtH.flush();
		line = "";
		while (!line.contains("/* Do not change or remove this comment ! generated sig indexes of second core */"))
		{
			line = BrET_IDtxt.readLine();
			if(line == null)
				parser.fehlerUndExit("An error occurs!\n/* Do not change or remove this comment ! generated sig indexes of second core */\ncouldn't been found in ET_ID.h");
		}
		PwET_IDtxt.println(line);
		PwET_IDtxt.flush();

		for (String Task : Core1SigArray)
		{
			if(Task.contains("_select"))
			{
				StartFound = true;
			}
		}
		if(StartFound==true)
		{
			ActualTaskList.clear();
			IndexCounter++;
			PwEtH.println("    #define C1_SIG_MIN "+IndexCounter);
			PwEtH.flush();
			PwET_IDtxt.println("    C1_SIG_MIN "+IndexCounter);
			PwET_IDtxt.flush();
			
			for (String Task : Core1SigArray)
			{
				if(Task.contains("_select"))
				{
					RestOfLine = cutBack(Task,"_",2);
					if(ActualTaskList.contains(RestOfLine)==false)
					{
						ActualTaskList.add(RestOfLine);
						PwEtH.println("    #define ET_EVT_"+RestOfLine+"_ID "+IndexCounter);
						PwEtH.flush();
						PwET_IDtxt.println("    ET_EVT_"+RestOfLine+"_ID "+IndexCounter);
						PwET_IDtxt.flush();
						IndexCounter++;
					}
				}
			}
			IndexCounter--;
			PwEtH.println("    #define C1_SIG_MAX "+IndexCounter);
			PwEtH.println("");
			PwEtH.flush();
			PwET_IDtxt.println("    C1_SIG_MAX "+IndexCounter);
			PwET_IDtxt.println("");
			PwET_IDtxt.flush();
			StartFound=false;
		}
		
		else
		{
			PwEtH.println("    #define C1_SIG_MIN "+IndexCounter);
			PwEtH.println("    #define C1_SIG_MAX "+IndexCounter);  
			PwEtH.println("");
			PwEtH.flush();
			PwET_IDtxt.println("    C1_SIG_MIN "+IndexCounter);
			PwET_IDtxt.println("    C1_SIG_MAX "+IndexCounter);  
			PwET_IDtxt.println("");
			PwET_IDtxt.flush();
		}		
		
		while (!line.contains("/* Do not change or remove this comment ! generated duration indexes of second core */"))
		{
			line = BrEt_genH.readLine();
			if(line == null)
				parser.fehlerUndExit("An error occurs!\n/* Do not change or remove this comment ! generated duration indexes of second core */\ncouldn't been found in ET_gen.h");
		}
		PwEtH.println(line);
		PwEtH.flush();
		line = "";
		while (!line.contains("/* Do not change or remove this comment ! generated duration indexes of second core */"))
		{
			line = BrET_IDtxt.readLine();
			if(line == null)
				parser.fehlerUndExit("An error occurs!\n/* Do not change or remove this comment ! generated duration indexes of second core */\ncouldn't been found in ET_ID.h");
		}
		PwET_IDtxt.println(line);
		PwET_IDtxt.flush();

		for (String Task : Core1DurArray)
		{
			if(Task.contains("_select"))
			{
				StartFound = true;
			}
		}
		if(StartFound==true)
		{
			ActualTaskList.clear();
			IndexCounter++;
			PwEtH.println("    #define C1_DUR_MIN "+IndexCounter);
			PwEtH.flush();
			PwET_IDtxt.println("    C1_DUR_MIN "+IndexCounter);
			PwET_IDtxt.flush();
			for (String Task : Core1DurArray)
			{
				if(Task.contains("_select"))
				{
					RestOfLine = cutBack(Task,"_",2);
					if(ActualTaskList.contains(RestOfLine)==false)
					{
						ActualTaskList.add(RestOfLine);
						PwEtH.println("    #define ET_EVT_"+RestOfLine+"_ID "+IndexCounter);
						PwEtH.flush();
						PwET_IDtxt.println("    ET_EVT_"+RestOfLine+"_ID "+IndexCounter);
						PwET_IDtxt.flush();
						IndexCounter++;
					}
				}
			}
			IndexCounter--;
			PwEtH.println("    #define C1_DUR_MAX "+IndexCounter);
			PwEtH.println("");
			PwEtH.flush();
			PwET_IDtxt.println("    C1_DUR_MAX "+IndexCounter);
			PwET_IDtxt.println("");
			PwET_IDtxt.flush();
			StartFound=false;
		}
		
		else
		{
			PwEtH.println("    #define C1_DUR_MIN "+IndexCounter);
			PwEtH.println("    #define C1_DUR_MAX "+IndexCounter);  
			PwEtH.println("");
			PwEtH.flush();
			PwET_IDtxt.println("    C1_DUR_MIN "+IndexCounter);
			PwET_IDtxt.println("    C1_DUR_MAX "+IndexCounter);  
			PwET_IDtxt.println("");
			PwET_IDtxt.flush();
		}		
		
		
		while (!line.contains("/* Do not change or remove this comment ! generated evt indexes of second core */"))
		{
			line = BrEt_genH.readLine();
			if(line == null)
				parser.fehlerUndExit("An error occurs!\n/* Do not change or remove this comment ! generated evt indexes of second core */\ncouldn't been found in ET_gen.h");
		}
		PwEtH.println(line);
		PwEtH.flush();
		line = "";
		while (!line.contains("/* Do not change or remove this comment ! generated evt indexes of second core */"))
		{
			line = BrET_IDtxt.readLine();
			if(line == null)
				parser.fehlerUndExit("An error occurs!\n/* Do not change or remove this comment ! generated evt indexes of second core */\ncouldn't been found in ET_ID.h");
		}
		PwET_IDtxt.println(line);
		PwET_IDtxt.flush();
		
		for (String Task : Core1EvtArray)
		{
			if(Task.contains("_select"))
			{
				StartFound = true;
			}
		}
		if(StartFound==true)
		{
			ActualTaskList.clear();
			IndexCounter++;
			PwEtH.println("    #define C1_EVT_MIN "+IndexCounter);
			PwEtH.flush();
			PwET_IDtxt.println("    C1_EVT_MIN "+IndexCounter);
			PwET_IDtxt.flush();
			
			for (String Task : Core1EvtArray)
			{
				if(Task.contains("_select"))
				{
					RestOfLine = cutBack(Task,"_",2);
					if(ActualTaskList.contains(RestOfLine)==false)
					{
						ActualTaskList.add(RestOfLine);
						PwEtH.println("    #define ET_EVT_"+RestOfLine+"_ID "+IndexCounter);
						PwEtH.flush();
						PwET_IDtxt.println("    ET_EVT_"+RestOfLine+"_ID "+IndexCounter);
						PwET_IDtxt.flush();
						IndexCounter++;
					}
				}
			}
			IndexCounter--;
			PwEtH.println("    #define C1_EVT_MAX "+IndexCounter);
			PwEtH.println("");
			PwEtH.flush();
			PwET_IDtxt.println("    C1_EVT_MAX "+IndexCounter);
			PwET_IDtxt.println("");
			PwET_IDtxt.flush();
			StartFound=false;
		}
		
		else
		{
			PwEtH.println("    #define C1_EVT_MIN "+IndexCounter);
			PwEtH.println("    #define C1_EVT_MAX "+IndexCounter);
			PwEtH.println("");
			PwEtH.flush();
			PwET_IDtxt.println("    C1_EVT_MIN "+IndexCounter);
			PwET_IDtxt.println("    C1_EVT_MAX "+IndexCounter);
			PwET_IDtxt.println("");
			PwET_IDtxt.flush();
		}		
		
		// Drops the old core 1 EVT defines up to the end-of-second-core marker.
		while (!line.contains("/* Do not change or remove this comment ! the end of generated second core indexes */"))
		{
			line = BrEt_genH.readLine();
			if(line == null)
				parser.fehlerUndExit("An error occurs!\n/* Do not change or remove this comment ! the end of generated second core indexes */\ncouldn't been found in ET_gen.h");
		}
		PwEtH.println(line);
		PwEtH.flush();
		line = "";
		while (!line.contains("/* Do not change or remove this comment ! the end of generated second core indexes */"))
		{
			line = BrET_IDtxt.readLine();
			if(line == null)
				parser.fehlerUndExit("An error occurs!\n/* Do not change or remove this comment ! the end of generated second core indexes */\ncouldn't been found in ET_ID.h");
		}
		PwET_IDtxt.println(line);
		PwET_IDtxt.flush();
		
		
		// From here on only ET_gen.h is searched, and the rest of ET_ID.txt is copied verbatim at
		// the end. Lines up to the timestamp marker are kept.
		while (!line.contains("/* Do not change or remove this comment ! generated timestamp functions */"))
		{
			line = BrEt_genH.readLine();
			if(line == null)
				parser.fehlerUndExit("An error occurs!\n/* Do not change or remove this comment ! generated timestamp functions */\ncouldn't been found in ET_gen.h");
			PwEtH.println(line);
			PwEtH.flush();
		}
		// Pass 3 writes one macro per entry into the timestamp block. The old macros of that block
		// are not carried over: the search above stops at the opening marker, and the search for
		// the closing marker below skips the lines in between.
		String LabelWithOutInternalEvent = "";
		for (String Task : Core0TaskArray)
		{
			if(Task.endsWith("_select"))
			{
				LabelOfEvent = cutBack(Task,"_",2);
				// For "Foo_start_select", cutBack with 2 is used to get the ID part "Foo", and
				// with 1 the macro name part "Foo_start".
				LabelWithOutInternalEvent = cutBack(Task,"_",1);
				if(LabelWithOutInternalEvent.endsWith(StartEvent))
				{
					// Example output is "#define ET_EVT_Foo_start\tEnterTimeStamp(ET_EVT_Foo_ID,
					// ET_EVT_START);", which ties the per-kind macro to the shared ID of its
					// label.
					PwEtH.println("    #define ET_EVT_"+LabelWithOutInternalEvent+"\tEnterTimeStamp(ET_EVT_"+LabelOfEvent+"_ID, ET_EVT_START);");
					PwEtH.flush();
				}
				
				else if(LabelWithOutInternalEvent.endsWith(TerminateEvent))
				{
					PwEtH.println("    #define ET_EVT_"+LabelWithOutInternalEvent+"\tEnterTimeStamp(ET_EVT_"+LabelOfEvent+"_ID, ET_EVT_TERMINATE);");
					PwEtH.flush();
				}
				
				else if(LabelWithOutInternalEvent.endsWith(ReadEvent) || LabelWithOutInternalEvent.endsWith(WriteEvent))
				{
					// A read or write event in a task group only raises a warning and gets no
					// macro, even though the index pass above has already given its label an ID.
					// The dialog is modal, so generation waits until it is closed and then carries
					// on; the files are still written.
					JOptionPane.showMessageDialog(null, "--== Warning ! ==--\n\n \""+LabelOfEvent+"\"  is an SIG-Event. It is not allowed to select it as a TASK-Event.\n");
				}
				
				else if(Task.contains(EvtEvent))
				{
					JOptionPane.showMessageDialog(null, "--== Warning ! ==--\n\n \""+LabelOfEvent+"\"  is an EVT-Event. It is not allowed to select it as a TASK-Event.\n");
				}
			}
			// Each entry ends in exactly one of the two suffixes, so at most one of these two
			// branches runs.
			if(Task.endsWith("_deselect"))
			{
				RestOfLine = cutBack(Task,"_",1);
				// A deselected entry gets an empty define such as "#define ET_EVT_Foo_start", so
				// any use of it expands to nothing.
				PwEtH.println("    #define ET_EVT_"+RestOfLine);	
				PwEtH.flush();
			}
		}
		
		// ISR, FCT and DUR groups follow the same rules as tasks: start and terminate give macros,
		// while read, write and evt only give warnings.
		for (String Isr : Core0IsrArray)
		{
			if(Isr.endsWith("_select"))
			{
				LabelOfEvent = cutBack(Isr,"_",2);
				LabelWithOutInternalEvent = cutBack(Isr,"_",1);
				if(LabelWithOutInternalEvent.endsWith(StartEvent))
				{
					PwEtH.println("    #define ET_EVT_"+LabelWithOutInternalEvent+"\tEnterTimeStamp(ET_EVT_"+LabelOfEvent+"_ID, ET_EVT_START);");
					PwEtH.flush();
				}
				
				else if(LabelWithOutInternalEvent.endsWith(TerminateEvent))
				{
					PwEtH.println("    #define ET_EVT_"+LabelWithOutInternalEvent+"\tEnterTimeStamp(ET_EVT_"+LabelOfEvent+"_ID, ET_EVT_TERMINATE);");
					PwEtH.flush();
				}
				
				else if(LabelWithOutInternalEvent.endsWith(ReadEvent) || LabelWithOutInternalEvent.endsWith(WriteEvent))
				{
					JOptionPane.showMessageDialog(null, "--== Warning ! ==--\n\n \""+LabelOfEvent+"\"  is an SIG-Event. It is not allowed to select it as a ISR-Event.\n");
				}
				
				else if(LabelWithOutInternalEvent.endsWith(EvtEvent))
				{
					JOptionPane.showMessageDialog(null, "--== Warning ! ==--\n\n \""+LabelOfEvent+"\"  is an EVT-Event. It is not allowed to select it as a ISR-Event.\n");
				}
			}
			if(Isr.endsWith("_deselect"))
			{
				RestOfLine = cutBack(Isr,"_",1);
				PwEtH.println("    #define ET_EVT_"+RestOfLine);
				PwEtH.flush();
			}
		}
		
		for (String Fct : Core0FctArray)
		{
			if(Fct.endsWith("_select"))
			{
				LabelOfEvent = cutBack(Fct,"_",2);
				LabelWithOutInternalEvent = cutBack(Fct,"_",1);
				if(LabelWithOutInternalEvent.endsWith(StartEvent))
				{
					PwEtH.println("    #define ET_EVT_"+LabelWithOutInternalEvent+"\tEnterTimeStamp(ET_EVT_"+LabelOfEvent+"_ID, ET_EVT_START);");
					PwEtH.flush();
				}
				
				else if(LabelWithOutInternalEvent.endsWith(TerminateEvent))
				{
					PwEtH.println("    #define ET_EVT_"+LabelWithOutInternalEvent+"\tEnterTimeStamp(ET_EVT_"+LabelOfEvent+"_ID, ET_EVT_TERMINATE);");
					PwEtH.flush();
				}
				
				else if(LabelWithOutInternalEvent.endsWith(ReadEvent) || LabelWithOutInternalEvent.endsWith(WriteEvent))
				{
					JOptionPane.showMessageDialog(null, "--== Warning ! ==--\n\n \""+LabelOfEvent+"\"  is an SIG-Event. It is not allowed to select it as a FCT-Event.\n");
				}
				
				else if(LabelWithOutInternalEvent.endsWith(EvtEvent))
				{
					JOptionPane.showMessageDialog(null, "--== Warning ! ==--\n\n \""+LabelOfEvent+"\"  is an EVT-Event. It is not allowed to select it as a FCT-Event.\n");
				}
			}
			if(Fct.endsWith("_deselect"))
			{
				RestOfLine = cutBack(Fct,"_",1);
				PwEtH.println("    #define ET_EVT_"+RestOfLine);
				PwEtH.flush();
			}
		}
		
		for (String Sig : Core0SigArray)
		{
			if(Sig.endsWith("_select"))
			{
				LabelOfEvent = cutBack(Sig,"_",2);
				LabelWithOutInternalEvent = cutBack(Sig,"_",1);
				// SIG groups accept only read and write. Start, terminate and evt entries only
				// raise a warning and get no macro.
				if(LabelWithOutInternalEvent.endsWith(StartEvent) || LabelWithOutInternalEvent.endsWith(EvtEvent) || LabelWithOutInternalEvent.endsWith(TerminateEvent))
				{
					JOptionPane.showMessageDialog (null, "--== Warning ! ==--\n\n \""+LabelOfEvent+"\"  is not a SIG event! Please select correct Event.\n");
				}
				else if(LabelWithOutInternalEvent.endsWith(ReadEvent))
				{
					PwEtH.println("    #define ET_EVT_"+LabelWithOutInternalEvent+"\tEnterTimeStamp(ET_EVT_"+LabelOfEvent+"_ID, ET_EVT_READ);");
					PwEtH.flush();
				}
				else if(LabelWithOutInternalEvent.endsWith(WriteEvent))
				{
					PwEtH.println("    #define ET_EVT_"+LabelWithOutInternalEvent+"\tEnterTimeStamp(ET_EVT_"+LabelOfEvent+"_ID, ET_EVT_WRITE);");
					PwEtH.flush();
				}
			}
			if(Sig.endsWith("_deselect"))
			{
				RestOfLine = cutBack(Sig,"_",1);
				PwEtH.println("    #define ET_EVT_"+RestOfLine);
				PwEtH.flush();
			}
		}
		
		for (String Dur : Core0DurArray)
		{
			if(Dur.endsWith("_select"))
			{
				LabelOfEvent = cutBack(Dur,"_",2);
				LabelWithOutInternalEvent = cutBack(Dur,"_",1);
				if(LabelWithOutInternalEvent.endsWith(StartEvent))
				{
					PwEtH.println("    #define ET_EVT_"+LabelWithOutInternalEvent+"\tEnterTimeStamp(ET_EVT_"+LabelOfEvent+"_ID, ET_EVT_START);");
					PwEtH.flush();
				}
				
				else if(LabelWithOutInternalEvent.endsWith(TerminateEvent))
				{
					PwEtH.println("    #define ET_EVT_"+LabelWithOutInternalEvent+"\tEnterTimeStamp(ET_EVT_"+LabelOfEvent+"_ID, ET_EVT_TERMINATE);");
					PwEtH.flush();
				}
				
				else if(LabelWithOutInternalEvent.endsWith(ReadEvent) || LabelWithOutInternalEvent.endsWith(WriteEvent))
				{
					JOptionPane.showMessageDialog(null, "--== Warning ! ==--\n\n \""+LabelOfEvent+"\"  is an SIG-Event. It is not allowed to select it as a DUR event.\n");
				}
				
				else if(LabelWithOutInternalEvent.endsWith(EvtEvent))
				{
					JOptionPane.showMessageDialog(null, "--== Warning ! ==--\n\n \""+LabelOfEvent+"\"  is an EVT-Event. It is not allowed to select it as a DUR event.\n");
				}
			}
			if(Dur.endsWith("_deselect"))
			{
				RestOfLine = cutBack(Dur,"_",1);
				PwEtH.println("    #define ET_EVT_"+RestOfLine);
				PwEtH.flush();
			}
		}
		
		for (String Evt : Core0EvtArray)
		{
			if(Evt.endsWith("_select"))
			{
				LabelOfEvent = cutBack(Evt,"_",2);
				LabelWithOutInternalEvent = cutBack(Evt,"_",1);
				if(LabelWithOutInternalEvent.endsWith(EvtEvent))
				{
					// An EVT entry is recorded with ET_EVT_START as its kind. Any other event kind
					// in an EVT group only raises a warning.
					PwEtH.println("    #define ET_EVT_"+LabelWithOutInternalEvent+"\tEnterTimeStamp(ET_EVT_"+LabelOfEvent+"_ID, ET_EVT_START);");
					PwEtH.flush();
				}
				else if(LabelWithOutInternalEvent.endsWith(StartEvent) || LabelWithOutInternalEvent.endsWith(TerminateEvent) || LabelWithOutInternalEvent.endsWith(ReadEvent) || LabelWithOutInternalEvent.endsWith(WriteEvent))
				{
					JOptionPane.showMessageDialog(null, "--== Warning ! ==--\n\n \""+LabelOfEvent+"\"  is not an EVT event! Please select a correct TYPE.\n");
				}
			}
			if(Evt.endsWith("_deselect"))
			{
				RestOfLine = cutBack(Evt,"_",1);
				PwEtH.println("    #define ET_EVT_"+RestOfLine);	
				PwEtH.flush();
			}
		}
		
		
		// The core 1 lists follow in the same order and under the same rules as core 0.
		for (String Task : Core1TaskArray)
		{
			if(Task.endsWith("_select"))
			{
				LabelOfEvent = cutBack(Task,"_",2);
				LabelWithOutInternalEvent = cutBack(Task,"_",1);
				if(LabelWithOutInternalEvent.endsWith(StartEvent))
				{
					PwEtH.println("    #define ET_EVT_"+LabelWithOutInternalEvent+"\tEnterTimeStamp(ET_EVT_"+LabelOfEvent+"_ID, ET_EVT_START);");
					PwEtH.flush();
				}
				
				else if(LabelWithOutInternalEvent.endsWith(TerminateEvent))
				{
					PwEtH.println("    #define ET_EVT_"+LabelWithOutInternalEvent+"\tEnterTimeStamp(ET_EVT_"+LabelOfEvent+"_ID, ET_EVT_TERMINATE);");
					PwEtH.flush();
				}
				
				else if(LabelWithOutInternalEvent.endsWith(ReadEvent) || LabelWithOutInternalEvent.endsWith(WriteEvent))
				{
					JOptionPane.showMessageDialog(null, "--== Warning ! ==--\n\n \""+LabelOfEvent+"\"  is an SIG-Event. It is not allowed to select it as a TASK event.\n");
				}
				
				else if(LabelWithOutInternalEvent.endsWith(EvtEvent))
				{
					JOptionPane.showMessageDialog(null, "--== Warning ! ==--\n\n \""+LabelOfEvent+"\"  is an EVT event. It is not allowed to select it as a TASK event.\n");
				}
			}
			if(Task.endsWith("_deselect"))
			{
				RestOfLine = cutBack(Task,"_",1);
				PwEtH.println("    #define ET_EVT_"+RestOfLine);	
				PwEtH.flush();
			}
		}
		
		for (String Isr : Core1IsrArray)
		{
			if(Isr.endsWith("_select"))
			{
				LabelOfEvent = cutBack(Isr,"_",2);
				LabelWithOutInternalEvent = cutBack(Isr,"_",1);
				if(LabelWithOutInternalEvent.endsWith(StartEvent))
				{
					PwEtH.println("    #define ET_EVT_"+LabelWithOutInternalEvent+"\tEnterTimeStamp(ET_EVT_"+LabelOfEvent+"_ID, ET_EVT_START);");
					PwEtH.flush();
				}
				
				else if(LabelWithOutInternalEvent.endsWith(TerminateEvent))
				{
					PwEtH.println("    #define ET_EVT_"+LabelWithOutInternalEvent+"\tEnterTimeStamp(ET_EVT_"+LabelOfEvent+"_ID, ET_EVT_TERMINATE);");
					PwEtH.flush();
				}
				
				else if(LabelWithOutInternalEvent.endsWith(ReadEvent) || LabelWithOutInternalEvent.endsWith(WriteEvent))
				{
					JOptionPane.showMessageDialog(null, "--== Warning ! ==--\n\n \""+LabelOfEvent+"\"  is an SIG event. It is not allowed to select it as an ISR event.\n");
				}
				
				else if(LabelWithOutInternalEvent.endsWith(EvtEvent))
				{
					JOptionPane.showMessageDialog(null, "--== Warning ! ==--\n\n \""+LabelOfEvent+"\"  is an EVT event. It is not allowed to select it as an ISR event.\n");
				}
			}
			if(Isr.endsWith("_deselect"))
			{
				RestOfLine = cutBack(Isr,"_",1);
				PwEtH.println("    #define ET_EVT_"+RestOfLine);
				PwEtH.flush();
			}
		}
		
		for (String Fct : Core1FctArray)
		{
			if(Fct.endsWith("_select"))
			{
				LabelOfEvent = cutBack(Fct,"_",2);
				LabelWithOutInternalEvent = cutBack(Fct,"_",1);
				if(LabelWithOutInternalEvent.endsWith(StartEvent))
				{
					PwEtH.println("    #define ET_EVT_"+LabelWithOutInternalEvent+"\tEnterTimeStamp(ET_EVT_"+LabelOfEvent+"_ID, ET_EVT_START);");
					PwEtH.flush();
				}
				
				else if(LabelWithOutInternalEvent.endsWith(TerminateEvent))
				{
					PwEtH.println("    #define ET_EVT_"+LabelWithOutInternalEvent+"\tEnterTimeStamp(ET_EVT_"+LabelOfEvent+"_ID, ET_EVT_TERMINATE);");
					PwEtH.flush();
				}
				
				else if(LabelWithOutInternalEvent.endsWith(ReadEvent) || LabelWithOutInternalEvent.endsWith(WriteEvent))
				{
					JOptionPane.showMessageDialog(null, "--== Warning ! ==--\n\n \""+LabelOfEvent+"\"  is an SIG event. It is not allowed to select it as a FCT event.\n");
				}
				
				else if(LabelWithOutInternalEvent.endsWith(EvtEvent))
				{
					JOptionPane.showMessageDialog(null, "--== Warning ! ==--\n\n \""+LabelOfEvent+"\"  is an EVT event. It is not allowed to select it as a FCT event.\n");
				}
			}
			if(Fct.endsWith("_deselect"))
			{
				RestOfLine = cutBack(Fct,"_",1);
				PwEtH.println("    #define ET_EVT_"+RestOfLine);
				PwEtH.flush();
			}
		}
		
		for (String Sig : Core1SigArray)
		{
			if(Sig.endsWith("_select"))
			{
				LabelOfEvent = cutBack(Sig,"_",2);
				LabelWithOutInternalEvent = cutBack(Sig,"_",1);
				if(LabelWithOutInternalEvent.endsWith(StartEvent) || LabelWithOutInternalEvent.endsWith(EvtEvent) || LabelWithOutInternalEvent.endsWith(TerminateEvent))
				{
					JOptionPane.showMessageDialog (null, "--== Warnung ! ==--\n\n \""+LabelOfEvent+"\"  is not a SIG event! Please select the corresponding entry from the Type list.\n");
				}
				else if(LabelWithOutInternalEvent.endsWith(ReadEvent))
				{
					PwEtH.println("    #define ET_EVT_"+LabelWithOutInternalEvent+"\tEnterTimeStamp(ET_EVT_"+LabelOfEvent+"_ID, ET_EVT_READ);");
					PwEtH.flush();
				}
				else if(LabelWithOutInternalEvent.endsWith(WriteEvent))
				{
					PwEtH.println("    #define ET_EVT_"+LabelWithOutInternalEvent+"\tEnterTimeStamp(ET_EVT_"+LabelOfEvent+"_ID, ET_EVT_WRITE);");
					PwEtH.flush();
				}
			}
			if(Sig.endsWith("_deselect"))
			{
				RestOfLine = cutBack(Sig,"_",1);
				PwEtH.println("    #define ET_EVT_"+RestOfLine);
				PwEtH.flush();
			}
		}
		
		for (String Dur : Core1DurArray)
		{
			if(Dur.endsWith("_select"))
			{
				LabelOfEvent = cutBack(Dur,"_",2);
				LabelWithOutInternalEvent = cutBack(Dur,"_",1);
				if(LabelWithOutInternalEvent.endsWith(StartEvent))
				{
					PwEtH.println("    #define ET_EVT_"+LabelWithOutInternalEvent+"\tEnterTimeStamp(ET_EVT_"+LabelOfEvent+"_ID, ET_EVT_START);");
					PwEtH.flush();
				}
				
				else if(LabelWithOutInternalEvent.endsWith(TerminateEvent))
				{
					PwEtH.println("    #define ET_EVT_"+LabelWithOutInternalEvent+"\tEnterTimeStamp(ET_EVT_"+LabelOfEvent+"_ID, ET_EVT_TERMINATE);");
					PwEtH.flush();
				}
				
				else if(LabelWithOutInternalEvent.endsWith(ReadEvent) || LabelWithOutInternalEvent.endsWith(WriteEvent))
				{
					JOptionPane.showMessageDialog(null, "--== Warning ! ==--\n\n \""+LabelOfEvent+"\"  is an SIG event. It is not allowed to select it as a DUR event.\n");
				}
				
				else if(LabelWithOutInternalEvent.endsWith(EvtEvent))
				{
					JOptionPane.showMessageDialog(null, "--== Warning ! ==--\n\n \""+LabelOfEvent+"\"  is an EVT event. It is not allowed to select it as a DUR event.\n");
				}
			}
			if(Dur.endsWith("_deselect"))
			{
				RestOfLine = cutBack(Dur,"_",1);
				PwEtH.println("    #define ET_EVT_"+RestOfLine);
				PwEtH.flush();
			}
		}
		
		for (String Evt : Core1EvtArray)
		{
			if(Evt.endsWith("_select"))
			{
				LabelOfEvent = cutBack(Evt,"_",2);
				LabelWithOutInternalEvent = cutBack(Evt,"_",1);
				if(LabelWithOutInternalEvent.endsWith(EvtEvent))
				{
					PwEtH.println("    #define ET_EVT_"+LabelWithOutInternalEvent+"\tEnterTimeStamp(ET_EVT_"+LabelOfEvent+"_ID, ET_EVT_START);");
					PwEtH.flush();
				}
				
				else if(LabelWithOutInternalEvent.endsWith(StartEvent) || LabelWithOutInternalEvent.endsWith(TerminateEvent) || LabelWithOutInternalEvent.endsWith(ReadEvent) || LabelWithOutInternalEvent.endsWith(WriteEvent))
				{
					JOptionPane.showMessageDialog(null, "--== Warning ! ==--\n\n \""+LabelOfEvent+"\"  is not an EVT event! Please change your TYPE selection.\n");
				}
			}
			if(Evt.endsWith("_deselect"))
			{
				RestOfLine = cutBack(Evt,"_",1);
				PwEtH.println("    #define ET_EVT_"+RestOfLine);
				PwEtH.flush();
			}
		}
		// The old timestamp macros between the two markers are dropped, and the closing marker is
		// copied back.
		while (!line.contains("/* Do not change or remove this comment ! the end of generated timestamp functions */"))
		{
			line = BrEt_genH.readLine();
			if(line == null)
				parser.fehlerUndExit("An error occurs!\n/* Do not change or remove this comment ! the end of generated timestamp functions */\ncouldn't been found in ET_gen.h");
		}
		PwEtH.println(line);
		PwEtH.flush();
		// The lines between the end of the timestamp block and the empty-block marker are copied
		// unchanged.
		while (!line.contains("/* Do not change or remove this comment ! Generated empty timestamp functions */"))
		{
			line = BrEt_genH.readLine();
			if(line == null)
				parser.fehlerUndExit("An error occurs!\n/* Do not change or remove this comment ! Generated empty timestamp functions */\ncouldn't been found in ET_gen.h");
			PwEtH.println(line);
			PwEtH.flush();
		}
		// Every entry, selected or not, gets an empty define in this block. For example,
		// "Foo_start_select" and "Foo_start_deselect" both give "#define ET_EVT_Foo_start".
		for (String Task : Core0TaskArray)
		{
			LabelWithOutInternalEvent = cutBack(Task,"_",1);
			PwEtH.println("    #define ET_EVT_"+LabelWithOutInternalEvent);
			PwEtH.flush();
		}
		for (String Isr : Core0IsrArray)
		{
			LabelWithOutInternalEvent = cutBack(Isr,"_",1);
			PwEtH.println("    #define ET_EVT_"+LabelWithOutInternalEvent);
			PwEtH.flush();
		}
		for (String Fct : Core0FctArray)
		{
			LabelWithOutInternalEvent = cutBack(Fct,"_",1);
			PwEtH.println("    #define ET_EVT_"+LabelWithOutInternalEvent);
			PwEtH.flush();
		}
		for (String Sig : Core0SigArray)
		{
			LabelWithOutInternalEvent = cutBack(Sig,"_",1);
			PwEtH.println("    #define ET_EVT_"+LabelWithOutInternalEvent);
			PwEtH.flush();
		}
		for (String Dur : Core0DurArray)
		{
			LabelWithOutInternalEvent = cutBack(Dur,"_",1);
			PwEtH.println("    #define ET_EVT_"+LabelWithOutInternalEvent);
			PwEtH.flush();
		}
		for (String Evt : Core0EvtArray)
		{
			LabelWithOutInternalEvent = cutBack(Evt,"_",1);
			PwEtH.println("    #define ET_EVT_"+LabelWithOutInternalEvent);
			PwEtH.flush();
		}
		for (String Task : Core1TaskArray)
		{
			LabelWithOutInternalEvent = cutBack(Task,"_",1);
			PwEtH.println("    #define ET_EVT_"+LabelWithOutInternalEvent);
			PwEtH.flush();
		}
		for (String Isr : Core1IsrArray)
		{
			LabelWithOutInternalEvent = cutBack(Isr,"_",1);
			PwEtH.println("    #define ET_EVT_"+LabelWithOutInternalEvent);
			PwEtH.flush();
		}
		for (String Fct : Core1FctArray)
		{
			LabelWithOutInternalEvent = cutBack(Fct,"_",1);
			PwEtH.println("    #define ET_EVT_"+LabelWithOutInternalEvent);
			PwEtH.flush();
		}
		for (String Sig : Core1SigArray)
		{
			LabelWithOutInternalEvent = cutBack(Sig,"_",1);
			PwEtH.println("    #define ET_EVT_"+LabelWithOutInternalEvent);
			PwEtH.flush();
		}
		for (String Dur : Core1DurArray)
		{
			LabelWithOutInternalEvent = cutBack(Dur,"_",1);
			PwEtH.println("    #define ET_EVT_"+LabelWithOutInternalEvent);
			PwEtH.flush();
		}
		for (String Evt : Core1EvtArray)
		{
			LabelWithOutInternalEvent = cutBack(Evt,"_",1);
			PwEtH.println("    #define ET_EVT_"+LabelWithOutInternalEvent);
			PwEtH.flush();
		}
		
		// Drops the empty defines written by the previous run.
		while (!line.contains("/* Do not change or remove this comment ! Here is the end of generated empty timestamp functions */"))
		{
			line = BrEt_genH.readLine();
			if(line == null)
				parser.fehlerUndExit("An error occurs!\n/* Do not change or remove this comment ! Here is the end of generated empty timestamp functions */\ncouldn't been found in ET_gen.h");
		}
		PwEtH.println(line);
		PwEtH.flush();

		// Everything after the last marker of ET_gen.h is kept as it is.
		while ((line=BrEt_genH.readLine()) != null)
		{
			PwEtH.println(line);
			PwEtH.flush();
		}	
		
		// ET_ID.txt has been read only up to the end-of-second-core marker, so its whole remainder
		// is copied here.
		while ((line=BrET_IDtxt.readLine()) != null)
		{
			PwET_IDtxt.println(line);
			PwET_IDtxt.flush();
		}
		
		// All four streams are closed before deleting and renaming, since on some platforms an
		// open file cannot be deleted or replaced.
		BrEt_genH.close();
		PwEtH.close();
		BrET_IDtxt.close();
		PwET_IDtxt.close();
		
		// The original is deleted first because File.renameTo does not overwrite an existing
		// target on every platform. If a later rename fails, the original is already gone and the
		// new content exists only in the .tmp file.
		if(parser.fileET_genHFile.delete()==false)
			parser.fehlerUndExit("An error occurs!\nCan't delete the file!\nFile not found");
		if(parser.fileET_IDtxtFile.delete()==false)
			parser.fehlerUndExit("An error occurs!\nCan't delete the file!\nFile not found");
		
		// renameTo and delete report failure by returning false rather than by throwing, so each
		// result is checked.
		if(tmpFileET_genH.renameTo(parser.fileET_genHFile)==false)
			parser.fehlerUndExit("An error occurs!\nCan't rename the file!\nFile not found");
		if(tmpFileET_IDtxt.renameTo(parser.fileET_IDtxtFile)==false)
			parser.fehlerUndExit("An error occurs!\nCan't rename the file!\nFile not found");
	}
	
	

}
