package rtm;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.SwingWorker;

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
	private static TaskStartSearchProcess searchProcess;

	
	RTM_Parser parser = new RTM_Parser();
	
	/**
	 * These paths are static and start empty, so every instance shares them until they are set.
	 */
	public static String FilePath_CurrentFile = ""; // e.g.: path to ... class.c
	public static String FilePath_CompileOptMk = ""; // e.g.: path to ... compile_options.mk
	public static String FilePath_ET_genH = ""; // e.g.: path to ... ET_genH
	public static String FilePath_ET_IDtxt = ""; // e.g.: path to ... ET_ID.txt
	public static String FilePath_TcbC = ""; // e.g.: path to ... tcb_c
	public static String FilePath_UserPrePostIsrFunc = ""; // e.g.: path to ... ET_UserPrePostIsr.h
	
	public static String GlobalToolPath = "";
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
	
	public ArrayList<String> SearchedFileList = new ArrayList<String>();
	
	public static List<JCheckBox> EventCheckBoxList = new ArrayList<JCheckBox>();
	public static List<JComboBox<String>> ComboBox_CoreList = new ArrayList<JComboBox<String>>();
	public static List<JComboBox<String>> ComboBox_TypeList = new ArrayList<JComboBox<String>>();
	public static List<JRadioButton> RadioButton_readList = new ArrayList<JRadioButton>();
	public static List<JRadioButton> RadioButton_writeList = new ArrayList<JRadioButton>();
	public static List<JRadioButton> RadioButton_startList = new ArrayList<JRadioButton>();
	public static List<JRadioButton> RadioButton_terminateList = new ArrayList<JRadioButton>();
	public static List<JRadioButton> RadioButton_evtList = new ArrayList<JRadioButton>();
	public static List<GroupLayout.SequentialGroup> hIntSeqGroupList = new ArrayList<GroupLayout.SequentialGroup>();
	public static List<GroupLayout.ParallelGroup> vIntParGroupList = new ArrayList<GroupLayout.ParallelGroup>();
	
	public static String Type1 = "TASK";
	public static String Type2 = "ISR";
	public static String Type3 = "FCT";
	public static String Type4 = "SIG";
	public static String Type5 = "DUR";
	public static String Type6 = "EVT";
	
	public String Core0 = "C0";
	public String Core1 = "C1";
	public String StartEvent = "_start";
	public String TerminateEvent = "_terminate";
	public String ReadEvent = "_read";
	public String WriteEvent = "_write";
	public String EvtEvent = "_evt";
			
	/**
	 * Widths and components used for placing the event row components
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
	
	ActionListener AL_ScanButton = new ActionListener() {
		public void actionPerformed (java.awt.event.ActionEvent evt) {
			// The button is disabled so a second scan cannot replace the shared static worker
			// while one is still running.
			Button_Scan.setEnabled(false);
			setCursor (Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));
			searchTimestamps = new TaskSearchTimestamps();
	        searchTimestamps.addPropertyChangeListener(PCL_TimestampSearch);
	        searchTimestamps.execute();
		}
	};
	

	PropertyChangeListener PCL_TimestampSearch = new PropertyChangeListener () {
		public void propertyChange (PropertyChangeEvent evt) {
			String propName = evt.getPropertyName();
			// SwingWorker also fires "state" changes, which carry no Integer. Only progress events
			// are cast, and their values are 0 to 100.
			if(propName.contains("progress")) {
                int progress = (Integer) evt.getNewValue();
                ProgBar.setValue(progress);
			}
		}
	};

		
	// Creation from the GUI is handled here
	private static void createETSetupTool() {
		JFrame frame = new JFrame("ET_SetupTool");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		//Create and set up the content pane.
		
		GetGlobalToolPath();
		
		// GlobalToolPath has already been set when the panel is constructed.
		JComponent newContentPane = new ET_SetupTool();
		frame.setContentPane(newContentPane);
		//Display the window.
		frame.pack();
		frame.setVisible(true);
	}
		
	public static void GetGlobalToolPath () {
		String JarPath = ET_SetupTool.class.getProtectionDomain().getCodeSource().getLocation().getPath();
		
		JarPath = cutFront(JarPath, "/", 1);
		JarPath = cutBack(JarPath, "/", 1);
		
		GlobalToolPath = JarPath;
		
	}
	
	/**
	 * Class: TaskSearchTimestamps
	 * - threadable task that prepares the parser and starts the search process
	 */

	class TaskSearchTimestamps extends SwingWorker<Void, Void> {
		
		@Override
		public Void doInBackground () {
			try {
				
				// A new parser is built for each scan from the current file paths, replacing the
				// one created at construction.
				parser = new RTM_Parser(FilePath_UserPrePostIsrFunc, FilePath_TcbC, FilePath_CompileOptMk, FilePath_CurrentFile, FilePath_ET_genH, FilePath_ET_IDtxt);
				
				// The regex "\\\\" matches one backslash, so only Windows-style paths split into
				// parts. For example, C:\proj\Source\gen\ET_gen.h gives C:\proj\Source as the
				// search directory. If no part contains "Source", the whole path is kept with a
				// trailing backslash.
				String [] pathParts = FilePath_ET_genH.split("\\\\");
				
				// search directory: the path up to and including the first part containing "Source"
				SearchDirectory = "";
				for (int x=0; x < pathParts.length; x++) {
					if (!(pathParts[x].contains("Source"))) {
						SearchDirectory += pathParts[x];
						SearchDirectory += "\\";
						
						} else {
							SearchDirectory += pathParts[x];							
							// Setting x to the length ends the loop after the first part
							// containing "Source". The match is a substring test, so a part such
							// as "Sources" also stops the loop.
							x = pathParts.length;
							}
					}
				
				DetermineComponentLocation();
				
				if (CheckBox_tcbC.isSelected()) {
					checkConditions();
					generate_PrePostIsrHooks();
				}
			
				
				// The settings are reset only after the optional checks and hook generation. The
				// search task is started last.
				ResetSettings();
				
				searchProcess = new TaskStartSearchProcess();
				// The second worker reports through the same listener, so its progress drives the
				// same bar.
				searchProcess.addPropertyChangeListener(PCL_TimestampSearch);
		        searchProcess.execute();
			
				
			} catch (IOException e) {
				System.err.println(e.getMessage());
			}
			
			return null;
		}
		
	}

}
