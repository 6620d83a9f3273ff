package rtm;
import java.awt.Component;
import java.awt.Point;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingWorker;

public class ET_SetupTool extends JPanel { 

    RTM_Parser parser = new RTM_Parser();

    public static String GlobalToolPath = "";
    public String SearchDirectory = "";

    public ArrayList<String> InternalEventList = new ArrayList<>();
    public ArrayList<String> ActualTaskList = new ArrayList<>();
    public ArrayList<String> SearchedFileList = new ArrayList<>();

    public static String Type1 = "TASK", Type2 = "ISR", Type3 = "FCT", Type4 = "SIG", Type5 = "DUR", Type6 = "EVT";
    /**
     * These suffixes are the parts split off the stored keys to recover the file path during
     * duplicate reporting.
     */
    public String StartEvent = "_start", TerminateEvent = "_terminate", ReadEvent = "_read", WriteEvent = "_write", EvtEvent = "_evt";
    public int WidthToCoreBox = 0, WidthToTypeBox = 0, WidthToStartRadioButton = 0, WidthToTerminateRadioButton = 0,
    WidthToReadRadioButton = 0, WidthToWriteRadioButton = 0, WidthToEvtRadioButton = 0;

    private JPanel SettingsPanel;

    private JCheckBox CheckBox_CompileOptMk; 
    private JCheckBox CheckBox_Activate; 

    private JCheckBox CheckBox_SelectDeselectALL, CheckBox_SelectDeselectTASK, CheckBox_SelectDeselectISR, CheckBox_SelectDeselectDUR,
    CheckBox_SelectDeselectFCT, CheckBox_SelectDeselectSIG, CheckBox_SelectDeselectEVT;

    private JCheckBox CheckBox_SelectDeselectC0, CheckBox_SelectDeselectC1;

    private JButton Button_Scan;

    private JLabel Label_UserProfile;

  

    /**
     * If the compile-option box is unchecked, ET_gen.h is always generated. If it is checked, the
     * Activate box decides between enabling the option and generating the file, or disabling the
     * option alone.
     */
    private void Start_Parser() throws FileNotFoundException { 
        String sInfoTmp = "";

        try {
        	
			if (CheckBox_CompileOptMk.isSelected()) {
				if (CheckBox_Activate.isSelected()) {
					parser.enableEtCompileOptMk();
					generate_ETgen_H_File();
					sInfoTmp += "--== Event Tracer activated. ET_gen.h was generated successfully. ==--\n";
				} else {
					parser.disableEtCompileOptMk();
					sInfoTmp += "--== Event Tracer deactivated. ==--\n";
				}
			} else {
				generate_ETgen_H_File();
				sInfoTmp += "--== ET_gen.h was generated successfully. ==--\n";
			}
			
			JOptionPane.showMessageDialog(null, sInfoTmp);
			
		} catch (IOException e) {
			System.err.println("Caught IOException: " +  e.getMessage());
		}
               
    }

    class TaskStartSearchProcess extends SwingWorker<Void, Void> {

        @Override
        public Void doInBackground() { 

            // The lists are cleared first so that a repeated scan does not add to the results of
            // the previous one.
            InternalEventList.clear();
            ActualTaskList.clear();
            SearchedFileList.clear();
            
            ArrayList<String> Blacklist         = new ArrayList<>();
            ArrayList<String> TempArray         = new ArrayList<>();

            ArrayList<File> files               = RTM_Parser.getPaths(new File(SearchDirectory), 
                                                                      new ArrayList<File>());
            
            // On a null path list the scan ends without touching the UI. done() still runs and
            // re-enables the scan button.
            if (files == null) {
            	return null;
            }
            
            try {
            		String InternalEvent    = "";
                    String[] SplittedString = {};

                    // The blacklist holds one path per line. It is compared by exact match with
                    // canonical paths, so its entries must be written in the same form.
                    try( BufferedReader BrBlacklistFile = new BufferedReader(new FileReader(GlobalToolPath + "/data/ET_Blacklist.txt")) )
                    {
                        for (String line; (line = BrBlacklistFile.readLine()) != null;) {  
                           Blacklist.add(line); 
                        }
                    }

                    String MutualString;
                    String NameOfEvent;
                    int ComponentCount;
                    int MatchPosition;
                    int PercentStep         = 1;
                    int NewPosition;
                    int NextChar;
                    int LineLength;
                    int ComponentNumber;
                    
                    String FilePath;
                    String AcceptableFile;
                    
                    double NumberOfAllFiles = files.size();                    
                    // Files share 99 percent so the bar stays below 100 until the final
                    // setProgress(100) after the UI update. For example, 33 files give 3 percent
                    // each. With no files the quotient is infinite, but the loop below never runs.
                    double PercentPerFile   = 99/NumberOfAllFiles;
                    double CurrentBarProgress           = 0;
                    
                    char ch;
                    
                    Point Location;
                    
                    Component comp;
                    Component RadioBox;

            for (File fi : files) {
            	
            	FilePath = fi.getCanonicalPath();
            	AcceptableFile = "false";
            	
            	//We only want to parse certain files. Parsing .c/.h/.txt Files.
            	if (FilePath.endsWith(".c") || FilePath.endsWith(".h") || FilePath.endsWith(".txt")) {
            		AcceptableFile = "true";
            	}
                if (AcceptableFile.matches("true")){
                	if(Blacklist.contains(FilePath) == false) {
                		parser.fileCurrentFile = new File(FilePath);
                        System.out.println(parser.fileCurrentFile);
                        try (BufferedReader BrCurrentFile = new BufferedReader(new FileReader(parser.fileCurrentFile))) {
                            CurrentBarProgress+=PercentPerFile;
                            // Progress is reported only when the running total passes the next
                            // whole percent, and PercentStep rises by one per file. With 3 files
                            // the bar jumps to 33, 66 and 99.
                            if (CurrentBarProgress>PercentStep) {
                                PercentStep = PercentStep + 1;                                
                                setProgress((int) CurrentBarProgress);
                            }
				            for (String line; (line = BrCurrentFile.readLine()) != null;) {  
				                if (line.contains("ET_EVT_") && !line.contains("/*") && !line.contains("//")) { 
				                    MatchPosition = line.indexOf("ET_EVT_",0);
				                    
				                    while(MatchPosition != -1) {
				                        NextChar   = 0;
				                        LineLength = line.length();
				                        ch         = line.charAt(MatchPosition+"ET_EVT_".length()+NextChar);
				                        InternalEvent  = "";
				                        // The name runs over letters, digits and underscores.
				                        // Reaching the end of the line reads as a space, which
				                        // ends the name.
				                        do {
				                            InternalEvent = InternalEvent.concat(String.valueOf(ch));
				                            NextChar++;
				                            NewPosition = MatchPosition + "ET_EVT_".length() + NextChar;
				                            if (NewPosition < LineLength) {
				                                ch = line.charAt(NewPosition); 
				                            } else {
				                                ch = ' ';
				                            }
				                        } while (Character.isLetterOrDigit(ch) || ch == '_');

				                        // Each hit is stored as event name, "_", then file path,
				                        // so the path can be recovered later by splitting on the
				                        // suffix plus "_". For example, "TASK1_start" found in
				                        // "/src/a.c" gives "TASK1_start_/src/a.c", and splitting
				                        // on "_start_" yields ["TASK1", "/src/a.c"].
				                        MutualString = InternalEvent + "_" + FilePath;
				                        SearchedFileList.add(MutualString);

				                        if (!InternalEventList.contains(InternalEvent)) {
				                            InternalEventList.add(InternalEvent);
				                        } else {
				                        	// All earlier hits whose key starts with this name are
				                        	// gathered, and their file paths are listed in the
				                        	// warning.
				                        	for (String s: SearchedFileList) {
				                            	if (s.startsWith(InternalEvent)) {
				                                    if (s.contains(StartEvent)) {
				                                        SplittedString = s.split(StartEvent + "_");
				                                    } else if(s.contains(TerminateEvent)) {
				                                        SplittedString = s.split(TerminateEvent + "_");
				                                    } else if(s.contains(ReadEvent)) {
				                                        SplittedString = s.split(ReadEvent + "_");
				                                    } else if(s.contains(WriteEvent)) {
				                                        SplittedString = s.split(WriteEvent + "_");
				                                    } else if(s.contains(EvtEvent)) {
				                                        SplittedString = s.split(EvtEvent + "_");
				                                    } else {
				                                        JOptionPane.showMessageDialog(null, "Error! An multiple timestamp was found but an internal error occurs during analyzation.\nHint: " + s);
				                                    }
				                                    if (!TempArray.contains(SplittedString[1])) {
				                                        TempArray.add(SplittedString[1]);
				                                    }
				                                }
				                            }
				                            MutualString = "";
				                            for (String i1 : TempArray) {
				                                MutualString = MutualString.concat(i1);
				                                MutualString = MutualString.concat("\n");
				                            }
				                            JOptionPane.showMessageDialog(null, "Warning! Several timestamps with the same name \"" + InternalEvent + "\" were found in the following source file(s):\n" + MutualString);
				                        }

				                        // Dropping the last "_" part gives the task name, for
				                        // example "TASK1_start" becomes "TASK1". Every found name
				                        // must contain "_", or cutBack fails.
				                        NameOfEvent = cutBack(InternalEvent, "_", 1);
				                        if (!ActualTaskList.contains(NameOfEvent)) {
				                            ActualTaskList.add(NameOfEvent);
				                        }
				                        // The search resumes right after the name just read, so
				                        // several events on one line are each found once.
				                        MatchPosition = line.indexOf("ET_EVT_",MatchPosition+"ET_EVT_".length()+NextChar);
				                    }
				                }
				            }
				        }
                	}
				}
            }
            
            ComponentCount = SettingsPanel.getComponentCount();
            ComponentNumber = -1;
            
            
            // ComponentNumber is not reset between tasks, so each task takes the next checkbox in
            // panel order.
            for (String ActTask : ActualTaskList) {
                do {                
                    comp = SettingsPanel.getComponent(++ComponentNumber);
                } while (((comp instanceof JCheckBox)==false)&&(ComponentNumber<ComponentCount-1));
                if (ComponentNumber<ComponentCount-1) {
                    JCheckBox box = (JCheckBox) SettingsPanel.getComponent(ComponentNumber);
                                       
                    box.setSelected(true);  
                    
                    // The radio buttons are found by adding the offsets from
                    // DetermineComponentLocation to this checkbox's position. This relies on them
                    // sharing the checkbox's row. The x value is restored after each lookup so the
                    // same origin can be reused.
                    Location = box.getLocation(null);
                    
                    box.setText(ActTask);
                    

                    for (String event : InternalEventList) {
                        // This is a substring match, so the event is tied to any task whose name
                        // appears inside it.
                        if (event.contains(ActTask)) {
                            if (event.endsWith("_start")) {
                                Location.x += WidthToStartRadioButton;
                                RadioBox = SettingsPanel.getComponentAt(Location);
                                Location.x -= WidthToStartRadioButton;
                                RadioBox.setEnabled(true);
                                ((JRadioButton)RadioBox).setSelected(true);
                            } else if (event.endsWith("_terminate")) {
                                Location.x += WidthToTerminateRadioButton;
                                RadioBox = SettingsPanel.getComponentAt(Location);
                                Location.x -= WidthToTerminateRadioButton;
                                RadioBox.setEnabled(true);
                                ((JRadioButton)RadioBox).setSelected(true);
                            } else if (event.endsWith("_read")) {
                                Location.x += WidthToReadRadioButton;
                                RadioBox = SettingsPanel.getComponentAt(Location);
                                Location.x -= WidthToReadRadioButton;
                                RadioBox.setEnabled(true);
                                ((JRadioButton)RadioBox).setSelected(true);
                            } else if (event.endsWith("_write")) {
                                Location.x += WidthToWriteRadioButton;
                                RadioBox = SettingsPanel.getComponentAt(Location); 
                                Location.x -= WidthToWriteRadioButton;
                                RadioBox.setEnabled(true);
                                ((JRadioButton)RadioBox).setSelected(true);
                            } else if (event.endsWith("_evt")) {
                                Location.x += WidthToEvtRadioButton;
                                RadioBox = SettingsPanel.getComponentAt(Location); 
                                Location.x -= WidthToEvtRadioButton;
                                RadioBox.setEnabled(true);
                                ((JRadioButton)RadioBox).setSelected(true);
                            }
                        }
                    }
                } else {
                    JOptionPane.showMessageDialog(null, "An error occurs! Tool has not enough CheckBoxes for all ET events. \nPlease increase the corresponding number in the ET_SetupTool_config.xml file!");
                }
            }
                    
            CheckBox_SelectDeselectALL.setSelected(true);
            CheckBox_SelectDeselectTASK.setSelected(true);
            CheckBox_SelectDeselectISR.setSelected(true);
            CheckBox_SelectDeselectDUR.setSelected(true);
            CheckBox_SelectDeselectFCT.setSelected(true);
            CheckBox_SelectDeselectSIG.setSelected(true);
            CheckBox_SelectDeselectEVT.setSelected(true);
            CheckBox_SelectDeselectC0.setSelected(true);
            CheckBox_SelectDeselectC1.setSelected(true);                               
                          
            Label_UserProfile.setText("User profile:");
            
            setProgress(100);
            } catch (IOException e) {
                System.err.println("Caught IOException: " + e.getMessage());
            }
            return null;
        }

        /**
         * done() runs after doInBackground returns, including the early return, so the button and
         * cursor are always restored.
         */
        @Override
        public void done() {
            Button_Scan   .setEnabled(true);
            setCursor(null); 
        }
    }


    /**
     * This removes everything up to and including the first match of teil, number times. For
     * example, cutFront("a_b_c", "_", 1) gives "b_c". The +1 skips exactly one character, so teil
     * is expected to be one character long. When teil is not found, indexOf returns -1 and the
     * text stays unchanged.
     */
    public static String cutFront(String txt, String teil, int number) {
        for (int i = 0; i < number; i++) {
            txt = txt.substring(txt.indexOf(teil) + 1, txt.length());
        }
        return txt;
    }

    /**
     * This removes the last match of teil and everything after it, number times. For example,
     * cutBack("a_b_c", "_", 1) gives "a_b". Each pass needs teil present in the text.
     */
    public static String cutBack(String txt, String teil, int number) {
        for (int i = 0; i < number; i++) {
            txt = txt.substring(0, txt.lastIndexOf(teil));
        }
        return txt;
    }
   

    /**
     * This measures horizontal offsets from the first checkbox to the core and type combo boxes
     * and to each kind of radio button. The scan uses these offsets to find controls by position,
     * so this must run before a scan, or every offset stays 0.
     */
    public void DetermineComponentLocation() {
        Component Object1;
        int ComponentCount;
        int WidthToEventBox = 0;
        boolean EventBoxFound = false, CoreBoxFound = false, TypeBoxFound = false, start = false, terminate = false, read = false,
                write = false, evt = false, AllActionEventBoxesFound = false;
        Point Location;
        String ItemName;
        String ObjectName;
        
        
        ComponentCount = SettingsPanel.getComponentCount();
        
        for (int i = 0; i < ComponentCount; i++) {
            Object1 = SettingsPanel.getComponent(i);
            if ((Object1 instanceof JCheckBox)&&(EventBoxFound==false)) {
                Location = Object1.getLocation(null);
                WidthToEventBox = Location.x; 
                EventBoxFound = true;
            } else if ((Object1 instanceof JComboBox)&&((CoreBoxFound==false)||(TypeBoxFound==false))&&(EventBoxFound==true)) {    
                // Combo boxes are told apart by their selected text: a core box shows "0" or "1",
                // and a type box shows one of Type1 to Type6.
                ItemName = ((JComboBox) Object1).getSelectedItem().toString();

                Location = Object1.getLocation(null);
                if ((ItemName.contains("0")==true)||(ItemName.contains("1")==true)) {
                    WidthToCoreBox = Location.x - WidthToEventBox;
                    CoreBoxFound = true;
                }

                if ((ItemName.contains(Type1)==true)||(ItemName.contains(Type2)==true)||(ItemName.contains(Type3)==true)||(ItemName.contains(Type4)==true)||(ItemName.contains(Type5)==true)||(ItemName.contains(Type6)==true)) {                    
                    WidthToTypeBox = Location.x - WidthToEventBox;
                    TypeBoxFound = true;
                }      
            } else if ((Object1 instanceof JRadioButton)&&((AllActionEventBoxesFound==false))&&(EventBoxFound==true)) {     
                // Radio buttons are matched by their component name, and only the first of each
                // kind sets its offset.
                ObjectName = ((JRadioButton) Object1).getName();
                Location = Object1.getLocation(null);

                if ((ObjectName.contains("start")==true)&&(start==false)) {                    
                    WidthToStartRadioButton = Location.x - WidthToEventBox;
                    start = true;
                } else if ((ObjectName.contains("terminate")==true)&&(terminate==false)) {                    
                    WidthToTerminateRadioButton = Location.x - WidthToEventBox;
                    terminate = true;
                } else if ((ObjectName.contains("read")==true)&&(read==false)) {                    
                    WidthToReadRadioButton = Location.x - WidthToEventBox;
                    read = true;
                } else  if ((ObjectName.contains("write")==true)&&(write==false)) {
                    WidthToWriteRadioButton = Location.x - WidthToEventBox;
                    write = true;
                } else  if ((ObjectName.contains("evt")==true)&&(evt==false)) {
                    WidthToEvtRadioButton = Location.x - WidthToEventBox;
                    evt = true;
                }
            }
            if ((start==true)&&(terminate==true)&&(read==true)&&(write==true)&&(evt==true)) {
                AllActionEventBoxesFound = true;
            }
            if ((CoreBoxFound==true)&&(TypeBoxFound==true)&&(AllActionEventBoxesFound==true)) {
                // Jumping i to the end stops the loop once every offset is known.
                i = ComponentCount;
            }
        }
    }

    /**
     * Both hook marker comments must appear somewhere in the file, in any order. Otherwise the
     * reader is closed and fehlerUndExit is called with the matching message.
     */
    public void checkConditions() throws IOException {
        String line = "";
        String PreHookFlag = "";
        String PostHookFlag = "";
     
             
        try( BufferedReader BrOs_ApplIf = new BufferedReader(new FileReader(parser.fileOs_ApplIfCFile)) ) {
            while ((line = BrOs_ApplIf.readLine()) != null) {
                if (line.contains("/* Do not remove this comment ! The end of PreISRHook. */")) {
                    PreHookFlag = "found";
                }
                if (line.contains("/* Do not remove this comment ! The end of PostISRHook. */")) {
                    PostHookFlag = "found";
                }
            }
            if (PreHookFlag.contains("found") == false) {
                BrOs_ApplIf.close();
                parser.fehlerUndExit("The required PreISRHook comment after the UserPreISRHook function hasn't been found.\nFor more information, see the manual.txt file in the doc folder."); 
            }
            if (PostHookFlag.contains("found") == false) {
                BrOs_ApplIf.close();
                parser.fehlerUndExit("The required PostISRHook comment after the UserPostISRHook function hasn't been found.\nFor more information, see the manual.txt file in the doc folder.");  
            }
        }
    }

}
