/*
 * Scans a source tree for ET_EVT_ timestamp macros, shows one row of choices per task name found,
 * and rewrites ET_gen.h, ET_ID.txt and, optionally, the user ISR hooks from those choices. The
 * constructor reads paths and a row count from the XML config under GlobalToolPath and builds the
 * rows, each a checkbox, a core box, a type box and five radio buttons. Scan runs two chained
 * SwingWorkers that collect macro labels and then fill rows, and Generate reads the rows back. Row
 * parts are found by adding x offsets, measured by DetermineComponentLocation, to each checkbox's
 * location, so the panel must be laid out before any lookup.
 */
package rtm;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.LayoutStyle;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.border.BevelBorder;
import javax.swing.border.SoftBevelBorder;
import org.jdom2.Attribute;
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.Format;
import org.jdom2.output.XMLOutputter;
import org.xml.sax.InputSource;

/**
 * Class: ET_SetupTool
 * used to create a GUI and to further process the GUI inputs
 * 
 */

public class ET_SetupTool extends JPanel {
	
	/**
	 * When selected, the scan also checks the conditions
	 * and generates the Pre/Post ISR hooks
	 */
	private JCheckBox CheckBox_tcbC;
	
	/**
	 * Scanning Button
	 */
	private JButton Button_Scan;
	
	/**
	 * Progress Bar to Show Scanning Progress
	 */
	private JProgressBar ProgBar;
	
	/**
	 * Background tasks of the scan
	 */

	private static ET_SetupTool.TaskSearchTimestamps searchTimestamps;
	/**
	 * Set by TaskSearchTimestamps once its preparation is done and started from that worker's
	 * thread; both workers report into PCL_TimestampSearch, and the done() of this second worker
	 * is what gives the Scan button and cursor back after a scan that prepared without error.
	 */
	private static TaskStartSearchProcess searchProcess;

	
	/**
	 * Replaced by a new RTM_Parser built from the current static paths at the start of each scan
	 * and each profile load. The file objects it holds, such as fileET_genHFile, fileTcbCFile and
	 * fileOs_ApplIfCFile, are what the generate and hook methods read and replace. Generate is
	 * refused until SearchDirectory is set, which in this class happens only on those two paths,
	 * so generation runs on a parser rebuilt by one of them.
	 */
	RTM_Parser parser = new RTM_Parser();
	
	public static String FilePath_CurrentFile = ""; // e.g.: path to ... class.c
	/**
	 * Starts with the value from the config; the compile_opt.mk checkbox listener can replace it
	 * with a file the user picks, and then also writes the new path back into the config file.
	 */
	public static String FilePath_CompileOptMk = ""; // e.g.: path to ... compile_options.mk
	/**
	 * Read from the config in the constructor. The scan and the profile load both derive
	 * SearchDirectory from this path, and the constructor disables Scan, Load and Generate when no
	 * file exists here.
	 */
	public static String FilePath_ET_genH = ""; // e.g.: path to ... ET_genH
	/**
	 * Set by the constructor to the ET_ID.txt file in the tool's data folder;
	 * generate_ETgen_H_File rewrites that file section by section in step with ET_gen.h, using the
	 * same index marker comments.
	 */
	public static String FilePath_ET_IDtxt = ""; // e.g.: path to ... ET_ID.txt
	/**
	 * These two start with the config values; the tcb.c checkbox listener can replace either with
	 * a file the user picks and writes that choice back into the config, so it also holds for
	 * later runs.
	 */
	public static String FilePath_TcbC = ""; // e.g.: path to ... tcb_c
	public static String FilePath_UserPrePostIsrFunc = ""; // e.g.: path to ... ET_UserPrePostIsr.h
	
	/**
	 * Folder of the running jar or class folder, set by GetGlobalToolPath. It must be set before
	 * the constructor runs, because the config, the blacklist and the ET_ID.txt path are all built
	 * from it.
	 */
	public static String GlobalToolPath = "";
	/**
	 * Empty until a scan or a profile load builds it from the ET_gen.h path. The Generate listener
	 * checks it and refuses to run while it is empty, so it doubles as the sign that a scan or
	 * load has run.
	 */
	public String SearchDirectory = "";	
	
	/**
	 * InternalEventLists
	 */
	public ArrayList<String> InternalEventList = new ArrayList<String>();
	
	
	/**
	 * ActualTaskLists
	 */
	public ArrayList<String> ActualTaskList = new ArrayList<String>();
	public ArrayList<String> ProfileTaskList = new ArrayList<String>();
	
	/**
	 * One entry per macro hit, written as label, "_", canonical file path; the same label can
	 * appear many times. Filled together with InternalEventList, which holds each distinct label
	 * such as TASK1_start once, and ActualTaskList, which holds each distinct name such as TASK1
	 * once, in the order first seen. The duplicate-label warning searches this list to name every
	 * file holding a label.
	 */
	public ArrayList<String> SearchedFileList = new ArrayList<String>();
	
	/**
	 * These lists are static, so each ET_SetupTool built appends another MaxEventNumber entries to
	 * the same lists. Index k in every list belongs to row k, and the layout loops in the
	 * constructor rely on that shared index.
	 */
	public static List<JCheckBox> EventCheckBoxList = new ArrayList<JCheckBox>();
	public static List<JComboBox<String>> ComboBox_CoreList = new ArrayList<JComboBox<String>>();
	public static List<JComboBox<String>> ComboBox_TypeList = new ArrayList<JComboBox<String>>();
	public static List<JRadioButton> RadioButton_readList = new ArrayList<JRadioButton>();
	public static List<JRadioButton> RadioButton_writeList = new ArrayList<JRadioButton>();
	public static List<JRadioButton> RadioButton_startList = new ArrayList<JRadioButton>();
	public static List<JRadioButton> RadioButton_terminateList = new ArrayList<JRadioButton>();
	public static List<JRadioButton> RadioButton_evtList = new ArrayList<JRadioButton>();
	/**
	 * One horizontal sequence and one vertical parallel group per event row, kept in lists so the
	 * constructor can build and then attach all rows in loops over the row index.
	 */
	public static List<GroupLayout.SequentialGroup> hIntSeqGroupList = new ArrayList<GroupLayout.SequentialGroup>();
	public static List<GroupLayout.ParallelGroup> vIntParGroupList = new ArrayList<GroupLayout.ParallelGroup>();
	
	/**
	 * The six event kinds offered by every type box. generate_ETgen_H_File sorts a row into a list
	 * by testing the selected item with contains against these in the order Type1 to Type6, and
	 * ResetSettings puts every type box back to Type1.
	 */
	public static String Type1 = "TASK";
	public static String Type2 = "ISR";
	public static String Type3 = "FCT";
	public static String Type4 = "SIG";
	public static String Type5 = "DUR";
	public static String Type6 = "EVT";
	
	public String Core0 = "C0";
	public String Core1 = "C1";
	/**
	 * Label suffixes that name an action. The duplicate check and the timestamp macro writer test
	 * labels against them; for example "TASK1_start" ends with StartEvent and so gets an
	 * ET_EVT_START timestamp when it belongs to a TASK row.
	 */
	public String StartEvent = "_start";
	public String TerminateEvent = "_terminate";
	public String ReadEvent = "_read";
	public String WriteEvent = "_write";
	public String EvtEvent = "_evt";
			
	/**
	 * Widths and components used for placing the event row components
	 */
	
	
	public int WidthToCoreBox = 0;
	/**
	 * Horizontal distance from a row's checkbox to each of its other components, measured on the
	 * first row by DetermineComponentLocation. They stay 0 until that method has run; with 0 a
	 * lookup point stays on the checkbox itself, so the casts to combo box or radio button in the
	 * lookups depend on it having run.
	 */
	public int WidthToTypeBox = 0;
	public int WidthToStartRadioButton = 0;
	public int WidthToTerminateRadioButton = 0;
	public int WidthToReadRadioButton = 0;
	public int WidthToWriteRadioButton = 0;
	public int WidthToEvtRadioButton = 0;
	
	/**
	 * Scratch fields reused by generation, profile saving and profile loading to hold the radio
	 * button just found at an offset; their values carry no meaning from one call to the next.
	 */
	public Component StartButton;
	public Component TerminateButton;
	public Component ReadButton;
	public Component WriteButton;
	public Component EvtButton;
	
	/**
	 * Starts a scan. The button stays disabled and the wait cursor stays until a worker's done()
	 * restores them, so the user cannot start a second scan through this button while one is
	 * running.
	 */
	ActionListener AL_ScanButton = new ActionListener() {
		public void actionPerformed (java.awt.event.ActionEvent evt) {
			Button_Scan.setEnabled(false);
			setCursor (Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));
			// A new worker is made for every scan because a SwingWorker instance can be executed
			// only once.
			searchTimestamps = new TaskSearchTimestamps();
	        searchTimestamps.addPropertyChangeListener(PCL_TimestampSearch);
	        searchTimestamps.execute();
		}
	};
	

	/**
	 * Shared by both scan workers. SwingWorker delivers property changes on the event dispatch
	 * thread, so the bar can be set directly here; only events whose name contains "progress" are
	 * handled, and state changes are ignored.
	 */
	PropertyChangeListener PCL_TimestampSearch = new PropertyChangeListener () {
		public void propertyChange (PropertyChangeEvent evt) {
			String propName = evt.getPropertyName();
			if(propName.contains("progress")) {
                int progress = (Integer) evt.getNewValue();
                ProgBar.setValue(progress);
			}
		}
	};

		
	// Creation from the GUI is handled here
	private static void createETSetupTool() {
		// GetGlobalToolPath must run before the panel is built, since the constructor reads the
		// config from GlobalToolPath. Closing this frame ends the whole program.
		JFrame frame = new JFrame("ET_SetupTool");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		//Create and set up the content pane.
		
		GetGlobalToolPath();
		
		// The constructor reads the config, builds every row and may already show message dialogs
		// about missing files before the frame becomes visible.
		JComponent newContentPane = new ET_SetupTool();
		frame.setContentPane(newContentPane);
		//Display the window.
		frame.pack();
		frame.setVisible(true);
	}
		
	public static void GetGlobalToolPath () {
		// Derives the folder of the running code from its code source location. For example
		// file:/C:/tools/ET/ET_SetupTool.jar gives the path /C:/tools/ET/ET_SetupTool.jar, the
		// Windows step below makes it C:/tools/ET/ET_SetupTool.jar, and cutting at the last "/"
		// leaves C:/tools/ET. On other systems /opt/et/ET_SetupTool.jar gives /opt/et.
		String JarPath = URI.create(ET_SetupTool.class.getProtectionDomain().getCodeSource().getLocation().toString()).getPath();
		
		// Only Windows drops the "/" before the drive letter ("/C:/..."); elsewhere the path stays absolute.
		if (File.separatorChar == '\\') JarPath = cutFront(JarPath, "/", 1);
		// Dropping everything from the last "/" removes the jar's file name; for a class folder,
		// whose location ends in "/", only that trailing slash goes. The result keeps "/" as
		// separator even on Windows, which java.io.File accepts there.
		JarPath = cutBack(JarPath, "/", 1);
		
		GlobalToolPath = JarPath;
		
	}
	
	/**
	 * Class: TaskSearchTimestamps
	 * - threadable task that prepares the parser and starts the search process
	 */

	class TaskSearchTimestamps extends SwingWorker<Void, Void> {
		
		/**
		 * Runs off the event dispatch thread and prepares the scan in a fixed order: new parser,
		 * search directory, row offsets, optional hook regeneration, row reset, then the search
		 * worker. Swing work goes through invokeAndWait, so each step has finished before the next
		 * one starts, and the search worker only ever sees rows that were already reset.
		 */
		@Override
		public Void doInBackground () {
			try {
				
				// Built from the static paths as they stand at this moment, so a file picked in
				// the tcb.c or compile_opt.mk dialogs takes effect from this scan on.
				parser = new RTM_Parser(FilePath_UserPrePostIsrFunc, FilePath_TcbC, FilePath_CompileOptMk, FilePath_CurrentFile, FilePath_ET_genH, FilePath_ET_IDtxt);
				
				// The path is split at the platform's separator. For example, C:\proj\Source\gen\ET_gen.h
				// gives C:\proj\Source as the search directory, and /proj/Source/gen/ET_gen.h gives
				// /proj/Source. If no part contains "Source", the whole path is kept with a trailing
				// separator.
				String [] pathParts = FilePath_ET_genH.split(Pattern.quote(File.separator));
				
				// search directory: the path up to and including the first part containing "Source"
				SearchDirectory = "";
				for (int x=0; x < pathParts.length; x++) {
					if (!(pathParts[x].contains("Source"))) {
						SearchDirectory += pathParts[x];
						SearchDirectory += File.separator;
						
						} else {
							SearchDirectory += pathParts[x];							
							// Assigning the length ends the loop, so path parts after the first
							// one containing "Source" are not added.
							x = pathParts.length;
							}
					}
				
				// The panel is read and reset on the event dispatch thread, as Swing components require.
				SwingUtilities.invokeAndWait(ET_SetupTool.this::DetermineComponentLocation);
				
				// The hook file is rewritten by generate_PrePostIsrHooks, so checkConditions first
				// confirms that both marker comments it searches for are present. Both calls run
				// on this worker thread, not on the event dispatch thread.
				if (CheckBox_tcbC.isSelected()) {
					checkConditions();
					generate_PrePostIsrHooks();
				}
			
				
				// Every row is cleared on the event dispatch thread, so rows left from an earlier
				// scan or profile do not mix with the labels this scan finds.
				SwingUtilities.invokeAndWait(ET_SetupTool.this::ResetSettings);
				
				// Started from this worker's thread. It reports progress into the same listener,
				// and its done() gives the Scan button and cursor back once the rows are filled.
				searchProcess = new TaskStartSearchProcess();
				searchProcess.addPropertyChangeListener(PCL_TimestampSearch);
		        searchProcess.execute();
			
				
			} catch (IOException | InterruptedException | InvocationTargetException e) {
				System.err.println(e.getMessage());
				// Wrapping the checked exception lets done() receive it through get() as an
				// ExecutionException. The cause of an InvocationTargetException is unwrapped
				// first, so the dialog reports the exception thrown inside the Swing call rather
				// than the wrapper.
				throw new RuntimeException(e instanceof InvocationTargetException ? e.getCause() : e);
			}
			
			return null;
		}
		
		/**
		 * A scan that fails here never starts the search process, whose done() restores the
		 * button and cursor, so they are restored here and the exception is shown.
		 */
		@Override
		public void done() {
			try {
				get();
			} catch (InterruptedException | ExecutionException e) {
				Button_Scan.setEnabled(true);
				setCursor(null);
				JOptionPane.showMessageDialog(null, "--== An error occurs! The scan was stopped. ==--\n" + e.getCause().getMessage());
			}
		}
		
	}


    /**
     * Clears rows, filters and the profile label but leaves SearchDirectory and the scan lists as
     * they were. Generate therefore stays available, and run now it reads only placeholder rows,
     * so every section gets an empty MIN/MAX range.
     */
    ActionListener AL_ResetButton = new ActionListener() {
    @Override
    public void actionPerformed(ActionEvent evt) {
	ResetSettings();
	}
    }; 
        
private JPanel BackpanelForScrollPane;
/**
 * Holds only the event rows. Every lookup by component order and every getComponentAt call in this
 * class relies on the panel containing nothing else.
 */
private JPanel SettingsPanel;
/**
 * Layouts of the main panel, of the back panel wrapping the scroll pane, and of the scrollable
 * SettingsPanel that holds the event rows; each is set once in the constructor.
 */
private final GroupLayout Layout_MainPanel;
private final GroupLayout Layout_BackpanelForScrollPane;
private final GroupLayout Layout_SettingsPanel;

private JScrollPane ScrollPane1;

private JSeparator Separator1;
private JSeparator Separator2;
private JSeparator Separator3;

private JCheckBox CheckBox_CompileOptMk;
/**
 * Enabled only while the compile_opt.mk option is checked; Start_Parser reads it to choose between
 * enabling and disabling the tracer in compile_opt.mk.
 */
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
private JComboBox<String> ComboBox_CoreForSelection;

private JButton Button_LoadProfile;
private JButton Button_Reset;
private JButton Button_SaveProfile;
private JButton Button_Generate = new JButton();
private JButton Button_SetTypeForSelection;
private JButton Button_SetCoreForSelection;

private JRadioButton RadioButton_Core0;
private JRadioButton RadioButton_Core1;


private JLabel Label_EventTracer;
private JLabel Label_UserProfile;
private JLabel Label_Event;
private JLabel Label_Core;
private JLabel Label_Type;
private JLabel Label_SelectDeselect;
private JLabel Label_TypeForSelection;
private JLabel Label_read;
private JLabel Label_start;
private JLabel Label_terminate;
private JLabel Label_version;
private JLabel Label_write;
private JLabel Label_evt;
        
    /**
     * Builds the whole panel: reads the config under GlobalToolPath, creates MaxEventNumber event
     * rows with their layout, wires every button and checkbox to its listener, and disables Scan,
     * Load and Generate when ET_gen.h or ET_ID.txt is missing. GetGlobalToolPath must have run
     * first.
     */
    public ET_SetupTool(){	
        Button_LoadProfile = new JButton();
        Button_SaveProfile = new JButton();
        Button_Scan = new JButton();
        Button_Reset = new JButton();
        Button_SetTypeForSelection = new JButton();
        Button_SetCoreForSelection = new JButton();
        RadioButton_Core0 = new JRadioButton();
        RadioButton_Core1 = new JRadioButton();
        ScrollPane1 = new JScrollPane(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        SettingsPanel = new JPanel();
        BackpanelForScrollPane = new JPanel();
        CheckBox_SelectDeselectALL = new JCheckBox();
        CheckBox_SelectDeselectTASK = new JCheckBox();
        CheckBox_SelectDeselectISR = new JCheckBox();
        CheckBox_SelectDeselectDUR = new JCheckBox();
        CheckBox_SelectDeselectFCT = new JCheckBox();
        CheckBox_SelectDeselectSIG = new JCheckBox();
        CheckBox_SelectDeselectEVT = new JCheckBox();
        CheckBox_SelectDeselectC0 = new JCheckBox();
        CheckBox_SelectDeselectC1 = new JCheckBox();
        CheckBox_Activate = new JCheckBox();
        CheckBox_CompileOptMk = new JCheckBox();
        CheckBox_tcbC = new JCheckBox();
        ComboBox_TypeForSelection = new JComboBox<String>();
        ComboBox_CoreForSelection = new JComboBox<String>();
        Label_SelectDeselect = new JLabel();
        Label_TypeForSelection = new JLabel();
        Label_Event = new JLabel();
        Label_Core = new JLabel();
        Label_Type = new JLabel();
        Label_start = new JLabel();
        Label_terminate = new JLabel();
        Label_read = new JLabel();
        Label_write = new JLabel();
        Label_evt = new JLabel();
        Label_EventTracer = new JLabel();
        Label_UserProfile = new JLabel();
        Label_version = new JLabel();
        Separator1 = new JSeparator();
        Separator2 = new JSeparator();
        Separator3 = new JSeparator();
     
        Button_Scan.setText("Scan");
        Button_Scan.addActionListener(AL_ScanButton);

        // Offers the same six kinds as each row's type box; its Set button copies the chosen kind
        // into the type box of every ticked row.
        ComboBox_TypeForSelection.setModel(new DefaultComboBoxModel<String>(new String[] { "TASK", "ISR", "FCT", "SIG", "DUR","EVT"}));
        // Core0 and Core1 here are mapped to the row boxes' items "0" and "1" by
        // AL_SetCoreRangeButton.
        ComboBox_CoreForSelection.setModel(new DefaultComboBoxModel<String>(new String[] {  "Core0", "Core1"}));
 
        Button_SetTypeForSelection.setText("Set"); // NOI18N
        Button_SetTypeForSelection.addActionListener(AL_SetTypeRangeButton);

        Button_SetCoreForSelection.setText("Set"); // NOI18N
        Button_SetCoreForSelection.addActionListener(AL_SetCoreRangeButton);
        
        Button_Generate.setText("Generate");
        Button_Generate.addActionListener(AL_GenerateButton);

        Button_LoadProfile.setText("Load");
        Button_LoadProfile.addActionListener(AL_LoadProfileButton);
        
        Button_SaveProfile.setText("Save");
        Button_SaveProfile.addActionListener(AL_SaveProfileButton);
        
        Button_Reset.setText("Reset");
        Button_Reset.addActionListener(AL_ResetButton);
        
        //----------------Text fields and Labels-------------------
        
        Label_EventTracer.setFont(new Font("Tahoma", Font.BOLD | Font.ITALIC, 13));
        Label_EventTracer.setText("EVENT TRACER");

        Label_TypeForSelection.setText("Common choice for selected events");
        Label_UserProfile.setText("User profile:");
        
        CheckBox_Activate.setText("Activate ET");
        // Stays disabled until the compile_opt.mk option is checked and its file exists or has
        // been picked.
        CheckBox_Activate.setEnabled(false);

        RadioButton_Core0.setSelected(true);
        RadioButton_Core0.setText("Core0");
        RadioButton_Core0.setEnabled(false);

        RadioButton_Core1.setText("Core1");
        RadioButton_Core1.setEnabled(false);

        ScrollPane1.setBorder(new SoftBevelBorder(BevelBorder.RAISED));
        // The scroll pane moves 16 pixels per arrow click or wheel step instead of its much
        // smaller default.
        ScrollPane1.getVerticalScrollBar().setUnitIncrement(16);
        ScrollPane1.setPreferredSize(new Dimension(100, 500));

        SettingsPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));

        ScrollPane1.setViewportView(SettingsPanel);
       
        
        // Defaults that remain if the config can't be read: no rows are built and the version
        // label shows only "v.".
        String MaxEventEntry = "";
        int MaxEventNumber = 0;
        String VersionNr = "";
        
        //***************************************
        // XML Parser     
        //***************************************
        
        try {
        	SAXBuilder builder = new SAXBuilder();
        	// external entities and DTDs are not loaded
        	builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
        	builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        	builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        	// The config must contain ET_CFG_PATHS with path attributes on et_gen.h,
        	// compile_opt.mk, tcb.c and isr_user_func, and ET_CFG_INFO with a version attribute on
        	// version and a value attribute on max_event.
        	Document doc = builder.build(GlobalToolPath + "/data/ET_SetupTool_config.xml");
            Element RootElement = doc.getRootElement();
	        FilePath_ET_genH = RootElement.getChild("ET_CFG_PATHS").getChild("et_gen.h").getAttributeValue("path");
	        FilePath_CompileOptMk = RootElement.getChild("ET_CFG_PATHS").getChild("compile_opt.mk").getAttributeValue("path");
	        FilePath_TcbC = RootElement.getChild("ET_CFG_PATHS").getChild("tcb.c").getAttributeValue("path");
	        FilePath_UserPrePostIsrFunc = RootElement.getChild("ET_CFG_PATHS").getChild("isr_user_func").getAttributeValue("path");
	        VersionNr = RootElement.getChild("ET_CFG_INFO").getChild("version").getAttributeValue("version");
	        MaxEventEntry = RootElement.getChild("ET_CFG_INFO").getChild("max_event").getAttributeValue("value");
	        // max_event sets how many rows exist. A scan that finds more task names than this
	        // shows an error asking for a larger number.
	        MaxEventNumber = Integer.parseInt(MaxEventEntry);		// String to Integer
 
        	} catch (IOException | JDOMException e) {
        	// On an IOException or JDOMException MaxEventNumber stays 0, so no rows are built, and
        	// the path fields keep their previous values.
        	System.err.println(e.getMessage());
        }     
         // Row k's components share index k across all eight lists, which the layout loops below
         // depend on.
         for (int i=0; i<MaxEventNumber;i++){   	 //generate Objects next on the window
    		EventCheckBoxList.add(new JCheckBox());
    		ComboBox_TypeList.add(new JComboBox<String>());
    		ComboBox_CoreList.add(new JComboBox<String>());
    		RadioButton_readList.add(new JRadioButton());
    		RadioButton_writeList.add(new JRadioButton());
    		RadioButton_startList.add(new JRadioButton());
    		RadioButton_terminateList.add(new JRadioButton());
    		RadioButton_evtList.add(new JRadioButton());

        }
    
    	 for (JCheckBox ActualBox : EventCheckBoxList){
    		// This underscore text marks an empty row. Other methods skip rows whose text contains
    		// a run of ten underscores, so a real task name must not contain such a run or its row
    		// is treated as empty.
    		ActualBox.setText("____________________________________");
    		ActualBox.setName("");
    		
    	 }
    
    	 for (JComboBox<String> ActualBox : ComboBox_CoreList){
    		// Core boxes hold "0" and "1". DetermineComponentLocation and ResetSettings tell core
    		// boxes from type boxes by checking whether the selected item contains one of these
    		// digits.
    		ActualBox.setModel(new DefaultComboBoxModel<String>(new String[] { "0","1" }));
    		ActualBox.setName("SelectCoreBox");	
    	}
    
    	for (JComboBox<String> ActualBox : ComboBox_TypeList){
    		// Type boxes list the six kinds in the order of Type1 to Type6; ResetSettings and a
    		// new row both start at TASK.
    		ActualBox.setModel(new DefaultComboBoxModel<String>(new String[] { "TASK", "ISR", "FCT", "SIG", "DUR","EVT"}));
    		ActualBox.setName("SelectTypeBox");
    	
    	 }
    
    	 for (JRadioButton ActualButton : RadioButton_startList){
    		 // Radio buttons start disabled; only actions found by a scan or set from a profile
    		 // are enabled. They are not put in a button group, so several actions in one row can
    		 // be selected together.
    		 ActualButton.setEnabled(false);
    		 // DetermineComponentLocation tells the five buttons of a row apart by these names,
    		 // matching them with contains.
    		 ActualButton.setName("start");
    		 }
    
    	 for (JRadioButton ActualButton : RadioButton_terminateList){
    		 ActualButton.setEnabled(false);
    		 ActualButton.setName("terminate");
    		 }
    
    	 for (JRadioButton ActualButton : RadioButton_readList){
    		 ActualButton.setEnabled(false);
    		 ActualButton.setName("read");
    		 }
    
    	 for (JRadioButton ActualButton : RadioButton_writeList){
    		 ActualButton.setEnabled(false);
    		 ActualButton.setName("write");
    		 }
    
    	 for (JRadioButton ActualButton : RadioButton_evtList){
    		 ActualButton.setEnabled(false);
    		 ActualButton.setName("evt");
    		 }
    
     
	//***************************************
	// Main Panel        
	//***************************************
        
        Layout_MainPanel = new GroupLayout(this);
        this.setLayout(Layout_MainPanel);
        
        //***************************************
        // Settings Panel (viewport of the ScrollPane)       
        //***************************************

        Layout_SettingsPanel = new GroupLayout(SettingsPanel);
        
        SettingsPanel.setLayout(Layout_SettingsPanel);
               
        /***
         * They serve to place the objects in exactly that positions in the
         * window, like they were on a map
         */	

    for (int i=0; i<MaxEventNumber;i++)
        hIntSeqGroupList.add(Layout_SettingsPanel.createSequentialGroup());
    for (int i=0; i<MaxEventNumber;i++)
        vIntParGroupList.add(Layout_SettingsPanel.createParallelGroup());
    
    	// One leading-aligned parallel group stacks all the rows' horizontal sequences, so every
    	// row starts at the same x and the offsets measured on the first row fit every other row.
    	GroupLayout.ParallelGroup hInternParGroup = Layout_SettingsPanel.createParallelGroup(GroupLayout.Alignment.LEADING);
        
        /**
         * A sequential group arranges its elements sequentially (horizontally
         * or vertically).
         */
         for (int k = 0; k < MaxEventNumber; k++) {
        	 // Each row is a fixed sequence: gap 15, checkbox fixed at 250 wide, gap 24, core box,
        	 // 27, type box, 39, then the five radio buttons with gaps 52, 50, 50 and 45 between
        	 // them. The measured offsets follow from this; for example the core box sits 250 + 24
        	 // = 274 pixels to the right of the checkbox.
        	 hIntSeqGroupList.get(k).addGap(15,15,15)
        	 .addComponent(EventCheckBoxList.get(k),GroupLayout.PREFERRED_SIZE, 250, GroupLayout.PREFERRED_SIZE)
        	 .addGap(24,24,24)
        	 .addComponent(ComboBox_CoreList.get(k),GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        	 .addGap(27,27,27)
        	 .addComponent(ComboBox_TypeList.get(k),GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        	 .addGap(39,39,39)
        	 .addComponent(RadioButton_startList.get(k))
        	 .addGap(52,52,52)
        	 .addComponent(RadioButton_terminateList.get(k))
        	 .addGap(50,50,50)
        	 .addComponent(RadioButton_readList.get(k))
        	 .addGap(50,50,50)
        	 .addComponent(RadioButton_writeList.get(k))
        	 .addGap(45,45,45)
        	 .addComponent(RadioButton_evtList.get(k))
        	 .addGap(20);
        }
     
         for (int k = 0; k < MaxEventNumber; k++) {
             hInternParGroup.addGroup(hIntSeqGroupList.get(k));
         }
              
         GroupLayout.SequentialGroup vInternSeqGroup = Layout_SettingsPanel.createSequentialGroup();
         
         for (int k = 0; k < MaxEventNumber; k++) {
 
        	 // createParallelGroup() aligns its members at the leading edge, so in each row every
        	 // component has the checkbox's top y. The checkbox's top-left point shifted right by
        	 // an offset therefore lands on the component in the same row and column.
        	 vIntParGroupList.get(k)
        	 .addComponent(EventCheckBoxList.get(k))
        	 .addComponent(ComboBox_CoreList.get(k), GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        	 .addComponent(ComboBox_TypeList.get(k), GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        	 .addComponent(RadioButton_startList.get(k))
        	 .addComponent(RadioButton_terminateList.get(k))
        	 .addComponent(RadioButton_readList.get(k))
        	 .addComponent(RadioButton_writeList.get(k))
        	 .addComponent(RadioButton_evtList.get(k));
        }
 
         for (int k = 0; k < MaxEventNumber; k++) {
                // Rows are stacked top to bottom with a fixed 10-pixel gap above each one.
                vInternSeqGroup.addGap(10,10,10)
                .addGroup(vIntParGroupList.get(k));
        }

        Layout_SettingsPanel.setHorizontalGroup(hInternParGroup);

        Layout_SettingsPanel.setVerticalGroup(Layout_SettingsPanel.createParallelGroup(GroupLayout.Alignment.LEADING)
        		.addGroup(vInternSeqGroup));
        
        //***************************************
        // some objects        
        //***************************************
        
        Label_SelectDeselect.setText("-=Select/Deselect=-");
        CheckBox_SelectDeselectALL.setText("All");
        CheckBox_SelectDeselectTASK.setText("TASK");
        CheckBox_SelectDeselectISR.setText("ISR");
        CheckBox_SelectDeselectDUR.setText("DUR");
        CheckBox_SelectDeselectSIG.setText("SIG");
        CheckBox_SelectDeselectEVT.setText("EVT");
        CheckBox_SelectDeselectFCT.setText("FCT");
        CheckBox_SelectDeselectC0.setText("C0");
        CheckBox_SelectDeselectC1.setText("C1");
        // Each filter box has its own listener that ticks or unticks the row checkboxes whose type
        // or core box matches it.
        CheckBox_SelectDeselectALL.addActionListener(AL_SelectDeselectALL);
        CheckBox_SelectDeselectTASK.addActionListener(AL_SelectDeselectTASK);
        CheckBox_SelectDeselectISR.addActionListener(AL_SelectDeselectISR);
        CheckBox_SelectDeselectDUR.addActionListener(AL_SelectDeselectDUR);
        CheckBox_SelectDeselectFCT.addActionListener(AL_SelectDeselectFCT);
        CheckBox_SelectDeselectSIG.addActionListener(AL_SelectDeselectSIG);
        CheckBox_SelectDeselectEVT.addActionListener(AL_SelectDeselectEVT);
        CheckBox_SelectDeselectC0.addActionListener(AL_SelectDeselectC0);
        CheckBox_SelectDeselectC1.addActionListener(AL_SelectDeselectC1); 
        Label_Event.setText("EVENT");
        Label_Core.setText("CORE");
        Label_Type.setText("TYPE");
        Label_start.setText("start");
        Label_terminate.setText("terminate");
        Label_read.setText("read");
        Label_write.setText("write");
        Label_evt.setText("evt");
        
        // Fixed to the data folder next to the tool, unlike the other paths, which come from the
        // config.
        FilePath_ET_IDtxt = GlobalToolPath + "/data/ET_ID.txt";
       
        //******************************************
        //Check the Paths of the "ET_gen.h" and "ET_ID.txt" files 
        //******************************************
        File File_ET_genH = new File(FilePath_ET_genH);
        File File_ET_IDtxt = new File(FilePath_ET_IDtxt);
        
        // Both checks run, so with both files missing two dialogs appear one after the other;
        // either one disables Scan, Load and Generate.
        if (!File_ET_genH.exists()){

            JOptionPane.showMessageDialog(null, " The \"ET_gen.h\" file couldn't be found. \nPlease "
            		+ "check the path in \"ET_SetupTool_config.xml\" and restart ET_SetupTool.");
            Button_Scan.setEnabled(false);
            Button_LoadProfile.setEnabled(false);
            Button_Generate.setEnabled(false);

        }
                
        if (!File_ET_IDtxt.exists()){

            JOptionPane.showMessageDialog(null, " The \"ET_ID.txt\" file couldn't be found "
            		+ "in the \"data\" folder.");
            Button_Scan.setEnabled(false);
            Button_LoadProfile.setEnabled(false);
            Button_Generate.setEnabled(false);

        }
       
        CheckBox_CompileOptMk.setText("use \"compile_opt.mk\"");
        CheckBox_CompileOptMk.addActionListener(AL_CompileOptMk);
        
        CheckBox_tcbC.setText("generate Pre- and PostIsrHooks");
        CheckBox_tcbC.setToolTipText("This feature ensure that the ISRHook functions are "
        		+ "actual anytime even the number or name of ISRs has been changed in the OS.");
        CheckBox_tcbC.addActionListener(AL_TcbC);
        
        //******************************************
        //Some Labels 
        //******************************************

        Label_version.setForeground(new java.awt.Color(102, 102, 102));
        Label_version.setText("v." + VersionNr);
        
        //******************************************
        //Progress Bar 
        //******************************************
        
        ProgBar = new JProgressBar(0,100);
        ProgBar.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
        ProgBar.setMaximumSize(new Dimension(100,0));
        ProgBar.setValue(0);
        ProgBar.setStringPainted(true);
        ProgBar.setVisible(true);

        // The back panel holds only the scroll pane, with a container gap and a related gap above
        // it.
        Layout_BackpanelForScrollPane = new GroupLayout(BackpanelForScrollPane);
        BackpanelForScrollPane.setLayout(Layout_BackpanelForScrollPane);
        Layout_BackpanelForScrollPane.setHorizontalGroup(
            Layout_BackpanelForScrollPane.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(Layout_BackpanelForScrollPane.createSequentialGroup()
                .addComponent(ScrollPane1)));
        Layout_BackpanelForScrollPane.setVerticalGroup(
            Layout_BackpanelForScrollPane.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(Layout_BackpanelForScrollPane.createSequentialGroup()
                .addContainerGap()
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(ScrollPane1)));
       
        // Each line of controls is its own sequential group inside one leading parallel group, so
        // each starts at its own left gap. The column headings are placed with fixed gaps of their
        // own and are not tied to the row layout, so changing a row gap does not move its heading.
        Layout_MainPanel.setHorizontalGroup(
            Layout_MainPanel.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.CENTER, Layout_MainPanel.createSequentialGroup() 
            	.addComponent(Label_EventTracer)
            	.addGap(10)
            	.addComponent(Label_version) 
            	)
            .addGroup(Layout_MainPanel.createSequentialGroup() 
            	.addGap(20, 20, 20)
            	.addComponent(CheckBox_CompileOptMk))
            .addGroup(Layout_MainPanel.createSequentialGroup() 
            	.addGap(40, 40, 40)
            	.addComponent(RadioButton_Core0)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(RadioButton_Core1)
                )
            .addGroup(Layout_MainPanel.createSequentialGroup() 
            	.addGap(40, 40, 40)
            	.addComponent(CheckBox_Activate)
            	)
        	.addGroup(Layout_MainPanel.createSequentialGroup()
            	.addGap(20, 20, 20)
            	.addComponent(CheckBox_tcbC)
            	.addContainerGap()
            	)
            .addGroup(Layout_MainPanel.createSequentialGroup() 
            	.addGap(20,20,20)
                .addGroup(Layout_MainPanel.createParallelGroup (GroupLayout.Alignment.LEADING)
            	.addComponent(Separator1)
                .addComponent(Separator2)
                .addComponent(Separator3))
                .addGap(20,20,20)
                )
            .addGroup(Layout_MainPanel.createSequentialGroup() 
            .addGap(20, 20, 20)
            .addComponent(Button_Scan)
            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
            .addComponent(ProgBar, 130, 130, 130)
            ).addGroup(Layout_MainPanel.createSequentialGroup()
            .addGap(20, 20, 20)
            	.addComponent(Label_SelectDeselect)
            	.addGap(13, 13, 13)
                .addComponent(CheckBox_SelectDeselectALL) 
                .addGap(200, 200, 200)
            	.addComponent(Label_TypeForSelection)) 
            .addGroup(Layout_MainPanel.createSequentialGroup()
            .addGap(20, 20, 20)
            .addGroup(Layout_MainPanel.createParallelGroup(GroupLayout.Alignment.LEADING)
            	.addComponent(CheckBox_SelectDeselectTASK)
            	.addComponent(CheckBox_SelectDeselectISR)
            	.addComponent(CheckBox_SelectDeselectC0))
            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
            .addGroup(Layout_MainPanel.createParallelGroup(GroupLayout.Alignment.LEADING)
            	.addComponent(CheckBox_SelectDeselectFCT)
            	.addComponent(CheckBox_SelectDeselectSIG)
            	.addComponent(CheckBox_SelectDeselectC1))
            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)	
            .addGroup(Layout_MainPanel.createParallelGroup(GroupLayout.Alignment.LEADING)
            	.addComponent(CheckBox_SelectDeselectDUR)
            	.addComponent(CheckBox_SelectDeselectEVT))	
            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
            	.addComponent(Button_Generate ) 
            	.addGap(95, 95, 95)
            	.addGroup(Layout_MainPanel.createParallelGroup(GroupLayout.Alignment.LEADING)
            	.addComponent(ComboBox_TypeForSelection, 70, 70, 70)
            	.addComponent(ComboBox_CoreForSelection, 70, 70, 70))
            	.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            	.addGroup(Layout_MainPanel.createParallelGroup(GroupLayout.Alignment.LEADING)
            	.addComponent(Button_SetTypeForSelection)
            	.addComponent(Button_SetCoreForSelection))
            	)
            .addGroup(Layout_MainPanel.createSequentialGroup()
            	.addGap(150, 150, 150)
            	.addComponent(Label_Event)
            	.addGap(120, 120, 120)
            	.addComponent(Label_Core)
            	.addGap(40, 40, 40)
            	.addComponent(Label_Type)
            	.addGap(55, 55, 55)
            	.addComponent(Label_start)
            	.addGap(32, 32, 32)
            	.addComponent(Label_terminate)
            	.addGap(31, 31, 31)
            	.addComponent(Label_read)
            	.addGap(40, 40, 40)
            	.addComponent(Label_write)
            	.addGap(40, 40, 40)
            	.addComponent(Label_evt))
            	.addGroup(Layout_MainPanel.createSequentialGroup()
            	.addGap(10, 10, 10)
            	.addComponent(BackpanelForScrollPane, GroupLayout.DEFAULT_SIZE, 800, GroupLayout.DEFAULT_SIZE)
            	.addGap(30, 30, 30)) 
            	.addGroup(Layout_MainPanel.createSequentialGroup()
            	.addGap(25, 25, 25)
            	.addComponent(Label_UserProfile))
            	.addGroup(Layout_MainPanel.createSequentialGroup() 
            	.addGap(20, 20, 20)
                .addComponent(Button_LoadProfile)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(Button_SaveProfile)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(Button_Reset)
                )
                
            ); //end of the horizontalGroup statement
        
        // Top to bottom: title and version, compile_opt.mk options, the ISR hook option, a
        // separator, Scan with the progress bar, the filter boxes with Generate and the Set
        // controls, column headings, the scrolling rows, and the profile buttons.
        Layout_MainPanel.setVerticalGroup(
            Layout_MainPanel.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(Layout_MainPanel.createSequentialGroup()
            .addGap(22, 22, 22)
            .addGroup(Layout_MainPanel.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(Label_EventTracer)
                .addComponent(Label_version))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(CheckBox_CompileOptMk)
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addGroup(Layout_MainPanel.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(RadioButton_Core0)
                .addComponent(RadioButton_Core1))
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(CheckBox_Activate, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(CheckBox_tcbC)
            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
            .addComponent(Separator1)
        	.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
            .addGroup(Layout_MainPanel.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(Button_Scan, 40, 40, 40)
                .addComponent(ProgBar, 30, 30, 30))

        	.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
        	.addComponent(Separator2, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addGroup(Layout_MainPanel.createParallelGroup(GroupLayout.Alignment.BASELINE)
            .addComponent(Label_SelectDeselect)
            .addComponent(CheckBox_SelectDeselectALL)
            .addComponent(Label_TypeForSelection))
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addGroup(Layout_MainPanel.createParallelGroup(GroupLayout.Alignment.BASELINE) 
            .addGroup(Layout_MainPanel.createSequentialGroup()
                .addComponent(CheckBox_SelectDeselectTASK)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(CheckBox_SelectDeselectISR)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(CheckBox_SelectDeselectC0))
            .addGroup(Layout_MainPanel.createSequentialGroup()
                .addComponent(CheckBox_SelectDeselectFCT)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(CheckBox_SelectDeselectSIG)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(CheckBox_SelectDeselectC1))
            .addGroup(Layout_MainPanel.createSequentialGroup()
                .addComponent(CheckBox_SelectDeselectDUR)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(CheckBox_SelectDeselectEVT))
	        .addComponent(Button_Generate, 45, 45, 45)
            .addGroup(Layout_MainPanel.createSequentialGroup() 
                .addComponent(ComboBox_TypeForSelection)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(ComboBox_CoreForSelection))    
            .addGroup(Layout_MainPanel.createSequentialGroup()
                .addComponent(Button_SetTypeForSelection)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(Button_SetCoreForSelection)))
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(Separator3, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
            .addGroup(Layout_MainPanel.createParallelGroup (GroupLayout.Alignment.BASELINE)
                .addComponent(Label_terminate)
                .addComponent(Label_start)
                .addComponent(Label_Type)
                .addComponent(Label_Core)
                .addComponent(Label_Event)
                .addComponent(Label_evt)
                .addComponent(Label_read)
                .addComponent(Label_write))
            .addComponent(BackpanelForScrollPane)
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addGroup(Layout_MainPanel.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(Label_UserProfile))
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addGroup(Layout_MainPanel.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(Button_LoadProfile)
                .addComponent(Button_SaveProfile)
                .addComponent(Button_Reset))
            
            .addGap(22, 22, 22))
            
        ); //end of the verticalGroup statement  
    } //end of public ET_SetupTool statement 

    /**
     * Called from the Generate listener on the event dispatch thread. With compile_opt.mk checked
     * and Activate ticked it enables the tracer and regenerates ET_gen.h; with Activate unticked
     * it only disables the tracer; without compile_opt.mk it only regenerates ET_gen.h. The
     * collected message is shown once at the end.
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
			// An IOException from either step skips the rest of the chosen path and the success
			// message, and is shown instead.
			System.err.println("Caught IOException: " +  e.getMessage());
			JOptionPane.showMessageDialog(null, "--== An error occurs! " + e.getMessage() + " ==--\n");
		}
               
    }

    /**
     * Second scan worker: collects macro labels from every file under SearchDirectory, then fills
     * the rows on the event dispatch thread and finishes the progress bar.
     */
    class TaskStartSearchProcess extends SwingWorker<Void, Void> {

        @Override
        public Void doInBackground() { 

            // These are fields, so clearing them makes a repeated scan start fresh, and the rows
            // and later methods see only what this run finds.
            InternalEventList.clear();
            ActualTaskList.clear();
            SearchedFileList.clear();
            
            // Blacklist lines are compared with each file's canonical path by exact string
            // equality, so each line must hold a full canonical path to exclude that file.
            ArrayList<String> Blacklist         = new ArrayList<>();
            ArrayList<String> TempArray         = new ArrayList<>();

            // RTM_Parser.getPaths receives the search directory and an empty list. If it returns
            // null the worker returns at once with no rows filled, and done() still gives back the
            // Scan button and cursor.
            ArrayList<File> files               = RTM_Parser.getPaths(new File(SearchDirectory), 
                                                                      new ArrayList<File>());
            
            if (files == null) {
            	return null;
            }
            
            try {
            		String InternalEvent    = "";
                    String[] SplittedString = {};

                    try( BufferedReader BrBlacklistFile = new BufferedReader(new FileReader(GlobalToolPath + "/data/ET_Blacklist.txt")) )
                    {
                        for (String line; (line = BrBlacklistFile.readLine()) != null;) {  
                           Blacklist.add(line); 
                        }
                    }

                    String MutualString;
                    String NameOfEvent;
                    int MatchPosition;
                    int PercentStep         = 1;
                    int NewPosition;
                    int NextChar;
                    int LineLength;
                    
                    String FilePath;
                    String AcceptableFile;
                    
                    double NumberOfAllFiles = files.size();                    
                    // 99 percent is spread over all the files, so the bar stays below 100 while
                    // reading and setProgress(100) marks the end. With 200 files each file adds
                    // 0.495; after the third file the total 1.485 passes PercentStep 1 and the bar
                    // shows 1.
                    double PercentPerFile   = 99/NumberOfAllFiles;
                    double CurrentBarProgress           = 0;
                    
                    char ch;

            for (File fi : files) {
            	
            	// Canonical paths let blacklist entries and the stored file paths match however
            	// the directory was reached.
            	FilePath = fi.getCanonicalPath();
            	// The flag is a string tested with matches("true"); only names ending in .c, .h or
            	// .txt pass.
            	AcceptableFile = "false";
            	
            	//We only want to parse certain files. Parsing .c/.h/.txt Files.
            	if (FilePath.endsWith(".c") || FilePath.endsWith(".h") || FilePath.endsWith(".txt")) {
            		AcceptableFile = "true";
            	}
                if (AcceptableFile.matches("true")){
                	if(Blacklist.contains(FilePath) == false) {
                		// The file being read is recorded on the parser and printed to standard
                		// output as a trace of the scan.
                		parser.fileCurrentFile = new File(FilePath);
                        System.out.println(parser.fileCurrentFile);
                        try (BufferedReader BrCurrentFile = new BufferedReader(new FileReader(parser.fileCurrentFile))) {
                            // Only files that are actually opened advance the bar, so filtered or
                            // blacklisted files leave a gap that the final setProgress(100)
                            // closes. PercentStep rises by one per update but the value set is the
                            // running total, so with 10 files (9.9 each) the bar shows 9, 19, 29
                            // and so on.
                            CurrentBarProgress+=PercentPerFile;
                            if (CurrentBarProgress>PercentStep) {
                                PercentStep = PercentStep + 1;                                
                                setProgress((int) CurrentBarProgress);
                            }
				            for (String line; (line = BrCurrentFile.readLine()) != null;) {  
				                // Only the part before a comment is searched, so a commented-out
				                // macro is skipped and one followed by a comment is still found.
				                line = line.split("/\\*|//", 2)[0];
				                // contains is a quick filter for the line; indexOf then visits
				                // every occurrence of the prefix on it.
				                if (line.contains("ET_EVT_")) { 
				                    MatchPosition = line.indexOf("ET_EVT_",0);
				                    
				                    while(MatchPosition != -1) {
				                        NextChar   = 0;
				                        LineLength = line.length();
				                        // The first character after the prefix is taken as it is;
				                        // further letters, digits and underscores are appended,
				                        // and the end of the line counts as a space so the loop
				                        // stops there. For "ET_EVT_TASK1_start;" this collects
				                        // "TASK1_start" and stops at ";".
				                        ch         = line.charAt(MatchPosition+"ET_EVT_".length()+NextChar);
				                        InternalEvent  = "";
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
				                        // A name without "_" is no <label>_<kind> macro and is skipped.
				                        if (!InternalEvent.contains("_")) {
				                            // The next search starts after the collected name, so
				                            // the loop always moves forward along the line.
				                            MatchPosition = line.indexOf("ET_EVT_",MatchPosition+"ET_EVT_".length()+NextChar);
				                            continue;
				                        }

				                        // Each hit is stored as event name, "_", then file path,
				                        // so the path is what follows the name and its "_". For
				                        // example, "TASK1_start" found in "/src/a.c" gives
				                        // "TASK1_start_/src/a.c".
				                        MutualString = InternalEvent + "_" + FilePath;
				                        SearchedFileList.add(MutualString);

				                        // A label seen before, even earlier in the same file,
				                        // triggers the duplicate warning; the label is still kept
				                        // only once in InternalEventList.
				                        if (!InternalEventList.contains(InternalEvent)) {
				                            InternalEventList.add(InternalEvent);
				                        } else {
				                        	// TempArray gathers each distinct file that holds this
				                        	// label by cutting the label and its "_" off every
				                        	// matching entry; the entry "EV_read_/x/b.h" for label
				                        	// "EV_read" gives "/x/b.h".
				                        	TempArray.clear();
				                        	for (String s: SearchedFileList) {
				                            	if (s.startsWith(InternalEvent + "_")) {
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
				                                        // Reached when neither the label nor the file path
				                                        // in the entry contains any of the five action
				                                        // suffixes; the warning is shown on the event
				                                        // dispatch thread while this worker waits.
				                                        showMessageAndWait("Error! An multiple timestamp was found but an internal error occurs during analyzation.\nHint: " + s);
				                                    }
				                                    if (!TempArray.contains(s.substring(InternalEvent.length() + 1))) {
				                                        TempArray.add(s.substring(InternalEvent.length() + 1));
				                                    }
				                                }
				                            }
				                            MutualString = "";
				                            for (String i : TempArray) {
				                                MutualString = MutualString.concat(i);
				                                MutualString = MutualString.concat("\n");
				                            }
				                            // The dialog holds this worker until it is closed, so
				                            // a scan with many duplicates stops at each one.
				                            showMessageAndWait("Warning! Several timestamps with the same name \"" + InternalEvent + "\" were found in the following source file(s):\n" + MutualString);
				                        }

				                        // Dropping the last "_" part gives the task name, for
				                        // example "TASK1_start" becomes "TASK1".
				                        NameOfEvent = cutBack(InternalEvent, "_", 1);
				                        // ActualTaskList keeps first-seen order, which is the
				                        // order in which the rows are filled below.
				                        if (!ActualTaskList.contains(NameOfEvent)) {
				                            ActualTaskList.add(NameOfEvent);
				                        }
				                        MatchPosition = line.indexOf("ET_EVT_",MatchPosition+"ET_EVT_".length()+NextChar);
				                    }
				                }
				            }
				        }
                	}
				}
            }
            
            // The rows are filled on the event dispatch thread, as Swing components require.
            SwingUtilities.invokeAndWait(() -> {
            // Runs on the event dispatch thread. ComponentNumber walks the panel's components in
            // order, and each task name takes the next JCheckBox found after the previous one.
            int ComponentCount = SettingsPanel.getComponentCount();
            int ComponentNumber = -1;
            Point Location;
            Component comp;
            Component RadioBox;
            
            for (String ActTask : ActualTaskList) {
                do {                
                    comp = SettingsPanel.getComponent(++ComponentNumber);
                } while (((comp instanceof JCheckBox)==false)&&(ComponentNumber<ComponentCount-1));
                // The search stops at the last component without checking it, so a task gets a row
                // only if a checkbox was found before the end; otherwise the error dialog asks for
                // a larger max_event.
                if (ComponentNumber<ComponentCount-1) {
                    JCheckBox box = (JCheckBox) SettingsPanel.getComponent(ComponentNumber);
                                       
                    box.setSelected(true);  
                    
                    // getLocation(null) returns a new Point, so shifting its x and shifting it
                    // back below does not move the checkbox.
                    Location = box.getLocation(null);
                    
                    box.setText(ActTask);
                    

                    for (String event : InternalEventList) {
                        // An event belongs to the task that its name gives without the last "_"
                        // part, as in ActualTaskList.
                        if (cutBack(event, "_", 1).equals(ActTask)) {
                            // For each action of this task the matching radio button is enabled
                            // and selected; it is found at the checkbox location plus that
                            // column's offset. For example, with the checkbox at x=17 and
                            // WidthToStartRadioButton 420, the point x=437 hits the start button.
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
                    
            // The filter boxes are shown ticked to match the rows, which were all ticked above.
            CheckBox_SelectDeselectALL.setSelected(true);
            CheckBox_SelectDeselectTASK.setSelected(true);
            CheckBox_SelectDeselectISR.setSelected(true);
            CheckBox_SelectDeselectDUR.setSelected(true);
            CheckBox_SelectDeselectFCT.setSelected(true);
            CheckBox_SelectDeselectSIG.setSelected(true);
            CheckBox_SelectDeselectEVT.setSelected(true);
            CheckBox_SelectDeselectC0.setSelected(true);
            CheckBox_SelectDeselectC1.setSelected(true);                               
                          
            // The profile label is cleared because the rows now come from the scan rather than
            // from a profile.
            Label_UserProfile.setText("User profile:");
            });
            
            // Reached only after the rows are filled, so 100 marks the end of the scan.
            setProgress(100);
            } catch (IOException | InterruptedException | InvocationTargetException e) {
                System.err.println("Caught exception: " + e.getMessage());
                throw new RuntimeException(e instanceof InvocationTargetException ? e.getCause() : e);
            }
            return null;
        }

        /**
         * done() runs after doInBackground returns, including the early return, so the button and
         * cursor are always restored. An exception that ended the scan is shown.
         */
        @Override
        public void done() {
            Button_Scan   .setEnabled(true);
            setCursor(null); 
            try {
                get();
            } catch (InterruptedException | ExecutionException e) {
                JOptionPane.showMessageDialog(null, "--== An error occurs! The scan was stopped. ==--\n" + e.getCause().getMessage());
            }
        }
    }


    /**
     * Shows a message of a scan worker on the event dispatch thread and waits until it is closed.
     */
    private static void showMessageAndWait(String text) throws InterruptedException, InvocationTargetException {
        // invokeAndWait may not be called from the event dispatch thread itself; the callers here
        // are the scan workers, which run on their own threads.
        SwingUtilities.invokeAndWait(() -> JOptionPane.showMessageDialog(null, text));
    }

    /**
     * Removes text up to and including the first character of the first match of teil, number
     * times. With a one-character teil this drops the separator too: cutFront("/C:/x", "/", 1)
     * gives "C:/x". If teil is absent indexOf gives -1 and the text comes back unchanged; a longer
     * teil keeps its remaining characters.
     */
    public static String cutFront(String txt, String teil, int number) {
        for (int i = 0; i < number; i++) {
            txt = txt.substring(txt.indexOf(teil) + 1, txt.length());
        }
        return txt;
    }

    /**
     * Keeps the text before the last match of teil, number times: cutBack("TASK1_start_select",
     * "_", 2) gives "TASK1_start" and then "TASK1". Each round needs a match, since without one
     * lastIndexOf gives -1 and substring throws StringIndexOutOfBoundsException.
     */
    public static String cutBack(String txt, String teil, int number) {
        for (int i = 0; i < number; i++) {
            txt = txt.substring(0, txt.lastIndexOf(teil));
        }
        return txt;
    }
   

    /**
     * Measures the column offsets from the first row: the first checkbox gives the base x, then
     * the first core box, type box and radio button of each name after it give their x minus that
     * base. The loop ends once all seven are known. Locations are meaningful only after layout,
     * and the method must run on the event dispatch thread.
     */
    public void DetermineComponentLocation() {
        Component component;
        int ComponentCount;
        int WidthToEventBox = 0;
        boolean EventBoxFound = false, CoreBoxFound = false, TypeBoxFound = false, start = false, terminate = false, read = false,
                write = false, evt = false, AllActionEventBoxesFound = false;
        Point Location;
        String ItemName;
        String ObjectName;
        
        
        ComponentCount = SettingsPanel.getComponentCount();
        
        for (int i = 0; i < ComponentCount; i++) {
            component = SettingsPanel.getComponent(i);
            // Only the first checkbox counts, and combo boxes and buttons are ignored until it is
            // seen, so every offset comes from the row that checkbox starts.
            if ((component instanceof JCheckBox)&&(EventBoxFound==false)) {
                Location = component.getLocation(null);
                WidthToEventBox = Location.x; 
                EventBoxFound = true;
            } else if ((component instanceof JComboBox)&&((CoreBoxFound==false)||(TypeBoxFound==false))&&(EventBoxFound==true)) {    
                ItemName = ((JComboBox) component).getSelectedItem().toString();

                Location = component.getLocation(null);
                // A core box is recognised by a selected item containing "0" or "1", a type box by
                // one containing a kind name. The two checks are independent, so whichever box
                // comes first fills its own offset, and once both are set this branch is skipped.
                if ((ItemName.contains("0")==true)||(ItemName.contains("1")==true)) {
                    WidthToCoreBox = Location.x - WidthToEventBox;
                    CoreBoxFound = true;
                }

                if ((ItemName.contains(Type1)==true)||(ItemName.contains(Type2)==true)||(ItemName.contains(Type3)==true)||(ItemName.contains(Type4)==true)||(ItemName.contains(Type5)==true)||(ItemName.contains(Type6)==true)) {                    
                    WidthToTypeBox = Location.x - WidthToEventBox;
                    TypeBoxFound = true;
                }      
            } else if ((component instanceof JRadioButton)&&((AllActionEventBoxesFound==false))&&(EventBoxFound==true)) {     
                ObjectName = component.getName();
                Location = component.getLocation(null);

                // Each button name is measured once; the flags skip later buttons with the same
                // name in other rows.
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
                // Setting i to the count ends the loop as soon as both boxes and all five buttons
                // have been measured.
                i = ComponentCount;
            }
        }
    }

    /**
     * Reads the file given by parser.fileOs_ApplIfCFile and requires both marker comments that end
     * the user Pre and Post ISR hooks, the exact lines generate_PrePostIsrHooks searches for. A
     * missing marker is passed with a message to parser.fehlerUndExit.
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
                // The reader is closed before reporting; try-with-resources closes it again on
                // exit, and a second close of a BufferedReader has no effect.
                BrOs_ApplIf.close();
                parser.fehlerUndExit("The required PreISRHook comment after the UserPreISRHook function hasn't been found.\nFor more information, see the manual.txt file in the doc folder."); 
            }
            if (PostHookFlag.contains("found") == false) {
                BrOs_ApplIf.close();
                parser.fehlerUndExit("The required PostISRHook comment after the UserPostISRHook function hasn't been found.\nFor more information, see the manual.txt file in the doc folder.");  
            }
        }
    }

	
	
	/**
	 * Diese Methode ergaenzt die Hook-Methoden (UserPre und UserPost) um die ISR-Ereignisse.
	 * @throws IOException
	 */
	public void generate_PrePostIsrHooks() throws IOException 
	{	
		// Regenerates the bodies of UserPreISRHook and UserPostISRHook. It collects ISR names and
		// ids from tcb.c, copies the hook file into a .tmp file with each body replaced by a
		// switch on the hook's parameter, then deletes the original and renames the copy onto its
		// name. Everything between a hook's header line and its end marker is dropped and
		// rewritten.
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
			// A header such as "void osCallISRHooks_Timer0(void)" gives "Timer0(void)" after the
			// first "_" and "Timer0" after cutting "(void)". The id is read two lines later: "
			// UserPreISRHook(5);" becomes "5", and the pair is stored as "Timer0-5".
			if (line.contains("void osCallISRHooks_")) 
			{
				line = cutFront(line, "_", 1);
				IsrName = cutBack(line, "(void)", 1);
				// The line right after the header is skipped; the hook call is expected on the
				// second line after it.
				line = BrTcbC.readLine();
				line = BrTcbC.readLine();
				if (line.contains("UserPreISRHook")) 
				{
					IsrId = cutBack(line, ")", 1);
					IsrId = cutFront(IsrId, "(", 1);
					IsrPlusIdArray.add(IsrName + "-" + IsrId);
				} 						
				else 
				{
					JOptionPane.showMessageDialog(null, "--== An error occurs! No ISR function for the ISR " + IsrName + "was found. ==--\n");
					// An ISR whose second following line lacks UserPreISRHook ends the program
					// after the dialog, before the hook file itself has been changed.
					System.exit(0);
				}	
			}
		}
		// IsrName keeps the last name found, so an empty value means no osCallISRHooks_ line was
		// found at all.
		if ("".equals(IsrName)) 
			parser.fehlerUndExit("--== An error occurs! No osCallISRHooks detected. ==--\nPlease verify whether the ISRHooks are generated or the path to them entered in ET_SetupTool_config.xml file is correct.");

		line = "";
		// Lines are copied up to and including the UserPreISRHook header, so everything before the
		// hook stays as it was.
		while (!line.contains("void UserPreISRHook")) 
		{
			line = BrOs_ApplIf.readLine();
			if (line == null) 
				parser.fehlerUndExit("An error occurs!\nNo UserPreISRHook couldn't been found.");
			
			PwOs_ApplIfC.println(line);
			PwOs_ApplIfC.flush();
		}

		// The parameter name is taken from the last space-separated token containing ")", cut
		// before its last ")". For "void UserPreISRHook(ISRType isrId) {" the tokens are void,
		// UserPreISRHook(ISRType, isrId) and {, giving isrId.
		String[] workingArray = line.split(" ");
		String expression = "";
		for (String s : workingArray) 
		{
			if (s.contains(")")) 
				expression = cutBack(s, ")", 1);
		}
		// A "{" is written only when the header line lacks one; a brace on a later line is dropped
		// with the old body.
		if (!line.contains("{")) 
			PwOs_ApplIfC.println("{");

		PwOs_ApplIfC.println("\tswitch (" + expression + ")");
		PwOs_ApplIfC.println("\t{");

		// Each stored pair becomes one case: "Timer0-5" gives case 5 with the macro
		// ET_EVT_Timer0_start.
		for (String t : IsrPlusIdArray) 
		{
			workingArray = t.split("-");
			PwOs_ApplIfC.println("\t\tcase " + workingArray[1] + ":");
			PwOs_ApplIfC.println("\t\t{");
			PwOs_ApplIfC.println("\t\t\tET_EVT_" + workingArray[0] + "_start");
			PwOs_ApplIfC.println("\t\t\tbreak;");
			PwOs_ApplIfC.println("\t\t}");
		}
		// The default branch keeps the switch complete for ids that tcb.c does not list.
		PwOs_ApplIfC.println("\t\tdefault:");
		PwOs_ApplIfC.println("\t\t{");
		PwOs_ApplIfC.println("\t\t\tbreak;");
		PwOs_ApplIfC.println("\t\t}");

		PwOs_ApplIfC.println("\t}");
		PwOs_ApplIfC.println("}");

		// Old body lines are read without copying until the marker, which is then written once
		// after the new body.
		while (!line.contains("/* Do not remove this comment ! The end of PreISRHook. */")) 
		{
			line = BrOs_ApplIf.readLine();
			if (line == null) 
				parser.fehlerUndExit("An error occurs!\n/* Do not remove this comment ! The end of PreISRHook. */" + "couldn't been found.");
		}

		PwOs_ApplIfC.println(line);

		// Lines between the Pre marker and the Post header are copied unchanged, including the
		// header itself.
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

		// The Post hook gets the same cases with the _terminate macros, so each ISR gets a start
		// and a terminate timestamp.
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

		// Everything after the Post marker is copied unchanged to the end of the file.
		while ((line = BrOs_ApplIf.readLine()) != null) 
		{
			PwOs_ApplIfC.println(line);
			PwOs_ApplIfC.flush();
		}

		BrTcbC.close();
		BrOs_ApplIf.close();
		PwOs_ApplIfC.close();
		// The original is deleted before the .tmp file is renamed onto its name, because renameTo
		// onto an existing file fails on some platforms.
		if (!parser.fileOs_ApplIfCFile.delete()) 
			parser.fehlerUndExit("An error occurs!\nCan't delete the file!\nFile not found");
		
		if (!tmpFileOs_ApplIfC.renameTo(parser.fileOs_ApplIfCFile)) 
			parser.fehlerUndExit("An error occurs!\nCan't rename the file!\nFile not found");
	}
	
	
	/**
	 * Rewrites ET_gen.h and ET_ID.txt from the rows. First each filled row becomes entries such as
	 * "TASK1_start_select" in one of twelve lists chosen by core and kind; then both files are
	 * copied into .tmp files section by section, with new ID defines and MIN/MAX ranges after each
	 * marker and old generated lines dropped. ET_gen.h also gets timestamp and empty macro
	 * sections, and finally both originals are replaced.
	 */
	public void generate_ETgen_H_File() throws IOException
	{
		// Both files are read and written in step; the index marker comments must appear in the
		// same order in each.
		File tmpFileET_genH = new File((parser.fileET_genHFile.getAbsolutePath())+".tmp");
		BufferedReader BrEt_genH = new BufferedReader(new FileReader(parser.fileET_genHFile));
		PrintWriter PwEtH = new PrintWriter(new FileWriter(tmpFileET_genH));  
		
		File tmpFileET_IDtxt = new File((parser.fileET_IDtxtFile.getAbsolutePath())+".tmp");
		BufferedReader BrET_IDtxt = new BufferedReader(new FileReader(parser.fileET_IDtxtFile));
		PrintWriter PwET_IDtxt = new PrintWriter(new FileWriter(tmpFileET_IDtxt));  
		
		// One list per core and kind; each entry joins label, action and selection state with "_".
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
		// Rows are read by walking SettingsPanel and taking each checkbox; placeholder rows, whose
		// text contains the underscore run, are skipped.
		for (Component comp : SettingsPanel.getComponents())
		{
			if(comp instanceof JCheckBox)		// Select-Checkbox of Events has found in the panel
			{
				LabelOfEvent = ((JCheckBox) comp).getText();		// Get the label of Event
				if(LabelOfEvent.contains("__________") == false)
				{
					// The row's other components are found by shifting the checkbox location by
					// the measured offsets, so DetermineComponentLocation must have run after the
					// last layout change.
					Point Location = comp.getLocation(null);
					boolean SelectState = ((JCheckBox) comp).isSelected();			// Select = true
					Location.x += WidthToCoreBox;
					Component CoreBox = SettingsPanel.getComponentAt(Location);
					Location.x -= WidthToCoreBox;
					// The core box holds "0" or "1"; a "0" sends the row to the Core0 lists.
					String CoreItem = ((JComboBox<String>) CoreBox).getSelectedItem().toString(); 	// Core = 0 or 1 (typ String)
					Location.x += WidthToTypeBox;
					Component TypeBox = SettingsPanel.getComponentAt(Location);
					Location.x -= WidthToTypeBox;
					String TypeItem = ((JComboBox<String>) TypeBox).getSelectedItem().toString(); 	// Kind of Event = Task, Isr, SIG, etc. (typ String)
					Location.x += WidthToStartRadioButton;
					StartButton = SettingsPanel.getComponentAt(Location);
					Location.x -= WidthToStartRadioButton;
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
					
					// A row adds one entry per selected action. A ticked TASK row on core 0 with
					// start and terminate both on adds "TASK1_start_select" and
					// "TASK1_terminate_select"; cutBack by two parts restores the bare label
					// before the next action.
					if(CoreItem.contains("0"))
					{
						// Kinds are tested with contains in the order TASK, ISR, FCT, SIG, DUR,
						// EVT; a row with no action selected adds nothing.
						if(TypeItem.contains(Type1))
						{
							if(StartButtonState == true)
							{
								LabelOfEvent = LabelOfEvent + "_start";
								// The row checkbox decides the suffix: a ticked row gives _select
								// and an unticked one _deselect, which later turns into an empty
								// macro instead of a timestamp call.
								if(SelectState==true)
									LabelOfEvent = LabelOfEvent + "_select";
								else
									LabelOfEvent = LabelOfEvent + "_deselect";
								Core0TaskArray.add(LabelOfEvent);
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
							// ISR rows on core 0 fill Core0IsrArray; the macro writer later turns
							// only their start and terminate actions into timestamps and warns
							// about read, write and evt.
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
							// FCT rows follow the same rules as TASK and ISR rows: start and
							// terminate become timestamps, and the other three actions only
							// produce warnings.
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
							// SIG rows store every selected action here; the macro writer accepts
							// only read and write for them and warns about start, terminate and
							// evt.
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
							// DUR rows on core 0 fill Core0DurArray and, like TASK rows, get
							// timestamps only for start and terminate.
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
							// EVT rows fill Core0EvtArray; later only their evt action becomes a
							// timestamp, recorded with ET_EVT_START.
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
						// Core 1 rows fill the Core1 lists the same way; a core item containing
						// neither "0" nor "1" puts the row in no list.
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
							// Core 1 ISR rows are collected here; their IDs are numbered in the
							// core 1 ISR section after all core 0 sections.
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
							// Core 1 FCT rows go to Core1FctArray with the same label_action_state
							// entries as on core 0.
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
							// Core 1 SIG rows keep every selected action too; only read and write
							// become timestamps later.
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
							// Core 1 DUR rows fill Core1DurArray.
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
							// Core 1 EVT rows fill Core1EvtArray, the last list written in each of
							// the later passes.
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
		
		// IndexCounter numbers the IDs across all twelve sections in one running sequence;
		// StartFound says whether the current section has any selected entry.
		String line = "";
		boolean StartFound = false;
		int IndexCounter = 0;
		
		// Lines up to and including the task marker are copied unchanged into the new ET_gen.h.
		while (!line.contains("/* Do not change or remove this comment ! generated task indexes */"))
		{
			line = BrEt_genH.readLine();
			if(line == null)
				parser.fehlerUndExit("An error occurs!\n/* Do not remove this comment ! generated task indexes */\ncouldn't been found in ET_gen.h");
			PwEtH.println(line);
			PwEtH.flush();
		}
		line = "";
		// ET_ID.txt is copied up to its own task marker the same way, so both files have reached
		// the same section.
		while (!line.contains("/* Do not change or remove this comment ! generated task indexes */"))
		{
			line = BrET_IDtxt.readLine();
			if(line == null)
				parser.fehlerUndExit("An error occurs!\n/* Do not remove this comment ! generated task indexes */\ncouldn't been found in ET_ID.txt");
			PwET_IDtxt.println(line);
			PwET_IDtxt.flush();
		}
		// Only entries marked _select count here; the text "_deselect" itself does not contain
		// "_select".
		for (String Task : Core0TaskArray)
		{
			if(Task.contains("_select"))
			{
				StartFound = true;
			}
		}
		
		// With TASK1 and TASK2 selected on core 0 this writes C0_TASK_MIN 0, ET_EVT_TASK1_ID 0,
		// ET_EVT_TASK2_ID 1 and C0_TASK_MAX 1. ActualTaskList is reused to give each label one ID
		// even when it has several actions, so the scan's task list in that field is overwritten.
		if(StartFound==true)
		{
			ActualTaskList.clear();
			PwEtH.println("    #define C0_TASK_MIN "+IndexCounter);
			PwEtH.flush();
			PwET_IDtxt.println("    C0_TASK_MIN "+IndexCounter);
			PwET_IDtxt.flush();
			for (String Task : Core0TaskArray)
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
			// The counter is one past the last ID after the loop, so it is stepped back to give
			// MAX.
			IndexCounter--;
			PwEtH.println("    #define C0_TASK_MAX "+IndexCounter);
			PwEtH.println("");
			PwEtH.flush();
			PwET_IDtxt.println("    C0_TASK_MAX "+IndexCounter);
			PwET_IDtxt.println("");
			PwET_IDtxt.flush();
			StartFound=false;
		}
		
		else
		{
			// With nothing selected both MIN and MAX get the current counter, 0 here, and the
			// counter does not change.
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
		// From here on the lines between the previous marker and this one are read without
		// copying, which drops the previously generated defines; only the marker line itself is
		// copied.
		while (!line.contains("/* Do not change or remove this comment ! generated isr indexes */"))
		{
			line = BrEt_genH.readLine();
			if(line == null)
				parser.fehlerUndExit("An error occurs!\n/* Do not remove this comment ! generated isr indexes */\ncouldn't been found in ET_gen.h");
		}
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
			// Each later section first steps the counter past the previous section's MAX: task MAX
			// 1 gives C0_ISR_MIN 2. An empty section keeps the counter, so after an empty task
			// section (MIN = MAX = 0) the ISRs start at 1.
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
			// An empty ISR section repeats the current counter, which is the previous section's
			// MAX, as both its MIN and MAX.
			PwEtH.println("    #define C0_ISR_MIN "+IndexCounter);
			PwEtH.println("    #define C0_ISR_MAX "+IndexCounter);
			PwEtH.println("");
			PwEtH.flush();
			PwET_IDtxt.println("    C0_ISR_MIN "+IndexCounter);
			PwET_IDtxt.println("    C0_ISR_MAX "+IndexCounter);
			PwET_IDtxt.println("");
			PwET_IDtxt.flush();
		}
		
		
		// line still holds the ISR marker read from ET_ID.txt, which does not contain the FCT
		// marker, so this search reads on from the current position in ET_gen.h.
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
		// Here the list is cleared whether or not anything is selected; in every section it is
		// empty before that section's labels are added.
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
		
		
		// The SIG section follows the same pattern: drop old lines up to the marker in both files,
		// copy the marker, then write the range.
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
		
		
		// The duration section numbers DUR labels in the same running sequence after the SIG IDs.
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
		
		
		// The EVT section is the last one for core 0.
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
			// Old lines up to the end-of-first-core marker are dropped and the marker is copied.
			line = BrEt_genH.readLine();
			if(line == null)
				parser.fehlerUndExit("An error occurs!\n/* Do not change or remove this comment ! the end of generated first core indexes */\ncouldn't been found in ET_gen.h");
		}
		PwEtH.println(line);
		PwEtH.flush();
		
		line = "";
		// ET_ID.txt reaches the same end-of-first-core marker so both files stay in step.
		while (!line.contains("/* Do not change or remove this comment ! the end of generated first core indexes */"))
		{
			line = BrET_IDtxt.readLine();
			if(line == null)
				parser.fehlerUndExit("An error occurs!\n/* Do not change or remove this comment ! the end of generated first core indexes */\ncouldn't been found in ET_ID.h");
		}
		PwET_IDtxt.println(line);
		PwET_IDtxt.flush();
		
		
		// Between the end of the first core block and the second core's task marker the lines are
		// copied, so fixed text placed there is kept.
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
		// Core 1 sections continue the same counter, so core 1 IDs follow core 0's: core 0 ending
		// at C0_EVT_MAX 7 makes C1_TASK_MIN 8 when core 1 has tasks. Unlike the core 0 task
		// section, this one steps the counter first.
		if(StartFound==true)
		{
			ActualTaskList.clear();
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
			// An empty core 1 task section repeats the last core 0 MAX as both MIN and MAX.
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
		// From the core 1 ISR marker on, the sections repeat the core 0 pattern with C1 names.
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
		
		// Old lines up to the end-of-second-core marker are dropped in both files and the marker
		// is copied.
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
		
		
		// Lines up to the timestamp function marker are copied. ET_ID.txt is finished with
		// generated content at this point; its remainder is copied at the very end.
		while (!line.contains("/* Do not change or remove this comment ! generated timestamp functions */"))
		{
			line = BrEt_genH.readLine();
			if(line == null)
				parser.fehlerUndExit("An error occurs!\n/* Do not change or remove this comment ! generated timestamp functions */\ncouldn't been found in ET_gen.h");
			PwEtH.println(line);
			PwEtH.flush();
		}
		String LabelWithOutInternalEvent = "";
		// Each selected entry becomes a macro that records a timestamp with its label's ID:
		// "TASK1_start_select" gives "#define ET_EVT_TASK1_start" followed by
		// EnterTimeStamp(ET_EVT_TASK1_ID, ET_EVT_START);.
		for (String Task : Core0TaskArray)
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
					// A read or write action on a TASK row writes no macro here and only shows a
					// warning.
					JOptionPane.showMessageDialog(null, "--== Warning ! ==--\n\n \""+LabelOfEvent+"\"  is an SIG-Event. It is not allowed to select it as a TASK-Event.\n");
				}
				
				else if(Task.contains(EvtEvent))
				{
					JOptionPane.showMessageDialog(null, "--== Warning ! ==--\n\n \""+LabelOfEvent+"\"  is an EVT-Event. It is not allowed to select it as a TASK-Event.\n");
				}
			}
			// A deselected entry becomes an empty macro, for example "#define ET_EVT_TASK1_start",
			// so the call in the source expands to nothing.
			if(Task.endsWith("_deselect"))
			{
				RestOfLine = cutBack(Task,"_",1);
				PwEtH.println("    #define ET_EVT_"+RestOfLine);	
				PwEtH.flush();
			}
		}
		
		// Core 0 ISR entries get timestamps for start and terminate; other actions only warn.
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
		
		// Core 0 FCT entries use the same start and terminate mapping as TASK and ISR.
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
		
		// SIG entries map read to ET_EVT_READ and write to ET_EVT_WRITE; start, terminate or evt
		// on a SIG row only shows a warning.
		for (String Sig : Core0SigArray)
		{
			if(Sig.endsWith("_select"))
			{
				LabelOfEvent = cutBack(Sig,"_",2);
				LabelWithOutInternalEvent = cutBack(Sig,"_",1);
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
		
		// DUR entries use ET_EVT_START and ET_EVT_TERMINATE like TASK entries.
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
		
		// EVT entries turn the evt action into a timestamp recorded with ET_EVT_START; the other
		// four actions only warn.
		for (String Evt : Core0EvtArray)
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
		
		
		// Core 1 entries are written after all core 0 entries with the same rules per kind; their
		// IDs come from the core 1 sections above.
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
		// Old generated timestamp macros up to the end marker are dropped, and the marker is
		// copied.
		while (!line.contains("/* Do not change or remove this comment ! the end of generated timestamp functions */"))
		{
			line = BrEt_genH.readLine();
			if(line == null)
				parser.fehlerUndExit("An error occurs!\n/* Do not change or remove this comment ! the end of generated timestamp functions */\ncouldn't been found in ET_gen.h");
		}
		PwEtH.println(line);
		PwEtH.flush();
		// Lines between the end of the timestamp macros and the empty-macro marker are copied
		// unchanged.
		while (!line.contains("/* Do not change or remove this comment ! Generated empty timestamp functions */"))
		{
			line = BrEt_genH.readLine();
			if(line == null)
				parser.fehlerUndExit("An error occurs!\n/* Do not change or remove this comment ! Generated empty timestamp functions */\ncouldn't been found in ET_gen.h");
			PwEtH.println(line);
			PwEtH.flush();
		}
		// Every entry, selected or not, also gets an empty macro in this section:
		// "TASK1_start_select" gives "#define ET_EVT_TASK1_start".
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
		// Core 1 empty macros follow the core 0 ones in the same kind order.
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
		
		// Old empty macros up to the end marker are dropped, and the marker is copied.
		while (!line.contains("/* Do not change or remove this comment ! Here is the end of generated empty timestamp functions */"))
		{
			line = BrEt_genH.readLine();
			if(line == null)
				parser.fehlerUndExit("An error occurs!\n/* Do not change or remove this comment ! Here is the end of generated empty timestamp functions */\ncouldn't been found in ET_gen.h");
		}
		PwEtH.println(line);
		PwEtH.flush();

		// The rest of ET_gen.h after the last marker is copied unchanged.
		while ((line=BrEt_genH.readLine()) != null)
		{
			PwEtH.println(line);
			PwEtH.flush();
		}	
		
		// The rest of ET_ID.txt after the end-of-second-core marker is copied unchanged.
		while ((line=BrET_IDtxt.readLine()) != null)
		{
			PwET_IDtxt.println(line);
			PwET_IDtxt.flush();
		}
		
		BrEt_genH.close();
		PwEtH.close();
		BrET_IDtxt.close();
		PwET_IDtxt.close();
		
		// Both originals are deleted before the .tmp files are renamed onto their names, because
		// renameTo onto an existing file fails on some platforms.
		if(parser.fileET_genHFile.delete()==false)
			parser.fehlerUndExit("An error occurs!\nCan't delete the file!\nFile not found");
		if(parser.fileET_IDtxtFile.delete()==false)
			parser.fehlerUndExit("An error occurs!\nCan't delete the file!\nFile not found");
		
		if(tmpFileET_genH.renameTo(parser.fileET_genHFile)==false)
			parser.fehlerUndExit("An error occurs!\nCan't rename the file!\nFile not found");
		if(tmpFileET_IDtxt.renameTo(parser.fileET_IDtxtFile)==false)
			parser.fehlerUndExit("An error occurs!\nCan't rename the file!\nFile not found");
	}
	
	



// Actions for: "Save profile", "Load profile", "Generate files", "Compile_opt.mk", "tcb.c", "Select/Deselect"

	// Set action for "Save profile" button
	ActionListener AL_SaveProfileButton = new ActionListener()
		{
		    // Writes the rows to an XML profile chosen in a save dialog. Each filled row becomes
		    // an event element with a name attribute, core text Core0 or Core1, type text, one
		    // action element per selected radio button and a status element with a selected
		    // attribute. A SetupTool_settings element stores the two option checkboxes;
		    // LoadProfileList reads this same layout.
		    public void actionPerformed(ActionEvent evt)
			{
				String ProfilePath = "";

				// Derive the start directory of the file chooser from the location of the running code
				String JarFilePath = URI.create(ET_SetupTool.class.getProtectionDomain().getCodeSource().getLocation().toString()).getPath();
				// The dialog's start folder is derived from the code location the same way as
				// GlobalToolPath.
				if (File.separatorChar == '\\') JarFilePath = cutFront(JarFilePath, "/", 1);
				String GeneralEtPath = cutBack(JarFilePath, "/", 1);

			    // Open a FileChooser, where a filename can be entered
			    JFileChooser chooser = new JFileChooser(new File(GeneralEtPath));
			    chooser.setFileFilter(new FileTypeFilter(".xml", "eXtensible Markup Language file"));
				int result = chooser.showSaveDialog(null);
			    if (result == JFileChooser.APPROVE_OPTION)
				{
					File fi = chooser.getSelectedFile();
					// The path is used as chosen; no .xml ending is added to it.
					ProfilePath = fi.getPath();

					// Create XML document for user profile
					Element RootElement = new Element("ET_UserProfile");
					Document doc = new Document(RootElement);
					// Only rows whose text is not the placeholder are saved, in the panel's
					// component order.
					for (Component comp : SettingsPanel.getComponents())
					{
						if (comp instanceof JCheckBox )
						{
							String LabelOfEvent = ((JCheckBox)comp).getText();
							if (!LabelOfEvent.contains("__________"))
							{
								// Create a new element retreived from eventlabel
								Element event = new Element("event").setAttribute("name", LabelOfEvent);
								Element core = new Element("core");
								Element type = new Element("type");
								Element status = new Element("status");

								// Get component for the assigned Core
								Point Location = comp.getLocation(null);
								// The core box holds "0" or "1", which is stored as "Core0" or
								// "Core1", the form LoadProfileList expects.
								Location.x = Location.x + WidthToCoreBox;
								Component CoreBox = SettingsPanel.getComponentAt(Location);
								Location.x = Location.x - WidthToCoreBox;
								// Get selected item of CoreBox component
								String CoreItem = ((JComboBox)CoreBox).getSelectedItem().toString();
								// Store selected Core in new element
								core.addContent("Core" + CoreItem);
								// Add core element to event element
								event.addContent(core);

								// Get component for the assigned Type
								Location.x = Location.x + WidthToTypeBox;
								Component TypeBox = SettingsPanel.getComponentAt(Location);
								Location.x = Location.x - WidthToTypeBox;
								// Get selected item of TypeBox component
								String TypeItem = ((JComboBox)TypeBox).getSelectedItem().toString();
								// Store selected Type in new element
								type.addContent(TypeItem);
								// Add type element to event element
								event.addContent(type);
								
								// Get component for "start" of event
								Location.x = Location.x + WidthToStartRadioButton;
								StartButton = SettingsPanel.getComponentAt(Location);
								Location.x = Location.x - WidthToStartRadioButton;
								// Save selected action to document if radiobutton is set
								if (((JRadioButton)StartButton).isSelected())
								{
									// Only selected actions are written; an action that is absent
									// simply stays unselected on load.
									Element action = new Element("action");
									action.addContent("start");
									event.addContent(action);
								}
								
								// Get component for "terminate" of event
								Location.x = Location.x + WidthToTerminateRadioButton;
								TerminateButton = SettingsPanel.getComponentAt(Location);
								Location.x = Location.x - WidthToTerminateRadioButton;
								// Save selected action to document if radiobutton is set
								if (((JRadioButton)TerminateButton).isSelected())
								{
									Element action = new Element("action");
									action.addContent("terminate");
									event.addContent(action);
								}	
								
								// Get component for "read" of event
								Location.x = Location.x + WidthToReadRadioButton;
								ReadButton = SettingsPanel.getComponentAt(Location);
								Location.x = Location.x - WidthToReadRadioButton;
								// Save selected action to document if radiobutton is set
								if (((JRadioButton)ReadButton).isSelected())
								{
									Element action = new Element("action");
									action.addContent("read");
									event.addContent(action);
								}	
								
								// Get component for "write" of event
								Location.x = Location.x + WidthToWriteRadioButton;
								WriteButton = SettingsPanel.getComponentAt(Location);
								Location.x = Location.x - WidthToWriteRadioButton;
								// Save selected action to document if radiobutton is set
								if (((JRadioButton)WriteButton).isSelected())
								{
									Element action = new Element("action");
									action.addContent("write");
									event.addContent(action);
								}	
								
								// Get component for "evt" of event
								Location.x = Location.x + WidthToEvtRadioButton;
								EvtButton = SettingsPanel.getComponentAt(Location);
								Location.x = Location.x - WidthToEvtRadioButton;
								// Save selected action to document if radiobutton is set
								if (((JRadioButton)EvtButton).isSelected())
								{
									Element action = new Element("action");
									action.addContent("evt");
									event.addContent(action);
								}								
								
								// Save selection status of the event
								if  (((JCheckBox)comp).isSelected())
								{
									// The row's tick state is stored so a load can restore which
									// events get timestamps and which get empty macros.
									status.setAttribute( "selected", "true" );
									event.addContent(status);
								}
								else
								{
									status.setAttribute( "selected", "false" );
									event.addContent(status);
								}
								
								// Add event element to root element
								RootElement.addContent(event);
						    }
					    }
				    }
					// The two option checkboxes are saved after all events, under
					// SetupTool_settings.
					Element Settings = new Element("SetupTool_settings");
					Element CompileOptMk = new Element("CompileOptMkCheckBox");
					Element TcbC = new Element("tcbCCheckBox");
					// Save current state of CompileOptMk selection
					if  (CheckBox_CompileOptMk.isSelected())
					{
						Element status = new Element("status");
						status.setAttribute( "selected", "true" );
						CompileOptMk.addContent(status);
					}
					else
					{
						Element status = new Element("status");
						status.setAttribute( "selected", "false" );
						CompileOptMk.addContent(status);
					}
					Settings.addContent(CompileOptMk);
					// Save current state of tcbC selection
					if  (CheckBox_tcbC.isSelected())
					{
						Element status = new Element("status");
						status.setAttribute( "selected", "true" );
						TcbC.addContent(status);
					}
					else
					{
						Element status = new Element("status");
						status.setAttribute( "selected", "false" );
						TcbC.addContent(status);
					}					
					Settings.addContent(TcbC);
					RootElement.addContent(Settings);	
					

					// WRITE XML FILE
					// Write the user profile to the selected file
					XMLOutputter Ausgabe = new XMLOutputter(Format.getPrettyFormat());
					// The profile label and the confirmation change only after the file was
					// written; a write error is only printed to standard error.
					try (FileOutputStream ProfileStream = new FileOutputStream(ProfilePath)) {
					    Ausgabe.output(doc, ProfileStream);							
						Label_UserProfile.setText("User profile: " + fi.getName() + "");
						JOptionPane.showMessageDialog(null, "--== Profile \"" + fi.getName() + "\" saved. ==--" + "\n");
					}
					catch (IOException e) 
					{
					    System.err.println(e.getMessage());
					} 
				
				}
			}
		};
	
	// Set action for "Load profile" button
	ActionListener AL_LoadProfileButton = new ActionListener()
		{
		    // Runs the whole load on the event dispatch thread: rebuilds the parser from the
		    // current paths, measures offsets, optionally regenerates the ISR hooks, clears the
		    // rows, and then scans the source tree again while applying the profile.
		    public void actionPerformed(ActionEvent evt) 
			{
				// Recreate the parser with the current file paths
				parser = new RTM_Parser(FilePath_UserPrePostIsrFunc, FilePath_TcbC, FilePath_CompileOptMk, FilePath_CurrentFile, FilePath_ET_genH, FilePath_ET_IDtxt);
				
				// Open a FileChooser, where a user profile can be loaded
				JFileChooser chooser = new JFileChooser(new File(GlobalToolPath));
				// No file filter is set here, unlike the save dialog.
				int result = chooser.showOpenDialog(null);
				if (result == JFileChooser.APPROVE_OPTION)
				{
					File f = chooser.getSelectedFile();
					String Filepath = f.getAbsolutePath();
					String ProfileName = f.getName();

					// The offsets must be measured before the profile places values into rows by
					// position.
					try 
					{
						// Determine the locations of the components in the settings panel
						DetermineComponentLocation();
						// Handle isr functions if the tcb.c option is selected
						if (CheckBox_tcbC.isSelected())
						{
							// Hook regeneration runs before the profile is read, so it happens
							// even if the profile then fails to load.
							checkConditions();
							generate_PrePostIsrHooks();
						}
						// Reset settings panel to store loaded settings
						ResetSettings();
						// Load user profile
						LoadProfileList(Filepath, ProfileName);
					}
					catch (IOException e)
					{
						// An IOException from the hook steps or the profile load is only printed
						// here.
						System.err.println(e.getMessage());
					}
				}
			}
		};		

	// Set action for "Generate Files" button
	ActionListener AL_GenerateButton = new ActionListener()
		{
		    // SearchDirectory is set only by a scan or a profile load, so an empty value shows
		    // that neither has run yet.
		    public void actionPerformed(ActionEvent evt)
			{
				try
				{
					// Don't try to generate files without or before scanning a project
					if (!SearchDirectory.isEmpty())
					{
						Start_Parser();		
					}
					else
					{
						JOptionPane.showMessageDialog(null, "Please execute \"Scan\" or load a profile first.");
					}
				}
				catch (FileNotFoundException ex)
				{
					Logger.getLogger(ET_SetupTool.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
		};	

	// Set action for "CompileOptMk" checkbox
	ActionListener AL_CompileOptMk = new ActionListener()
		{
		    // Unticking disables the core and Activate controls. Ticking enables them if
		    // compile_opt.mk exists; otherwise the user may pick a file, which is stored in
		    // FilePath_CompileOptMk and in the config. Declining or cancelling unticks the box
		    // again.
		    public void actionPerformed(ActionEvent evt)
			{
				// Disable Core selection if CompileOptMk option isn't selected
				if (!CheckBox_CompileOptMk.isSelected())
				{
					RadioButton_Core0.setEnabled(false);
					RadioButton_Core1.setEnabled(false);
					CheckBox_Activate.setEnabled(false);
				}
				else
				{
					// Check if compile_opt.mk file exists
					File File_CompileOptMk = new File(FilePath_CompileOptMk);
					if (!File_CompileOptMk.exists())
					{
						int response = JOptionPane.showConfirmDialog (null, "File \"compile_opt.mk\" couldn't be found. \nIf you want to use that option please enter the path to the file.\n\nSelect \"compile_opt.mk\" file?","Warning", JOptionPane.YES_NO_OPTION);
						// Let user select existing compile_opt.mk if selected
						if (response == JOptionPane.YES_OPTION)
						{
							// Open a FileChooser
							JFileChooser chooser = new JFileChooser(new File(GlobalToolPath));
							chooser.setFileFilter(new FileTypeFilter(".mk", "Make file"));
							int result = chooser.showOpenDialog(null);
							if (result == JFileChooser.APPROVE_OPTION)
							{
								File f = chooser.getSelectedFile();
								String Filepath = f.getAbsolutePath();
								
								// Update user file configuration
								try
								{
									XMLOutputter Ausgabe = new XMLOutputter();
									SAXBuilder builder = new SAXBuilder();
									// Don't resolve external entities or DTDs
									builder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
									Document doc = builder.build(GlobalToolPath+"/data/ET_SetupTool_config.xml");
									Attribute AttributeCompileOptMk = doc.getRootElement().getChild("ET_CFG_PATHS").getChild("compile_opt.mk").getAttribute("path");
									AttributeCompileOptMk.setValue(Filepath);
									// Save information to configuration file
									try (FileOutputStream ConfigStream = new FileOutputStream(GlobalToolPath+"/data/ET_SetupTool_config.xml"))
									{
										// The config is written back unformatted; only the
										// compile_opt.mk path attribute has changed.
										Ausgabe.output(doc, ConfigStream);
									}
									catch (IOException e)
									{
										System.err.println(e.getMessage());
									}
								}
								// Evaluate exceptions
								catch (IOException | JDOMException e)
								{
									System.err.println(e.getMessage());
								}

								// The new path applies even if writing the config failed, since
								// those errors are only printed.
								FilePath_CompileOptMk = Filepath;
								RadioButton_Core0.setEnabled(true);
								RadioButton_Core1.setEnabled(true);
								CheckBox_Activate.setEnabled(true);
							}
							else
							{
								CheckBox_CompileOptMk.setSelected(false);
							}
						}
						// Don't use compile_opt.mk option if not selected
						else
						{
							CheckBox_CompileOptMk.setSelected(false);
						}
					}
					// Enable core selection
					else
					{
						RadioButton_Core0.setEnabled(true);
						RadioButton_Core1.setEnabled(true);
						CheckBox_Activate.setEnabled(true);
					}
				}
			}
		};	
			
	// Set action for both "tcb.c" and "generate PreIsr and PostIsr hook" file checkboxes
	ActionListener AL_TcbC = new ActionListener()
		{
		    // Checks tcb.c and then the file with the user ISR hooks; for each missing one the
		    // user can pick a file, which is written to the config and to the static path. The
		    // second check runs even when the first one unticked the box.
		    public void actionPerformed(ActionEvent evt)
			{
				// Check if the required files exist
				if (CheckBox_tcbC.isSelected())
				{
					File File_tcbC = new File(FilePath_TcbC);
					File File_UserPrePostIsrFunc = new File(FilePath_UserPrePostIsrFunc);
					if (!File_tcbC.exists())
					{
						int response = JOptionPane.showConfirmDialog (null, "File \"tcb.c\" could not be found. \nIf you want to use that option please enter the path to the file.\n\nSelect \"tcb.c\" file?","Warning", JOptionPane.YES_NO_OPTION);
						// Let user select existing tcb.c if selected
						if (response == JOptionPane.YES_OPTION)
						{	
							// Open a FileChooser
							JFileChooser chooser = new JFileChooser(new File(GlobalToolPath));
							chooser.setFileFilter(new FileTypeFilter(".c", "C source file"));
							int result = chooser.showOpenDialog(null);
							if (result == JFileChooser.APPROVE_OPTION)
							{
								File f = chooser.getSelectedFile();
								String Filepath = f.getAbsolutePath();

								// Update user file configuration
								try
								{
									XMLOutputter Ausgabe = new XMLOutputter();
									SAXBuilder builder = new SAXBuilder();
									// Don't resolve external entities or DTDs
									builder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
									Document doc = builder.build(GlobalToolPath+"/data/ET_SetupTool_config.xml");
									Attribute AttributeTcbC = doc.getRootElement().getChild("ET_CFG_PATHS").getChild("tcb.c").getAttribute("path");
									AttributeTcbC.setValue(Filepath);
									// Save information to configuration file
									try (FileOutputStream ConfigStream = new FileOutputStream(GlobalToolPath+"/data/ET_SetupTool_config.xml"))
									{
										Ausgabe.output(doc, ConfigStream);
									}
									catch (IOException e)
									{
										System.err.println(e.getMessage());
									}
								}
								// Evaluate exceptions
								catch (IOException | JDOMException e)
								{
									System.err.println(e.getMessage());
								}
								
								// The new path reaches the parser at the next scan or load, both
								// of which rebuild it.
								FilePath_TcbC = Filepath;
							}
							else
							{
								CheckBox_tcbC.setSelected(false);
							}
						}
						// Don't use tcb.c and PostIsr and PreIsr functions if not selected
						else
						{
							CheckBox_tcbC.setSelected(false);
						}
					}
					// The user hook file is the one checkConditions and generate_PrePostIsrHooks
					// later read through the parser.
					if (!File_UserPrePostIsrFunc.exists())
					{
						int response = JOptionPane.showConfirmDialog (null, "File containing UserPre and UserPostIsrHooks could not be found. \nIf you want to use that option please enter the path to the corresponding file.\n\nChoose file?","Warning", JOptionPane.YES_NO_OPTION);
						// Let user select file for isr-handling if option "generate PreISR and PostISR hooks" is checked
						if (response == JOptionPane.YES_OPTION)
						{	
							// Open a FileChooser
							JFileChooser chooser = new JFileChooser(new File(GlobalToolPath));
							chooser.setFileFilter(new FileTypeFilter(".c", "C source file"));
							int result = chooser.showOpenDialog(null);
							if (result == JFileChooser.APPROVE_OPTION)
							{
								File f = chooser.getSelectedFile();
								String Filepath = f.getAbsolutePath();

								// Update user file configuration
								try
								{
									XMLOutputter Ausgabe = new XMLOutputter();
									SAXBuilder builder = new SAXBuilder();
									// Don't resolve external entities or DTDs
									builder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
									Document doc = builder.build(GlobalToolPath+"/data/ET_SetupTool_config.xml");
									Attribute AttributeUserPrePostIsrFunc = doc.getRootElement().getChild("ET_CFG_PATHS").getChild("isr_user_func").getAttribute("path");
									AttributeUserPrePostIsrFunc.setValue(Filepath);
									// Save information to configuration file
									try (FileOutputStream ConfigStream = new FileOutputStream(GlobalToolPath+"/data/ET_SetupTool_config.xml"))
									{
										Ausgabe.output(doc, ConfigStream);
									}
									catch (IOException e)
									{
										System.err.println(e.getMessage());
									}
								}
								// Evaluate exceptions
								catch (IOException | JDOMException e)
								{
									System.err.println(e.getMessage());
								}
								
								FilePath_UserPrePostIsrFunc = Filepath;
							}
							else
							{
								CheckBox_tcbC.setSelected(false);
							}
						}
						// Don't use tcb.c and PostIsr and PreIsr functions if not selected
						else
						{
							CheckBox_tcbC.setSelected(false);
						}
					}				
				}
			}
		};

	// Set action for "ALL" checkbox
	ActionListener AL_SelectDeselectALL = new ActionListener()
		{
		    // Ticking ALL ticks only filled rows, while unticking clears every row checkbox,
		    // placeholders included; all the filter boxes follow the ALL box.
		    public void actionPerformed(ActionEvent evt)
			{	
				int CompCount = SettingsPanel.getComponentCount(); 
				// (De-)select all checkboxes for events by using "instanceof checkbox" but don't select label components
				if (CheckBox_SelectDeselectALL.isSelected() )
				{
					for (int comp=0; comp<CompCount; comp++)
					{
						Component component = SettingsPanel.getComponent(comp);
						if (component instanceof JCheckBox )
						{
							// Placeholder rows are skipped so ticking ALL does not mark empty rows
							// as events.
							if (!((JCheckBox)component).getText().contains("__________"))
							{
								((JCheckBox)component).setSelected(true);
							}
						}
					}
					
					// Select all checkboxes
					CheckBox_SelectDeselectTASK.setSelected(true);
					CheckBox_SelectDeselectISR.setSelected(true);
					CheckBox_SelectDeselectDUR.setSelected(true);
					CheckBox_SelectDeselectFCT.setSelected(true);
					CheckBox_SelectDeselectSIG.setSelected(true);
					CheckBox_SelectDeselectEVT.setSelected(true);
					CheckBox_SelectDeselectC0.setSelected(true);
					CheckBox_SelectDeselectC1.setSelected(true);
				}
				else
				{
					for (int comp=0; comp<CompCount; comp++)
					{
						Component component = SettingsPanel.getComponent(comp);
						if (component instanceof JCheckBox)
						{
							((JCheckBox)component).setSelected(false);
						}
					}
					
					// Deselect all checkboxes
					CheckBox_SelectDeselectTASK.setSelected(false);
					CheckBox_SelectDeselectISR.setSelected(false);
					CheckBox_SelectDeselectDUR.setSelected(false);
					CheckBox_SelectDeselectFCT.setSelected(false);
					CheckBox_SelectDeselectSIG.setSelected(false);
					CheckBox_SelectDeselectEVT.setSelected(false);
					CheckBox_SelectDeselectC0.setSelected(false);
					CheckBox_SelectDeselectC1.setSelected(false);
				}
				
				// Remove visibility of user profile
				Label_UserProfile.setText("User profile:");
			}
		};		
		
	// Set action for "TASK" checkbox
	ActionListener AL_SelectDeselectTASK = new ActionListener()
		{
		    // Toggles only rows whose type box item contains TASK, found WidthToTypeBox to the
		    // right of the checkbox; rows of other kinds keep their state.
		    public void actionPerformed(ActionEvent evt)
			{				
				for (Component component : SettingsPanel.getComponents())
				{
					// (De-)select all checkboxes for events by using "instanceof checkbox"
					if (component instanceof JCheckBox)
					{
						if (!((JCheckBox)component).getText().contains("__________"))
						{
							Point Location = component.getLocation(null);
							// Get ComboBox component for Type of event
							Location.x = Location.x + WidthToTypeBox; 
							Component TypeBox = SettingsPanel.getComponentAt(Location);
							Location.x = Location.x - WidthToTypeBox;
							// Get selected item of ComboBox component for Type
							String TypeItem = ((JComboBox)TypeBox).getSelectedItem().toString();				
							// Check if it contains "TASK". 
							if (TypeItem.contains("TASK"))
							{
								// (De-)select event according to the "TASK" checkbox
								if (CheckBox_SelectDeselectTASK.isSelected() )
								{
									((JCheckBox)component).setSelected(true);
								}
								else
								{
									((JCheckBox)component).setSelected(false);
								}
							}
						}
					}
				}
			}
		};	
		
	// Set action for "ISR" checkbox
	ActionListener AL_SelectDeselectISR = new ActionListener()
		{
		    // Same as the TASK filter for rows whose type contains ISR; the ALL box is not changed
		    // to match.
		    public void actionPerformed(ActionEvent evt)
			{			
				for (Component component : SettingsPanel.getComponents())
				{
					// (De-)select all checkboxes for events by using "instanceof checkbox"
					if (component instanceof JCheckBox)
					{
						if (!((JCheckBox)component).getText().contains("__________"))
						{
							Point Location = component.getLocation(null);
							// Get ComboBox component for Type of event
							Location.x = Location.x + WidthToTypeBox; 
							Component TypeBox = SettingsPanel.getComponentAt(Location);
							Location.x = Location.x - WidthToTypeBox;
							// Get selected item of ComboBox component for Type
							String TypeItem = ((JComboBox)TypeBox).getSelectedItem().toString();				
							// Check if it contains "ISR". 
							if (TypeItem.contains("ISR"))
							{
								// (De-)select event according to the "ISR" checkbox
								if (CheckBox_SelectDeselectISR.isSelected() )
								{
									((JCheckBox)component).setSelected(true);
								}
								else
								{
									((JCheckBox)component).setSelected(false);
								}
							}
						}
					}
				}
			}
		};	  

  
    /** Initializes the layout of the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {
        // Installs a new GroupLayout on this panel whose only content is a gap of at least 864 by
        // 945 pixels, which would replace the layout the constructor sets.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 864, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 945, Short.MAX_VALUE)
        );
    }// </editor-fold>

	
	/** Called when operator presses the SelectDeselectDUR JCheckBox. */
    ActionListener AL_SelectDeselectDUR = new ActionListener() {
    	
    	// Like the TASK filter, applied to rows whose type contains DUR.
    	public void actionPerformed (ActionEvent evt)  {
        	Point Location;
        	Component TypeBox;
        	String TypeItem;

        	for (Component component: SettingsPanel.getComponents())
        		{
					if ( (component instanceof JCheckBox) && (((JCheckBox)component).getText().contains("__________") == false) )	// we have an event checkbox 
	        			{
	        				Location = component.getLocation(null);					// save off the Event checkBox location
							Location.x = Location.x + WidthToTypeBox;				// adjust into the location of the Type box for this Event checkBox
	        				TypeBox = SettingsPanel.getComponentAt(Location);
	        				Location.x = Location.x - WidthToTypeBox;
	        				TypeItem = ((JComboBox)TypeBox).getSelectedItem().toString();	// get the Type for this Event
		        			if (TypeItem.contains("DUR"))									// this is a durational event
		        			{
		    	        		if (CheckBox_SelectDeselectDUR.isSelected())
									((JCheckBox)component).setSelected(true);
	    	        			else
	        						((JCheckBox)component).setSelected(false);
		        			}
	        			}
        		}
        }
	};
	
	/** Called when operator presses the SelectDeselectFCT JCheckBox. */
    ActionListener AL_SelectDeselectFCT = new ActionListener() {
    	
    	// Like the TASK filter, applied to rows whose type contains FCT.
    	public void actionPerformed (ActionEvent evt)  {
        	Point Location;
        	Component TypeBox;
        	String TypeItem;

        	for (Component component: SettingsPanel.getComponents())
        		{
					if ( (component instanceof JCheckBox) && (((JCheckBox)component).getText().contains("__________") == false) )
	        			{
	        				Location = component.getLocation(null);					// save off the Event checkBox location
							Location.x = Location.x + WidthToTypeBox;				// adjust into the location of the Type box for this Event checkBox
	        				TypeBox = SettingsPanel.getComponentAt(Location);
	        				Location.x = Location.x - WidthToTypeBox;
	        				TypeItem = ((JComboBox)TypeBox).getSelectedItem().toString();	// get the Type for this Event
		        			if (TypeItem.contains("FCT"))									// this is an FCT event
		        			{
		    	        		if (CheckBox_SelectDeselectFCT.isSelected())
									((JCheckBox)component).setSelected(true);
	    	        			else
	        						((JCheckBox)component).setSelected(false);
		        			}
	        			}
        		}
        }
	};
	
	/** Called when operator presses the SelectDeselectSIG JCheckBox. */
    ActionListener AL_SelectDeselectSIG = new ActionListener() {
    	
    	// Like the TASK filter, applied to rows whose type contains SIG.
    	public void actionPerformed (ActionEvent evt)  {
        	Point Location;
        	Component TypeBox;
        	String TypeItem;

        	for (Component component: SettingsPanel.getComponents())
        		{
					if ( (component instanceof JCheckBox) && (((JCheckBox)component).getText().contains("__________") == false) )
	        			{
	        				Location = component.getLocation(null);					// save off the Event checkBox location
							Location.x = Location.x + WidthToTypeBox;				// adjust into the location of the Type box for this Event checkBox
	        				TypeBox = SettingsPanel.getComponentAt(Location);
	        				Location.x = Location.x - WidthToTypeBox;
	        				TypeItem = ((JComboBox)TypeBox).getSelectedItem().toString();	// get the Type for this Event
		        			if (TypeItem.contains("SIG"))									// this is a SIG event
		        			{
		    	        		if (CheckBox_SelectDeselectSIG.isSelected())
									((JCheckBox)component).setSelected(true);
	    	        			else
	        						((JCheckBox)component).setSelected(false);
		        			}
	        			}
        		}
        }
	};
	
	/** Called when operator presses the SelectDeselectEVT JCheckBox. */
    ActionListener AL_SelectDeselectEVT = new ActionListener() {
    	
    	// Like the TASK filter, applied to rows whose type contains EVT.
    	public void actionPerformed (ActionEvent evt)  {
        	Point Location;
        	Component TypeBox;
        	String TypeItem;

        	for (Component component: SettingsPanel.getComponents())
        		{
					if ( (component instanceof JCheckBox) && (((JCheckBox)component).getText().contains("__________") == false) )
	        			{
	        				Location = component.getLocation(null);					// save off the Event checkBox location
							Location.x = Location.x + WidthToTypeBox;				// adjust into the location of the Type box for this Event checkBox
	        				TypeBox = SettingsPanel.getComponentAt(Location);
	        				Location.x = Location.x - WidthToTypeBox;
	        				TypeItem = ((JComboBox)TypeBox).getSelectedItem().toString();	// get the Type for this Event
		        			if (TypeItem.contains("EVT"))						 			// this is an EVT Event
		        			{
		    	        		if (CheckBox_SelectDeselectEVT.isSelected())
									((JCheckBox)component).setSelected(true);
	    	        			else
	        						((JCheckBox)component).setSelected(false);
		        			}
	        			}
        		}
        }
	};
	
	/** Called when operator presses the SelectDeselectC0 JCheckBox. */
    ActionListener AL_SelectDeselectC0 = new ActionListener() {
    	
    	// Rows whose core box item contains "0" follow the C0 box, found WidthToCoreBox to the
    	// right of each checkbox.
    	public void actionPerformed (ActionEvent evt)  {
        	Point Location;
        	Component CoreBox;
        	String CoreItem;

        	for (Component component: SettingsPanel.getComponents())
        		{
					if ( (component instanceof JCheckBox) && (((JCheckBox)component).getText().contains("__________") == false) )	// we have an event checkbox 
	        			{
	        				Location = component.getLocation(null);					// save off the Event checkBox location
							Location.x = Location.x + WidthToCoreBox;				// adjust into the location of the Core box for this Event checkBox
	        				CoreBox = SettingsPanel.getComponentAt(Location);
	        				Location.x = Location.x - WidthToCoreBox;
	        				CoreItem = ((JComboBox)CoreBox).getSelectedItem().toString();	// get the selection for Core for this Event
		        			if (CoreItem.contains("0"))								// this event is on Core 0
		        			{
		    	        		if (CheckBox_SelectDeselectC0.isSelected())
									((JCheckBox)component).setSelected(true);
	    	        			else
	        						((JCheckBox)component).setSelected(false);
		        			}
	        			}
        		}
        }
	};
	
	/** Called when operator presses the SelectDeselectC1 JCheckBox. */
    ActionListener AL_SelectDeselectC1 = new ActionListener() {
    	
    	// Rows whose core box item contains "1" follow the C1 box.
    	public void actionPerformed (ActionEvent evt)  {
        	Point Location;
        	Component CoreBox;
        	String CoreItem;

        	for (Component component: SettingsPanel.getComponents())
        		{
					if ( (component instanceof JCheckBox) && (((JCheckBox)component).getText().contains("__________") == false) )	// we have an event checkbox 
	        			{
	        				Location = component.getLocation(null);					// save off the Event checkBox location
							Location.x = Location.x + WidthToCoreBox;				// adjust into the location of the Core box for this Event checkBox
	        				CoreBox = SettingsPanel.getComponentAt(Location);
	        				Location.x = Location.x - WidthToCoreBox;
	        				CoreItem = ((JComboBox)CoreBox).getSelectedItem().toString();	// get the selection for Core for this Event
		        			if (CoreItem.contains("1"))								// this event is on Core 1
		        			{
		    	        		if (CheckBox_SelectDeselectC1.isSelected())
									((JCheckBox)component).setSelected(true);
	    	        			else
	        						((JCheckBox)component).setSelected(false);
		        			}
	        			}
        		}
        }
	};
	
	/** Called when operator presses the SetTypeRangeButton JButton.
	 * Sets the Type for all selected/checked events in the table.
	 */
    ActionListener AL_SetTypeRangeButton = new ActionListener() {
    	
    	// Copies the chosen kind into the type box of every ticked row checkbox; the placeholder
    	// text is not checked here, so a ticked placeholder row is changed too.
    	public void actionPerformed (ActionEvent evt)  {
        	Point Location;
        	Component TypeBox;
			String TypeItem = ComboBox_TypeForSelection.getSelectedItem().toString();	// get Type item selected by operator

        	for (Component component: SettingsPanel.getComponents())
        		{
					if ( (component instanceof JCheckBox) && (((JCheckBox)component).isSelected()) )	// we have a selected event checkBox 
	        			{
	        				Location = component.getLocation(null);					// save off the Event checkBox location
							Location.x = Location.x + WidthToTypeBox;				// adjust into the location of the Type box for this Event checkBox
	        				TypeBox = SettingsPanel.getComponentAt(Location);
	        				Location.x = Location.x - WidthToTypeBox;
							((JComboBox)TypeBox).setSelectedItem(TypeItem);
	        			}
        		}
        }
    };
    
	/** Called when operator presses the SetCoreRangeButton JButton.
	 * Sets the Core for all selected/checked events in the table.
	 */
    ActionListener AL_SetCoreRangeButton = new ActionListener() {
    	
    	// Copies the chosen core into every ticked row's core box, mapping the selection's names
    	// onto the row items "0" and "1".
    	public void actionPerformed (ActionEvent evt)  {
        	Point Location;
        	Component CoreBox;
			String CoreItem = ComboBox_CoreForSelection.getSelectedItem().toString();	// get Core item selected by operator

        	for (Component component: SettingsPanel.getComponents())
        		{
					if ( (component instanceof JCheckBox) && (((JCheckBox)component).isSelected()) )	// we have a selected event checkBox  
	        			{
	        				Location = component.getLocation(null);						// save off the Event checkBox location
							Location.x = Location.x + WidthToCoreBox;				// adjust into the location of the Core box for this Event checkBox
	        				CoreBox = SettingsPanel.getComponentAt(Location);
	        				Location.x = Location.x - WidthToCoreBox;
			        		// matches compares the whole string, so only exactly Core0 or Core1
			        		// are mapped; the selection box offers only those two.
			        		if (CoreItem.matches("Core0") )										// Core0 option chosen
								((JComboBox)CoreBox).setSelectedItem("0");
							else if (CoreItem.matches("Core1") )
								((JComboBox)CoreBox).setSelectedItem("1");
							else
			        			{
								JOptionPane.showMessageDialog(null,
								"An internal error occurred during Core selection for certain events.");
								// Any other item ends the program after the dialog.
								System.exit(0);
			        			}
	        			}
        		}
        }
    };
    
    /**
     * Read the user profile and refresh every component of the SetupTool.
     */
    public void LoadProfileList(String Filepath, String ProfileName) throws IOException {
        
        // Repeats the scan on the calling thread and then applies the profile to the filled rows,
        // so the profile only affects labels still present in the source.
        SearchDirectory = "";
        
        // Clear all lists
        InternalEventList.clear();
        ActualTaskList.clear();
        ProfileTaskList.clear();
        SearchedFileList.clear();
        
        // Build the source directory path up to the first path segment containing "Source"
        String[] string_result = FilePath_ET_genH.split(Pattern.quote(File.separator)); //split at the platform's separator
        // Walks the separator-separated segments of FilePath_ET_genH and stops after the first one
        // containing "Source", which is appended without a trailing separator. For example,
        // "C:\prj\Source\gen\et.h" gives "C:\prj\Source". If no segment contains "Source", the
        // whole path is rebuilt with a separator after every segment.
        for(int x=0;x<string_result.length;x++){
            if(string_result[x].contains("Source")){
                SearchDirectory = SearchDirectory + string_result[x];
                x = string_result.length;
            }
            else{
                SearchDirectory = SearchDirectory + string_result[x];
                SearchDirectory = SearchDirectory + File.separator;
                }
        }
        
        // The blacklist and temporary lists are local, so every load reads the blacklist file
        // again.
        ArrayList<String> Blacklist = new ArrayList<>();        //contains blacklisted file paths
        ArrayList<String> TempArray = new ArrayList<>();        //contains temporary Strings
         
        String line = "";                                       //contains Strings from reading
        String[] SplittedString = new String[0];                //String used for split
        
        // Get paths of all source files
        ArrayList<File> files = RTM_Parser.getPaths(new File(SearchDirectory), new ArrayList<>());
        // If getPaths returns null the method returns before reading the profile, leaving the rows
        // cleared and SearchDirectory already set.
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
                // Unlike the Scan worker, every file except .svn-base ones is read here, not only
                // .c, .h and .txt files, so a load can find labels a scan would not.
                String FilePath = fi.getCanonicalPath();
                
                // Skip .svn-base files and blacklisted files
                if(!FilePath.endsWith(".svn-base") && !(Blacklist.contains(FilePath))){
                    parser.fileCurrentFile     = new File(FilePath);
                    System.out.println(parser.fileCurrentFile);

                    // Create BufferedReader to read the files
                    try (BufferedReader BrCurrentFile = new BufferedReader(new FileReader(parser.fileCurrentFile))) {
                        while((line = BrCurrentFile.readLine()) != null){
                            // Only the part before a comment is searched, so a commented-out
                            // macro is skipped and one followed by a comment is still found.
                            line = line.split("/\\*|//", 2)[0];
                            // The filter is "ET_EVT" without the trailing underscore; indexOf then
                            // requires the full "ET_EVT_" prefix for every hit.
                            if (line.contains("ET_EVT")) {
                                int MatchPosition = line.indexOf("ET_EVT_",0);
                                while(MatchPosition != -1){ 
                                    int nextChar       = 0;
                                    int LineLength     = line.length();
                                    char ch = line.charAt(MatchPosition + "ET_EVT_".length() + nextChar);
                                    String InternalEvent  = "";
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
                                    // A name without "_" is no <label>_<kind> macro and is skipped.
                                    if(!InternalEvent.contains("_")){
                                        MatchPosition = line.indexOf("ET_EVT_",MatchPosition + "ET_EVT_".length()+nextChar);
                                        continue;
                                    }
                                    // Write internal event names and source files in one string to detect double internal events
                                    String MutualString = InternalEvent + "_" + FilePath;       // underscore for splitting strings
                                    SearchedFileList.add(MutualString);
                                    // Add internal event names to InternalEventList and detect if one internal event already found before
                                    if(!InternalEventList.contains(InternalEvent)){
                                        InternalEventList.add(InternalEvent);
                                    } 
                                    else{
                                        TempArray.clear();
                                        for(String s : SearchedFileList){
                                            if(s.startsWith(InternalEvent + "_")){
                                                // An entry is the label, "_" and the file path, so
                                                // the path is what follows the label and its "_". A
                                                // label with none of the suffixes start, terminate,
                                                // read, write and evt is reported.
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
                                                    // Dialogs here are shown directly, since the Load
                                                    // button calls this method on the event dispatch
                                                    // thread.
                                                    JOptionPane.showMessageDialog(null, "Warning! Internal error occurs during the analyzation of duplicate timestamp.");
                                                }
                                                if(!TempArray.contains(s.substring(InternalEvent.length() + 1))){
                                                    TempArray.add(s.substring(InternalEvent.length() + 1));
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
                                    // Dropping the action suffix gives the task name that takes a
                                    // row, for example "SIG3_read" gives "SIG3".
                                    String NameOfEvent = cutBack(InternalEvent,"_",1);          //double internal event cut back to one ET(internal event)
                                    if(!ActualTaskList.contains(NameOfEvent)){
                                        ActualTaskList.add(NameOfEvent);
                                    } 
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
                // CompCount is a running index into SettingsPanel shared across tasks, so each
                // task takes the next checkbox after the previous task's.
                List<Element> ProfileEventList;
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
                // The profile is parsed with external entities and DTD loading turned off by the
                // features set above.
                Document   doc       = builder.build(Filepath);  //read Profile
                ProfileEventList     = doc.getRootElement().getChildren("event");
                
                // Each scanned task name, in scan order, is written onto the next row; the profile
                // is searched by that name for its settings.
                for(String ActTask : ActualTaskList){
                    Component component;
                    do{                                                                         // find a checkbox component
                        component = SettingsPanel.getComponent(++CompCount);
                    }while(!(component instanceof JCheckBox));
                    // The location is kept and shifted by the offsets below to reach this row's
                    // boxes and buttons.
                    Point Location = component.getLocation(null);                                  // get location of checkbox component
                    ((JCheckBox) component).setText(ActTask);                                      // set correct name
                    boolean CompareMatch = false;
                    
                    // Compare all profile event name strings with event ActTask
                    for(Element event : ProfileEventList){
                        ProfileEventName = event.getAttribute("name").getValue();
                        // Only the first profile event with this name is applied; later events
                        // with the same name are ignored.
                        if(ProfileEventName.equals(ActTask) && CompareMatch==false){
                            CompareMatch = true;
                            
                            // status, core and type must be present in a matching event; their
                            // values set the row checkbox, core box and type box.
                            status = event.getChild("status").getAttribute("selected").getValue();  // get selected status of this event from user profile
                            if(status.equals("true")){                                              // set status of event according to user profile
                                ((JCheckBox) component).setSelected(true);
                            }
                            else{
                                ((JCheckBox) component).setSelected(false);
                            }
                            Location.x += WidthToCoreBox;                                           // get core location 
                            Component CoreBox = SettingsPanel.getComponentAt(Location);             // get core dropdown menu to set sircumstance
                            Location.x -= WidthToCoreBox;    
                            
                            core = event.getChild("core").getValue();                               // get core name of event from user profile
                            // Core0 and Core1 map to the box items "0" and "1"; anything else only
                            // shows a dialog and leaves the box as ResetSettings set it.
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
                            // The six kind names map to the same items in the type box; an unknown
                            // kind only shows a dialog.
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
                            List<Element> action = event.getChildren("action");                              // get list of actions
                            // An action from the profile is applied only if the scan found that
                            // label in the source; otherwise the user is told the profile entry is
                            // stale.
                            for (Element element : action) {                                        // for each action do something
                                line = element.getValue();
                                switch (line) {
                                    case "start" :  {
                                                    String NameOfEvent = ActTask + "_start";
                                                    if (InternalEventList.contains(NameOfEvent)) {
                                                        Location.x += WidthToStartRadioButton;
                                                        StartButton = SettingsPanel.getComponentAt(Location);       // get 'start' radio button to set sircumstance
                                                        Location.x -= WidthToStartRadioButton;
                                                        
                                                        StartButton.setEnabled(true);                // set enabled first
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
                                                            
                                                            TerminateButton.setEnabled(true);            // set enabled first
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
                                                            
                                                            ReadButton.setEnabled(true);                 // set enabled first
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
                                                            
                                                            WriteButton.setEnabled(true);                // set enabled first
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
                                                            
                                                            EvtButton.setEnabled(true);                  // set enabled first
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
                    // Tasks missing from the profile are left unticked but get their found actions
                    // enabled and selected, as a scan would show them.
                    if(CompareMatch==false){ // No matching in the complete profile found for the task ActTask
                        ((JCheckBox) component).setSelected(false);
                        // get task name
                        Location = component.getLocation(null);
                        // An event belongs to this task when its name without the last "_" part
                        // equals the task name.
                        for(String str : InternalEventList){
                            // An event belongs to the task that its name gives without the last
                            // "_" part, and the suffix then decides which button is set.
                            if(cutBack(str,"_",1).equals(ActTask)){
                                // An internal event occured in this task and button's location can be got and set.
                                // get radio buttons to set sircumstance
                                if(str.endsWith("_start")){
                                    Location.x += WidthToStartRadioButton;
                                    StartButton = SettingsPanel.getComponentAt(Location);
                                    Location.x -= WidthToStartRadioButton;
                                    
                                    StartButton.setEnabled(true);                // set enabled first
                                    ((JRadioButton)StartButton).setSelected(true);                // set 'start' radio button to selected
                                }
                                else if(str.endsWith("_terminate")){
                                    Location.x += WidthToTerminateRadioButton;
                                    TerminateButton = SettingsPanel.getComponentAt(Location);
                                    Location.x -= WidthToTerminateRadioButton;
                                    
                                    TerminateButton.setEnabled(true);            // set enabled first
                                    ((JRadioButton)TerminateButton).setSelected(true);            // select 'terminate' radio button
                                }
                                else if(str.endsWith("_read")){
                                    Location.x += WidthToReadRadioButton;
                                    ReadButton = SettingsPanel.getComponentAt(Location);
                                    Location.x -= WidthToReadRadioButton;
                                    
                                    ReadButton.setEnabled(true);                 // set enabled first
                                    ((JRadioButton)ReadButton).setSelected(true);                 // select 'read' radio button
                                }
                                else if(str.endsWith("_write")){
                                    Location.x += WidthToWriteRadioButton;
                                    WriteButton = SettingsPanel.getComponentAt(Location);
                                    Location.x -= WidthToWriteRadioButton;
                                    
                                    WriteButton.setEnabled(true);                // set enabled first
                                    ((JRadioButton)WriteButton).setSelected(true);                // select 'write' radio button
                                }
                                else if(str.endsWith("_evt")){
                                    Location.x += WidthToEvtRadioButton;
                                    EvtButton = SettingsPanel.getComponentAt(Location);
                                    Location.x -= WidthToEvtRadioButton;
                                    
                                    EvtButton.setEnabled(true);                  // set enabled first
                                    ((JRadioButton)EvtButton).setSelected(true);                  // select 'evt' radio button
                                } 
                                else{
                                    // Reached only when the name belongs to the task but ends in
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
                for(Element evt : ProfileEventList){
                    // get event name
                    ProfileEventName = evt.getAttribute("name").getValue();
                    // Profile events whose name matches no scanned task are reported, one dialog
                    // each.
                    if(!ActualTaskList.contains(ProfileEventName)){
                        JOptionPane.showMessageDialog(null, "--==   Timestamp macro  \"" + ProfileEventName + "\"  is still saved in profil however not available in the source code anymore.   ==--\n");                           
                    }
                }
                
                /** 
                 *  Read status of the CompileOptMk checkbox from the profile settings
                 */
                CompileOptMk = doc.getRootElement().getChild("SetupTool_settings").getChild("CompileOptMkCheckBox").getChild("status");
                // The compile_opt.mk option and its dependent controls are set from the profile,
                // without checking that the file exists.
                status = CompileOptMk.getAttribute("selected").getValue();
                if(status.equals("true")) {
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
                // The tcb.c option is only ticked or unticked here; its file checks run in its
                // listener, which is not triggered by setSelected.
                status = TcbC.getAttribute("selected").getValue();
                if(status.equals("true")) {
                    CheckBox_tcbC.setSelected(true);
                }
                else {
                    CheckBox_tcbC.setSelected(false);
                }
            } catch (IOException | JDOMException e) {
                // A parse error leaves the rows as far as they were filled and the profile label
                // unchanged.
                System.err.println(e.getMessage());    
                JOptionPane.showMessageDialog(null, "--== An error occurs! The profile couldn't be loaded: " + e.getMessage() + " ==--\n");
                return;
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
            // This outer catch covers failures while reading the blacklist or the source files.
            System.err.println(e.getMessage());
            JOptionPane.showMessageDialog(null, "--== An error occurs! The profile couldn't be loaded: " + e.getMessage() + " ==--\n");
        }
    }

    /**
     * Resets all components on ET_SetupTool_GUI.
     */
    public void ResetSettings(){
        // Returns every row to its empty state: placeholder text, unticked, core "0", type TASK,
        // radio buttons off and disabled. It also sets the option controls, filter boxes, profile
        // label and progress bar back, and must run on the event dispatch thread, which the scan
        // ensures through invokeAndWait.
        int CompCount = SettingsPanel.getComponentCount();
        for(int comp = 0; comp < CompCount; comp++)
        {
            Component component = SettingsPanel.getComponent(comp);
            
            // Set all checkboxes unselected and reset their text to a placeholder
            if(component instanceof JCheckBox){
                ((JCheckBox) component).setSelected(false);
                ((JCheckBox) component).setText("____________________________________");
            }
            // Reset core combo boxes to "0" and type combo boxes to Type1
            if(component instanceof JComboBox){
                String Item = ((JComboBox) component).getSelectedItem().toString();
                // Core and type boxes are told apart by their current item: one containing "0" or
                // "1" is a core box.
                if(Item.contains("0") || Item.contains("1")){
                    ((JComboBox) component).setSelectedItem("0");
                    component.setEnabled(true);
                }
                else{
                    ((JComboBox) component).setSelectedItem(Type1);
                    component.setEnabled(true);
                }
            }
            // Unselect and disable all radio buttons
            if(component instanceof JRadioButton){
                ((JRadioButton)component).setSelected(false);
                component.setEnabled(false);
            }
        }
        // The compile_opt.mk option itself is kept; only Activate is unticked, and the core and
        // Activate controls are enabled or disabled to match the option.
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
        // The type selection box goes back to TASK; the core selection box keeps its choice.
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
            // The installed look and feels are searched by name, and the first one called Nimbus
            // is set.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException | javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(ET_SetupTool.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>
        java.awt.EventQueue.invokeLater(new Runnable() {

            @Override
            public void run() {
                // The GUI is built on the event dispatch thread, as Swing requires.
                createETSetupTool();
            }
        });
    }
    
}
