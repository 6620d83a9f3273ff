package rtm;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.LayoutStyle;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.SoftBevelBorder;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;

/**
 * GUI
 *
 */
public class ET_SetupTool extends JPanel 
{
	
    /**
     * Static, so every instance shares these paths, and each constructor run overwrites them from
     * the config file.
     */
    public static String FilePath_CompileOptMk =	""; //initialized as empty
    public static String FilePath_ET_genH =			"";	
    public static String FilePath_ET_IDtxt = 		"";	// is set in ctor
    public static String FilePath_TcbC =		"";	// initialized as empty
    public static String FilePath_UserPrePostIsrFunc =	"";	// for UserPreISR and UserPostISR functions
    public static String GlobalToolPath =		"";
 
    /**
     * These static lists run in parallel: index k in each one belongs to the same event row, and
     * the constructor gives each of them MaxEventNumber entries. They are only ever appended to.
     * The layout loops read indices 0 to MaxEventNumber-1, which assumes the lists were empty when
     * the constructor started.
     */
    public static List<JCheckBox> EventCheckBoxList = new ArrayList<JCheckBox>();
    public static List<JComboBox<String>> ComboBox_CoreList = new ArrayList<JComboBox<String>>();
    public static List<JComboBox<String>> ComboBox_TypeList = new ArrayList<JComboBox<String>>();
    
    public static List<JRadioButton> RadioButton_readList =		new ArrayList<JRadioButton>();
    public static List<JRadioButton> RadioButton_writeList =	new ArrayList<JRadioButton>();
    public static List<JRadioButton> RadioButton_startList =	new ArrayList<JRadioButton>();
    public static List<JRadioButton> RadioButton_terminateList = new ArrayList<JRadioButton>();
    public static List<JRadioButton> RadioButton_evtList =	new ArrayList<JRadioButton>();
    
    /**
     * One horizontal sequential group and one vertical parallel group per event row, indexed the
     * same way as the component lists.
     */
    public static List<GroupLayout.SequentialGroup> 	hIntSeqGroupList =	new ArrayList<GroupLayout.SequentialGroup>();
    public static List<GroupLayout.ParallelGroup>  	 	vIntParGroupList =	new ArrayList<GroupLayout.ParallelGroup>();
	
    /**
     * Defined as a field initializer, so it is already set when the constructor registers it on
     * the Reset button.
     */
    ActionListener AL_ResetButton = new ActionListener() {
    @Override
    public void actionPerformed(ActionEvent evt) {
	ResetSettings();
	}
    }; 
        
private JPanel BackpanelForScrollPane;
private JPanel SettingsPanel;
private final GroupLayout Layout_MainPanel;
private final GroupLayout Layout_BackpanelForScrollPane;
private final GroupLayout Layout_SettingsPanel;

private JScrollPane ScrollPane1;

private JSeparator Separator1;
private JSeparator Separator2;
private JSeparator Separator3;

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
private JComboBox<String> ComboBox_CoreForSelection;

private JButton Button_LoadProfile;
private JButton Button_Reset;
private JButton Button_SaveProfile;
private JButton Button_Scan;
private JButton Button_Generate = new JButton();
private JButton Button_SetTypeForSelection;
private JButton Button_SetCoreForSelection;

private JRadioButton RadioButton_Core0;
private JRadioButton RadioButton_Core1;

private JProgressBar ProgBar;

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
     * Builds the whole panel in one pass. GlobalToolPath must be set before this runs, because
     * both the config file and ET_ID.txt are found under it. The max_event value read from the
     * config decides how many rows every event list gets.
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
        // The vertical scrollbar is always shown, so the viewport width stays the same whether or
        // not the rows overflow the visible height.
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

        ComboBox_TypeForSelection.setModel(new DefaultComboBoxModel<String>(new String[] { "TASK", "ISR", "FCT", "SIG", "DUR","EVT"}));
        // These labels differ from the per-row core boxes, which offer "0" and "1".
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
        
        Label_EventTracer.setFont(new Font("Tahoma", 3, 13));
        Label_EventTracer.setText("EVENT TRACER");

        Label_TypeForSelection.setText("Common choice for selected events");
        Label_UserProfile.setText("User profile:");
        
        CheckBox_Activate.setText("Activate ET");
        // Activate and both core buttons start disabled, with Core0 preselected; nothing in this
        // constructor enables them.
        CheckBox_Activate.setEnabled(false);

        RadioButton_Core0.setSelected(true);
        RadioButton_Core0.setText("Core0");
        RadioButton_Core0.setEnabled(false);

        RadioButton_Core1.setText("Core1");
        RadioButton_Core1.setEnabled(false);

        ScrollPane1.setBorder(new SoftBevelBorder(0));
        // Scrolls 16 px per arrow click or wheel step instead of the small default step.
        ScrollPane1.getVerticalScrollBar().setUnitIncrement(16);
        // Preferred height is 500 px. The width comes from the main layout through the back panel.
        ScrollPane1.setPreferredSize(new Dimension(100, 500));

        SettingsPanel.setBorder(BorderFactory.createBevelBorder(0));

        ScrollPane1.setViewportView(SettingsPanel);
       
        
        // These defaults stay in effect when the config cannot be read.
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
        	// With an empty GlobalToolPath this resolves to "/data/ET_SetupTool_config.xml", an
        	// absolute path from the filesystem root.
        	Document doc = (Document) builder.build(GlobalToolPath + "/data/ET_SetupTool_config.xml");
            Element RootElement = doc.getRootElement();
	        // getChild returns null when the element is absent, and the NullPointerException that
	        // follows is not caught below. The config must therefore contain every element and
	        // attribute read here.
	        FilePath_ET_genH = RootElement.getChild("ET_CFG_PATHS").getChild("et_gen.h").getAttributeValue("path");
	        FilePath_CompileOptMk = RootElement.getChild("ET_CFG_PATHS").getChild("compile_opt.mk").getAttributeValue("path");
	        FilePath_TcbC = RootElement.getChild("ET_CFG_PATHS").getChild("tcb.c").getAttributeValue("path");
	        FilePath_UserPrePostIsrFunc = RootElement.getChild("ET_CFG_PATHS").getChild("isr_user_func").getAttributeValue("path");
	        VersionNr = RootElement.getChild("ET_CFG_INFO").getChild("version").getAttributeValue("version");
	        MaxEventEntry = RootElement.getChild("ET_CFG_INFO").getChild("max_event").getAttributeValue("value");
	        // A non-numeric max_event value throws NumberFormatException, which the catch below
	        // does not handle either.
	        MaxEventNumber = Integer.parseInt(MaxEventEntry);		// String to Integer
 
        	} catch (IOException | JDOMException e) {
        	System.err.println(e.getMessage());
        }     
         // One row per event, e.g. max_event = 3 gives three check boxes, three core boxes, three
         // type boxes and three of each radio button.
         for (int i=0; i<MaxEventNumber;i++){   	 //generate Objects next on the window
    		EventCheckBoxList.add(new JCheckBox());
    		// Raw types here; the String models are set in the loops below.
    		ComboBox_TypeList.add(new JComboBox());
    		ComboBox_CoreList.add(new JComboBox());
    		RadioButton_readList.add(new JRadioButton());
    		RadioButton_writeList.add(new JRadioButton());
    		RadioButton_startList.add(new JRadioButton());
    		RadioButton_terminateList.add(new JRadioButton());
    		RadioButton_evtList.add(new JRadioButton());

        }
    
    	 // Each check box starts with an empty name and a line of underscores as text.
    	 for (JCheckBox ActualBox : EventCheckBoxList){
    		ActualBox.setText("____________________________________");
    		ActualBox.setName("");
    		
    	 }
    
    	 for (JComboBox<String> ActualBox : ComboBox_CoreList){
    		// Rows use "0" and "1" for the core, while the common selection box uses "Core0" and
    		// "Core1".
    		ActualBox.setModel(new DefaultComboBoxModel<String>(new String[] { "0","1" }));
    		// Every box in a list gets the same name, so the name identifies the column, not the
    		// row.
    		ActualBox.setName("SelectCoreBox");	
    	}
    
    	for (JComboBox<String> ActualBox : ComboBox_TypeList){
    		// The same six types, in the same order, as the common type box.
    		ActualBox.setModel(new DefaultComboBoxModel<String>(new String[] { "TASK", "ISR", "FCT", "SIG", "DUR","EVT"}));
    		ActualBox.setName("SelectTypeBox");
    	
    	 }
    
    	 // All per-row radio buttons start disabled, and nothing in this constructor enables them.
    	 for (JRadioButton ActualButton : RadioButton_startList){
    		 ActualButton.setEnabled(false);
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
    
    	GroupLayout.ParallelGroup hInternParGroup = Layout_SettingsPanel.createParallelGroup(GroupLayout.Alignment.LEADING);
        
        /**
         * A sequential group arranges its elements sequentially (horizontally
         * or vertically).
         */
         for (int k = 0; k < MaxEventNumber; k++) {
        	 // The fixed gaps and the 250 px check box take 572 px per row before the combo boxes
        	 // and radio buttons: 15+24+27+39+52+50+50+45+20 = 322, plus 250. The column headers
        	 // above the scroll pane are placed by their own gap numbers, so changing a gap here
        	 // moves a column away from its header.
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
     
         // All rows share one LEADING parallel group, so they stay left-aligned whatever their
         // widths.
         for (int k = 0; k < MaxEventNumber; k++) {
             hInternParGroup.addGroup(hIntSeqGroupList.get(k));
         }
              
         GroupLayout.SequentialGroup vInternSeqGroup = Layout_SettingsPanel.createSequentialGroup();
         
         for (int k = 0; k < MaxEventNumber; k++) {
 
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
 
         // Each row gets 10 px above it, and rows are stacked in list order, so the k-th row on
         // screen is index k in every list.
         for (int k = 0; k < MaxEventNumber; k++) {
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
        
        // Unlike the other paths, this one comes from GlobalToolPath and not from the config file.
        FilePath_ET_IDtxt = GlobalToolPath + "/data/ET_ID.txt";
       
        //******************************************
        //Check the Paths of the "ET_gen.h" and "ET_ID.txt" files 
        //******************************************
        File File_ET_genH = new File(FilePath_ET_genH);
        File File_ET_IDtxt = new File(FilePath_ET_IDtxt);
        
        // The dialog is modal and has no parent, so construction waits until it is dismissed. Both
        // path checks disable the same three buttons and leave Save, Reset and the selection
        // controls usable.
        if (!File_ET_genH.exists()){

            JOptionPane.showMessageDialog(null, " The \"ET_gen.h\" file couldn't be found. \nPlease "
            		+ "check the path in \"ET_SetupTool_config.xml\" and restart ET_SetupTool.");
            Button_Scan.setEnabled(false);
            Button_LoadProfile.setEnabled(false);
            Button_Generate.setEnabled(false);

        }
                
        // This check is independent of the one above, so both dialogs can appear one after the
        // other.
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
        // Shows only "v." when the config could not be read.
        Label_version.setText("v." + VersionNr);
        
        //******************************************
        //Progress Bar 
        //******************************************
        
        ProgBar = new JProgressBar(0,100);
        ProgBar.setBorder(BorderFactory.createBevelBorder(1));
        // The main layout gives the bar fixed sizes of 130 wide and 30 high, and those explicit
        // sizes take precedence over this maximum.
        ProgBar.setMaximumSize(new Dimension(100,0));
        ProgBar.setValue(0);
        ProgBar.setStringPainted(true);
        ProgBar.setVisible(true);

        // The back panel only wraps the scroll pane with a container gap above it, so the main
        // layout can size it as one component with a preferred width of 800.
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
       
        // The header gaps 150, 120, 40, 55, 32, 31, 40, 40 line the labels up with the per-row
        // columns inside the scroll pane. Nothing ties the two together but these numbers, so
        // change them together with the row gaps.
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
        
        // The header labels sit directly on top of the back panel with no gap, so they read as
        // titles for the scrolled rows.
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
}
