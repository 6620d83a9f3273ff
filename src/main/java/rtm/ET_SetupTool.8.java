package rtm;
import java.awt.Component;
import java.awt.Point;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;

public class ET_SetupTool extends javax.swing.JPanel {

    RTM_Parser parser = new RTM_Parser();
    /**
     * Static and backslash-separated. It must be set before LoadProfileList, which derives
     * SearchDirectory from it.
     */
    public static String FilePath_ET_genH = "";
    /**
     * Base directory under which data/ET_Blacklist.txt is read.
     */
    public static String GlobalToolPath = "";
    public String SearchDirectory = "";
    /**
     * Full names following "ET_EVT_" in the sources, for example "Task1_start", each stored once.
     */
    public ArrayList<String> InternalEventList = new ArrayList<>();
    public ArrayList<String> ActualTaskList = new ArrayList<>();
    public ArrayList<String> ProfileTaskList = new ArrayList<>();
    /**
     * Entries of the form "<event>_<canonical path>", one per macro occurrence. They are used to
     * list the files of a duplicated label.
     */
    public ArrayList<String> SearchedFileList = new ArrayList<>();
    public static String Type1 = "TASK";
    /**
     * These suffixes, with a trailing underscore, are split on when recovering file paths from
     * SearchedFileList. They also name the macros that profile actions refer to.
     */
    public String StartEvent = "_start";
    public String TerminateEvent = "_terminate";
    public String ReadEvent = "_read";
    public String WriteEvent = "_write";
    public String EvtEvent = "_evt";
    /**
     * Horizontal offsets from a row's checkbox to its core box, type box and radio buttons.
     * getComponentAt probes at these offsets.
     */
    public int WidthToCoreBox = 0;
    public int WidthToTypeBox = 0;
    public int WidthToStartRadioButton = 0;
    public int WidthToTerminateRadioButton = 0;
    public int WidthToReadRadioButton = 0;
    public int WidthToWriteRadioButton = 0;
    public int WidthToEvtRadioButton = 0;
    public Component StartButton;
    public Component TerminateButton;
    public Component ReadButton;
    public Component WriteButton;
    public Component EvtButton;
    private JPanel SettingsPanel;
    private JCheckBox CheckBox_CompileOptMk;
    private JCheckBox CheckBox_tcbC;
    private JCheckBox CheckBox_Activate;
    private JCheckBox CheckBox_SelectDeselectALL;
    private JCheckBox CheckBox_SelectDeselectTASK;
    private JCheckBox CheckBox_SelectDeselectISR;
    private JCheckBox CheckBox_SelectDeselectDUR;
    private JCheckBox CheckBox_SelectDeselectFCT;
    private JCheckBox CheckBox_SelectDeselectSIG;
    private JCheckBox CheckBox_SelectDeselectEVT;
    private JCheckBox CheckBox_SelectDeselectC0;
    private JCheckBox CheckBox_SelectDeselectC1;
    private JComboBox<String> ComboBox_TypeForSelection;
    private JRadioButton RadioButton_Core0;
    private JRadioButton RadioButton_Core1;
    private JProgressBar ProgBar;
    private JLabel Label_UserProfile;
    
    
    /**
     * Read the user profile and refresh every component of the SetupTool.
     */
    public void LoadProfileList(String Filepath, String ProfileName) throws IOException {
        
        // Reset so that a second call does not append to the previous path.
        SearchDirectory = "";
        
        // Clear all lists
        InternalEventList.clear();
        ActualTaskList.clear();
        ProfileTaskList.clear();
        
        // Build the source directory path up to the first path segment containing "Source"
        String[] string_result = FilePath_ET_genH.split("\\\\"); //Escape character is used to search for backward slashes in the String
        // Walks the backslash-separated segments of FilePath_ET_genH and stops after the first one
        // containing "Source", which is appended without a trailing backslash. For example,
        // "C:\prj\Source\gen\et.h" gives "C:\prj\Source". If no segment contains "Source", the
        // whole path is rebuilt with a backslash after every segment.
        for(int x=0;x<string_result.length;x++){
            if(string_result[x].contains("Source")){
                SearchDirectory = SearchDirectory + string_result[x];
                x = string_result.length;
            }
            else{
                SearchDirectory = SearchDirectory + string_result[x];
                SearchDirectory = SearchDirectory + "\\";
                }
        }
        
        ArrayList<String> Blacklist = new ArrayList<>();        //contains blacklisted file paths
        ArrayList<String> TempArray = new ArrayList<>();        //contains temporary Strings
         
        String line = "";                                       //contains Strings from reading
        String[] SplittedString = new String[0];                //String used for split
        
        // Get paths of all source files
        ArrayList<File> files = RTM_Parser.getPaths(new File(SearchDirectory), new ArrayList<>());
        // On a null result the method returns after the lists were cleared but before any
        // component or label is updated.
        if(null == files){
            return;
        }
        try {
            /* 
             * Read Blacklist - List of files which timestamp macros 
             * shall not be recognized and added to TimestampList. 
            */
            try (BufferedReader BrBlacklistFile = new BufferedReader(new FileReader(GlobalToolPath+"/data/ET_Blacklist.txt"))) {
                while ((line = BrBlacklistFile.readLine()) != null) {
                    Blacklist.add(line);
                }
            }
            
            // Match timestamp macros to ActualTaskList. Files which are listed on the blacklist won't be read.
            for(File fi : files){
                // Blacklist entries are compared by exact string equality with this canonical
                // path, so they must be written in canonical form, with the same case and
                // separators.
                String FilePath = fi.getCanonicalPath();
                
                // Skip .svn-base files and blacklisted files
                if(!FilePath.endsWith(".svn-base") && !(Blacklist.contains(FilePath))){
                    parser.fileCurrentFile     = new File(FilePath);
                    System.out.println(parser.fileCurrentFile);

                    // Create BufferedReader to read the files
                    try (BufferedReader BrCurrentFile = new BufferedReader(new FileReader(parser.fileCurrentFile))) {
                        while((line = BrCurrentFile.readLine()) != null){
                            if (line.contains("ET_EVT") && !line.contains("/*") && !line.contains("//")) {
                                // The gate tests for "ET_EVT" but the search uses "ET_EVT_". A
                                // line with only "ET_EVT" yields -1, and the loop body never runs.
                                int MatchPosition = line.indexOf("ET_EVT_",0);
                                while(MatchPosition != -1){ 
                                    int nextChar       = 0;
                                    int LineLength     = line.length();
                                    char ch = line.charAt(MatchPosition + "ET_EVT_".length() + nextChar);
                                    String InternalEvent  = "";
                                    // The name takes the character right after "ET_EVT_" and then
                                    // every following letter, digit or underscore. Running past
                                    // the line end yields a space, which ends the loop. For
                                    // example, "ET_EVT_Task1_start();" gives "Task1_start".
                                    do{
                                        InternalEvent += ch;
                                        nextChar++;
                                        int NewPosition = MatchPosition + "ET_EVT_".length() + nextChar;
                                        if(NewPosition < LineLength){
                                            ch = line.charAt(NewPosition);
                                        } else{
                                            ch = ' ';
                                        }
                                    } while (Character.isLetterOrDigit(ch) || (ch == '_'));
                                    // Write internal event names and source files in one string to detect double internal events
                                    String MutualString = InternalEvent + "_" + FilePath;       // underscore for splitting strings
                                    SearchedFileList.add(MutualString);
                                    // Add internal event names to InternalEventList and detect if one internal event already found before
                                    if(!InternalEventList.contains(InternalEvent)){
                                        InternalEventList.add(InternalEvent);
                                    } 
                                    else{
                                        for(String s : SearchedFileList){
                                            if(s.startsWith(InternalEvent)){
                                                // The first suffix contained in the entry, tested in
                                                // the order start, terminate, read, write, evt,
                                                // decides the split. If none matches, SplittedString
                                                // keeps its previous value.
                                                if(s.contains(StartEvent)){
                                                    SplittedString = s.split(StartEvent + "_");
                                                }
                                                else if(s.contains(TerminateEvent)){
                                                    SplittedString = s.split(TerminateEvent + "_");
                                                }
                                                else if(s.contains(ReadEvent)){
                                                    SplittedString = s.split(ReadEvent + "_");
                                                }
                                                else if(s.contains(WriteEvent)){
                                                    SplittedString = s.split(WriteEvent + "_");
                                                }
                                                else if(s.contains(EvtEvent)){
                                                    SplittedString = s.split(EvtEvent + "_");
                                                }
                                                else{
                                                    JOptionPane.showMessageDialog(null, "Warning! Internal error occurs during the analyzation of duplicate timestamp.");
                                                }
                                                // Each path is listed once in the warning, however
                                                // many times the label occurs in it.
                                                if(!TempArray.contains(SplittedString[1])){
                                                    TempArray.add(SplittedString[1]);
                                                }
                                            }
                                        }
                                        MutualString = "";
                                        for(String i : TempArray){
                                            MutualString = MutualString.concat(i);
                                            MutualString = MutualString.concat("\n");
                                        }
                                        JOptionPane.showMessageDialog(null, "Warning! Several timestamps with the same label \"" + InternalEvent + "\" were found in the following source file(s):\n" + MutualString);
                                    }
                                    // ActualTaskList gets each name returned by cutBack only once,
                                    // in order of first appearance.
                                    String NameOfEvent = cutBack(InternalEvent,"_",1);          //double internal event cut back to one ET(internal event)
                                    if(!ActualTaskList.contains(NameOfEvent)){
                                        ActualTaskList.add(NameOfEvent);
                                    } 
                                    // The search resumes right after the parsed name, so several
                                    // macros on one line are each recorded.
                                    MatchPosition = line.indexOf("ET_EVT_",MatchPosition + "ET_EVT_".length()+nextChar); //get next matching
                                }
                            }
                        }
                    } 
                }
            }

            /* Read previously saved profile and mark all matching ET(internal events). All not matching rest configurations are set to default.
               Detect unknown ET(complete) which were set before. */
            try {
                /** 
                 *  Set Conditions, Booleans etc.
                 */
                int  CompCount    = -1;
                List ProfileEventList;
                String ProfileEventName = "";
                String status = "";
                String core = "";
                String type = "";
                Element CompileOptMk;
                Element TcbC;
                
                /**
                 * Parse the xml Document.
                 */
                SAXBuilder builder   = new SAXBuilder();
                // Do not resolve external entities or DTDs from the profile
                builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
                builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
                Document   doc       = builder.build(Filepath);  //read Profile
                ProfileEventList     = doc.getRootElement().getChildren("event");
                
                // The order of ActualTaskList, which is the order in which tasks were first met
                // while scanning the files, decides which checkbox row each task is written into.
                for(String ActTask : ActualTaskList){
                    Component Object;
                    do{                                                                         // find a checkbox component
                        // CompCount starts at -1 and is never reset inside the loop, so each task
                        // takes the next JCheckBox in SettingsPanel's component order, skipping
                        // other component types. The panel must hold at least as many checkboxes
                        // as ActualTaskList has entries, otherwise getComponent throws
                        // ArrayIndexOutOfBoundsException.
                        Object = SettingsPanel.getComponent(++CompCount);
                    }while(!(Object instanceof JCheckBox));
                    // getLocation(null) returns a fresh Point, so shifting Location.x below moves
                    // only the probe point and never the checkbox itself.
                    Point Location = Object.getLocation(null);                                  // get location of checkbox component
                    ((JCheckBox) Object).setText(ActTask);                                      // set correct name
                    boolean CompareMatch = false;
                    
                    // Compare all profile event name strings with event ActTask
                    for(Object obj : ProfileEventList){
                        Element event = (Element) obj;
                        ProfileEventName = event.getAttribute("name").getValue();
                        // Only the first profile event with a matching name is applied; later
                        // events with the same name are ignored.
                        if(ProfileEventName.equals(ActTask) && CompareMatch==false){
                            CompareMatch = true;
                            
                            // A matching event needs a status element with a selected attribute,
                            // plus core and type elements. A missing one raises
                            // NullPointerException, which neither catch block handles.
                            status = event.getChild("status").getAttribute("selected").getValue();  // get selected status of this event from user profile
                            // Only the exact text "true" selects the checkbox; any other value
                            // deselects it.
                            if(status.equals("true")){                                              // set status of event according to user profile
                                ((JCheckBox) Object).setSelected(true);
                            }
                            else{
                                ((JCheckBox) Object).setSelected(false);
                            }
                            // The controls of a row are found by probing at a fixed x-offset from
                            // the row's checkbox. The offset is subtracted again right after, so
                            // every later probe starts from the checkbox origin. The Width fields
                            // must match the layout, because whatever getComponentAt returns is
                            // cast to JComboBox or JRadioButton.
                            Location.x += WidthToCoreBox;                                           // get core location 
                            Component CoreBox = SettingsPanel.getComponentAt(Location);             // get core dropdown menu to set sircumstance
                            Location.x -= WidthToCoreBox;    
                            
                            core = event.getChild("core").getValue();                               // get core name of event from user profile
                            // The core box holds the items "0" and "1". An unknown core leaves the
                            // box unchanged after the message.
                            switch(core){
                                   case "Core0": ((JComboBox)CoreBox).setSelectedItem("0");      // select core of event according to user profile
                                         break;
                                   case "Core1": ((JComboBox)CoreBox).setSelectedItem("1");      // select core of event according to user profile
                                         break;
                                   default:      JOptionPane.showMessageDialog(null, "Profile error! Unknown core type found: " + core);
                            } 
                            
                            Location.x += WidthToTypeBox;                                           // get type location 
                            Component TypeBox = SettingsPanel.getComponentAt(Location);             // get type dropdown menu to set sircumstance
                            Location.x -= WidthToTypeBox;                                              
                            
                            type = event.getChild("type").getValue();                               // get type name of event from user profile
                            // An unknown type likewise leaves the type box as it was.
                            switch(type){
                                case "TASK":   ((JComboBox)TypeBox).setSelectedItem("TASK"); // select type of event according to user profile
                                      break;
                                case "ISR":    ((JComboBox)TypeBox).setSelectedItem("ISR");  // select type of event according to user profile
                                      break;
                                case "FCT":    ((JComboBox)TypeBox).setSelectedItem("FCT");  // select type of event according to user profile
                                       break;
                                case "SIG":    ((JComboBox)TypeBox).setSelectedItem("SIG");  // select type of event according to user profile
                                       break;
                                case "DUR":    ((JComboBox)TypeBox).setSelectedItem("DUR");  // select type of event according to user profile
                                       break;
                                case "EVT":    ((JComboBox)TypeBox).setSelectedItem("EVT");  // select type of event according to user profile
                                       break;
                                default:       JOptionPane.showMessageDialog(null, "Profile error! Unknown event type found: " + type);
                            }
                            
                            /*
                             * Check all action-tags of this matching and actual task 
                             * and execute the next if-clause for every action.
                             */
                            List action = event.getChildren("action");                              // get list of actions
                            for (Object act_obj : action) {                                         // for each action do something
                                Element element = (Element) act_obj;
                                // line is reused here for the action text and no longer holds a
                                // source line.
                                line = element.getValue();
                                switch (line) {
                                    case "start" :  {
                                                    String NameOfEvent = ActTask + "_start";
                                                    // An action is applied only if the source defines
                                                    // the matching macro. For example, action "start"
                                                    // for task "Task1" needs "Task1_start" in
                                                    // InternalEventList.
                                                    if (InternalEventList.contains(NameOfEvent)) {
                                                        Location.x += WidthToStartRadioButton;
                                                        StartButton = SettingsPanel.getComponentAt(Location);       // get 'start' radio button to set sircumstance
                                                        Location.x -= WidthToStartRadioButton;
                                                        
                                                        ((JRadioButton)StartButton).setEnabled(true);                // set enabled first
                                                        ((JRadioButton)StartButton).setSelected(true);                // set 'start' radio button to selected
                                                    }
                                                    else{
                                                        JOptionPane.showMessageDialog(null, "--==   Timestamp macro  \"" + NameOfEvent + "\"  is still saved in profil however not available in the source code.   ==--\n");
                                                    }
                                                    break;                                                
                                                } 
                                    case "terminate" :  {
                                                        String NameOfEvent = ActTask + "_terminate";
                                                        if (InternalEventList.contains(NameOfEvent)) {
                                                            Location.x += WidthToTerminateRadioButton;
                                                            TerminateButton = SettingsPanel.getComponentAt(Location);   // get 'terminate' radio button to set sircumstance
                                                            Location.x -= WidthToTerminateRadioButton;
                                                            
                                                            ((JRadioButton)TerminateButton).setEnabled(true);            // set enabled first
                                                            ((JRadioButton)TerminateButton).setSelected(true);            // select 'terminate' radio button
                                                        }
                                                        else{
                                                            JOptionPane.showMessageDialog(null, "--==   Timestamp macro  \"" + NameOfEvent + "\"  is still saved in profil however not available in the source code.   ==--\n");
                                                        }
                                                        break;
                                                        } 
                                    case "read" :        {
                                                        String NameOfEvent = ActTask + "_read";
                                                        if (InternalEventList.contains(NameOfEvent)) {
                                                            Location.x += WidthToReadRadioButton;
                                                            ReadButton = SettingsPanel.getComponentAt(Location);        // get 'read' radio button to set sircumstance
                                                            Location.x -= WidthToReadRadioButton;
                                                            
                                                            ((JRadioButton)ReadButton).setEnabled(true);                 // set enabled first
                                                            ((JRadioButton)ReadButton).setSelected(true);                 // select 'read' radio button
                                                        }
                                                        else{
                                                            JOptionPane.showMessageDialog(null, "--==   Timestamp macro  \"" + NameOfEvent + "\"  is still saved in profil however not available in the source code.   ==--\n");
                                                        }
                                                        break;
                                                        }
                                    case "write" :       {
                                                        String NameOfEvent = ActTask + "_write";
                                                        if (InternalEventList.contains(NameOfEvent)) {
                                                            Location.x += WidthToWriteRadioButton;
                                                            WriteButton = SettingsPanel.getComponentAt(Location);       // get 'write' radio button to set sircumstance
                                                            Location.x -= WidthToWriteRadioButton;
                                                            
                                                            ((JRadioButton)WriteButton).setEnabled(true);                // set enabled first
                                                            ((JRadioButton)WriteButton).setSelected(true);                // select 'write' radio button
                                                        }
                                                        else{
                                                            JOptionPane.showMessageDialog(null, "--==   Timestamp macro  \"" + NameOfEvent + "\"  is still saved in profil however not available in the source code.   ==--\n");
                                                        }
                                                        break;
                                                        } 
                                    case "evt" :         {
                                                        String NameOfEvent = ActTask + "_evt";
                                                        if (InternalEventList.contains(NameOfEvent)) {
                                                            Location.x += WidthToEvtRadioButton;
                                                            EvtButton = SettingsPanel.getComponentAt(Location);         // get 'evt' radio button to set sircumstance
                                                            Location.x -= WidthToEvtRadioButton;
                                                            
                                                            ((JRadioButton)EvtButton).setEnabled(true);                  // set enabled first
                                                            ((JRadioButton)EvtButton).setSelected(true);                  // select 'evt' radio button
                                                        }
                                                        else{
                                                            JOptionPane.showMessageDialog(null, "--==   Timestamp macro  \"" + NameOfEvent + "\"  is still saved in profil however not available in the source code.   ==--\n");
                                                        }
                                                        break;
                                                        } 
                                    default : break;
                                }
                            }
                        }
                    }                  
                    // Without a profile entry the task is deselected. Every radio button whose
                    // event occurs in the source is still enabled and selected, so all found
                    // macros start out active.
                    if(CompareMatch==false){ // No matching in the complete profile found for the task ActTask
                        ((JCheckBox) Object).setSelected(false);
                        // get task name
                        Location = Object.getLocation(null);
                        for(String str : InternalEventList){
                            // Events are matched to the task by substring, and the suffix then
                            // decides which button is set.
                            if(str.contains(ActTask)){
                                // An internal event occured in this task and button's location can be got and set.
                                // get radio buttons to set sircumstance
                                if(str.endsWith("_start")){
                                    Location.x += WidthToStartRadioButton;
                                    StartButton = SettingsPanel.getComponentAt(Location);
                                    Location.x -= WidthToStartRadioButton;
                                    
                                    ((JRadioButton)StartButton).setEnabled(true);                // set enabled first
                                    ((JRadioButton)StartButton).setSelected(true);                // set 'start' radio button to selected
                                }
                                else if(str.endsWith("_terminate")){
                                    Location.x += WidthToTerminateRadioButton;
                                    TerminateButton = SettingsPanel.getComponentAt(Location);
                                    Location.x -= WidthToTerminateRadioButton;
                                    
                                    ((JRadioButton)TerminateButton).setEnabled(true);            // set enabled first
                                    ((JRadioButton)TerminateButton).setSelected(true);            // select 'terminate' radio button
                                }
                                else if(str.endsWith("_read")){
                                    Location.x += WidthToReadRadioButton;
                                    ReadButton = SettingsPanel.getComponentAt(Location);
                                    Location.x -= WidthToReadRadioButton;
                                    
                                    ((JRadioButton)ReadButton).setEnabled(true);                 // set enabled first
                                    ((JRadioButton)ReadButton).setSelected(true);                 // select 'read' radio button
                                }
                                else if(str.endsWith("_write")){
                                    Location.x += WidthToWriteRadioButton;
                                    WriteButton = SettingsPanel.getComponentAt(Location);
                                    Location.x -= WidthToWriteRadioButton;
                                    
                                    ((JRadioButton)WriteButton).setEnabled(true);                // set enabled first
                                    ((JRadioButton)WriteButton).setSelected(true);                // select 'write' radio button
                                }
                                else if(str.endsWith("_evt")){
                                    Location.x += WidthToEvtRadioButton;
                                    EvtButton = SettingsPanel.getComponentAt(Location);
                                    Location.x -= WidthToEvtRadioButton;
                                    
                                    ((JRadioButton)EvtButton).setEnabled(true);                  // set enabled first
                                    ((JRadioButton)EvtButton).setSelected(true);                  // select 'evt' radio button
                                } 
                                else{
                                    // Reached only when the name contains the task but ends in
                                    // none of the five known suffixes.
                                    JOptionPane.showMessageDialog(null, "--== Error!  " + str + "  is an unknown event to SetupTool. ==--\n");
                                }
                            }
                        }
                    }
                }
               
                /** 
                 *  Detect unknown ET(complete)s, which some of its ET(internal event)s were set before.
                 */
                for(Object obj : ProfileEventList){
                    Element evt = (Element) obj;
                    // get event name
                    ProfileEventName = evt.getAttribute("name").getValue();
                    if(!ActualTaskList.contains(ProfileEventName)){
                        JOptionPane.showMessageDialog(null, "--==   Timestamp macro  \"" + ProfileEventName + "\"  is still saved in profil however not available in the source code anymore.   ==--\n");                           
                    }
                }
                
                /** 
                 *  Read status of the CompileOptMk checkbox from the profile settings
                 */
                CompileOptMk = doc.getRootElement().getChild("SetupTool_settings").getChild("CompileOptMkCheckBox").getChild("status");
                status = CompileOptMk.getAttribute("selected").getValue();
                if(status.equals("true")) {
                    // The core radio buttons and the Activate checkbox are usable only while
                    // CompileOptMk is selected, and ResetSettings keeps the same rule.
                    CheckBox_CompileOptMk.setSelected(true);    // Enable all According components
                    RadioButton_Core0.setEnabled(true);
                    RadioButton_Core1.setEnabled(true);   
                    CheckBox_Activate.setEnabled(true);
                }
                else {
                    CheckBox_CompileOptMk.setSelected(false);
                    RadioButton_Core0.setEnabled(false);
                    RadioButton_Core1.setEnabled(false);   
                    CheckBox_Activate.setEnabled(false);
                }
                
                /** 
                 * Read status of the tcbC checkbox from the profile settings
                 */
                TcbC = doc.getRootElement().getChild("SetupTool_settings").getChild("tcbCCheckBox").getChild("status");
                status = TcbC.getAttribute("selected").getValue();
                if(status.equals("true")) {
                    CheckBox_tcbC.setSelected(true);
                }
                else {
                    CheckBox_tcbC.setSelected(false);
                }
            } catch (IOException | JDOMException e) {
                System.err.println(e.getMessage());    
            }
            // Show user profile name
            Label_UserProfile.setText("User profile: " + ProfileName);
            
            // Check all select/deselect checkboxes
            CheckBox_SelectDeselectALL.setSelected(true);
            CheckBox_SelectDeselectTASK.setSelected(true);
            CheckBox_SelectDeselectISR.setSelected(true);
            CheckBox_SelectDeselectDUR.setSelected(true);
            CheckBox_SelectDeselectFCT.setSelected(true);
            CheckBox_SelectDeselectSIG.setSelected(true);
            CheckBox_SelectDeselectEVT.setSelected(true);
            CheckBox_SelectDeselectC0.setSelected(true);
            CheckBox_SelectDeselectC1.setSelected(true);

        } catch (IOException e){
            System.err.println(e.getMessage());
        }
    }

    /**
     * Resets all components on ET_SetupTool_GUI.
     */
    public void ResetSettings(){
        int CompCount = SettingsPanel.getComponentCount();
        for(int comp = 0; comp < CompCount; comp++)
        {
            Component Object1 = SettingsPanel.getComponent(comp);
            
            // Set all checkboxes unselected and reset their text to a placeholder
            if(Object1 instanceof JCheckBox){
                ((JCheckBox) Object1).setSelected(false);
                ((JCheckBox) Object1).setText("____________________________________");
            }
            // Reset core combo boxes to "0" and type combo boxes to Type1
            if(Object1 instanceof JComboBox){
                // Core and type boxes are told apart only by whether the current selection text
                // contains "0" or "1". Every combo box in the panel must therefore have a selected
                // item.
                String Item = ((JComboBox) Object1).getSelectedItem().toString();
                if(Item.contains("0") || Item.contains("1")){
                    ((JComboBox) Object1).setSelectedItem("0");
                    ((JComboBox) Object1).setEnabled(true);
                }
                else{
                    ((JComboBox) Object1).setSelectedItem(Type1);
                    ((JComboBox) Object1).setEnabled(true);
                }
            }
            // Unselect and disable all radio buttons
            if(Object1 instanceof JRadioButton){
                ((JRadioButton)Object1).setSelected(false);
                ((JRadioButton)Object1).setEnabled(false);
            }
        }
        // isSelected() is read after the loop above, and the core radio buttons and Activate are
        // re-synced to it. Activate always ends up deselected.
        if(CheckBox_CompileOptMk.isSelected()==true){
            CheckBox_CompileOptMk.setSelected(true);
            RadioButton_Core0.setEnabled(true);
            RadioButton_Core1.setEnabled(true);   
            CheckBox_Activate.setEnabled(true);
            CheckBox_Activate.setSelected(false);
        }
        else{
            CheckBox_CompileOptMk.setSelected(false);
            RadioButton_Core0.setEnabled(false);
            RadioButton_Core1.setEnabled(false);   
            CheckBox_Activate.setEnabled(false);
            CheckBox_Activate.setSelected(false);
        }
        CheckBox_SelectDeselectALL.setSelected(false);
        CheckBox_SelectDeselectTASK.setSelected(false);
        CheckBox_SelectDeselectISR.setSelected(false);
        CheckBox_SelectDeselectDUR.setSelected(false);
        CheckBox_SelectDeselectFCT.setSelected(false);
        CheckBox_SelectDeselectSIG.setSelected(false);
        CheckBox_SelectDeselectEVT.setSelected(false);
        CheckBox_SelectDeselectC0.setSelected(false);
        CheckBox_SelectDeselectC1.setSelected(false);
        // Type1 is the default type the reset falls back to, the same value used for the type
        // boxes above.
        ComboBox_TypeForSelection.setSelectedItem(Type1);
        
        // Reset user profile name label
        Label_UserProfile.setText("User profile:");
        // Reset progress bar
        ProgBar.setValue(0);
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel.
         */
        try {
            // If Nimbus is not installed, the loop ends without a change and the default look and
            // feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException | javax.swing.UnsupportedLookAndFeelException ex) {
            // A failure to set the look and feel is logged, and startup continues.
            java.util.logging.Logger.getLogger(ET_SetupTool.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>
        java.awt.EventQueue.invokeLater(new Runnable() {

            @Override
            public void run() {
                createETSetupTool();
            }
        });
    }
    
}
