package rtm;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.GroupLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import org.jdom2.Attribute;
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.Format;
import org.jdom2.output.XMLOutputter;
import org.xml.sax.InputSource;

public class ET_SetupTool extends javax.swing.JPanel
    {
// Variable declarations
    public static String FilePath_CurrentFile = "";
    /**
     * These paths are static, so every instance of the panel shares them. A path chosen in one
     * dialog is seen everywhere.
     */
    public static String FilePath_CompileOptMk = "";
    public static String FilePath_ET_genH = "";
    public static String FilePath_ET_IDtxt = "";
    public static String FilePath_TcbC = "";
    public static String FilePath_UserPrePostIsrFunc = "";
    public static String GlobalToolPath = "";
    public String SearchDirectory = "";
    // Horizontal distances from an event checkbox to its related components
    public int WidthToCoreBox = 0;
    public int WidthToTypeBox = 0;
    public int WidthToStartRadioButton = 0;
    public int WidthToTerminateRadioButton = 0;
    public int WidthToReadRadioButton = 0;
    public int WidthToWriteRadioButton = 0;
    public int WidthToEvtRadioButton = 0;
    /**
     * These hold the most recently probed radio buttons during a save.
     */
    public Component StartButton;
    public Component TerminateButton;
    public Component ReadButton;
    public Component WriteButton;
    public Component EvtButton;


// Actions for: "Save profile", "Load profile", "Generate files", "Compile_opt.mk", "tcb.c", "Select/Deselect"

	// Set action for "Save profile" button
	ActionListener AL_SaveProfileButton = new ActionListener()
		{
		    public void actionPerformed(ActionEvent evt)
			{
				String ProfilePath = "";

				// Derive the start directory of the file chooser from the location of the running code
				String JarFilePath = ET_SetupTool.class.getProtectionDomain().getCodeSource().getLocation().getPath();
				JarFilePath = cutFront(JarFilePath, "/", 1);
				String GeneralEtPath = cutBack(JarFilePath, "/", 1);

			    // Open a FileChooser, where a filename can be entered
			    JFileChooser chooser = new JFileChooser(new File(GeneralEtPath));
			    // The filter only limits what the dialog lists. The path is used exactly as
			    // entered, and no ".xml" suffix is appended.
			    chooser.setFileFilter(new FileTypeFilter(".xml", "eXtensible Markup Language file"));
				int result = chooser.showSaveDialog(null);
			    if (result == JFileChooser.APPROVE_OPTION)
				{
					File fi = chooser.getSelectedFile();
					ProfilePath = fi.getPath();

					// Create XML document for user profile
					Element RootElement = new Element("ET_UserProfile");
					Document doc2 = new Document(RootElement);
					for (Component comp : SettingsPanel.getComponents())
					{
						if (comp instanceof JCheckBox )
						{
							String LabelOfEvent = ((JCheckBox)comp).getText();
							// Checkboxes whose text contains the underscore run are label rows,
							// not events. They are left out of the profile.
							if (!LabelOfEvent.contains("__________"))
							{
								// Create a new element retreived from eventlabel
								Element event = new Element("event").setAttribute("name", LabelOfEvent);
								Element core = new Element("core");
								Element type = new Element("type");
								Element status = new Element("status");

								// Get component for the assigned Core
								Point Location = comp.getLocation(null);
								// Each related control is found by probing the panel at the
								// checkbox origin plus a fixed horizontal offset. The offset is
								// undone right after the probe, so every later offset is measured
								// from the checkbox again and never accumulates.
								Location.x = Location.x + WidthToCoreBox;
								// The offsets start at 0. With an offset of 0 the probe lands on
								// the checkbox itself, and the JComboBox cast fails. The Width
								// fields must hold the layout distances before a save.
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
								// The five action fields are overwritten for every event row, so
								// after a save they refer to the radio buttons of the last row
								// processed.
								StartButton = SettingsPanel.getComponentAt(Location);
								Location.x = Location.x - WidthToStartRadioButton;
								// Save selected action to document if radiobutton is set
								if (((JRadioButton)StartButton).isSelected())
								{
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
					XMLOutputter PwProfileFile = new XMLOutputter(Format.getPrettyFormat());
					try {
					    // A file already at this path is replaced. The label and the confirmation
					    // are shown only if writing did not throw.
					    PwProfileFile.output(doc2, new FileOutputStream(ProfilePath));							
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
		    public void actionPerformed(ActionEvent evt) 
			{
				// Recreate the parser with the current file paths
				parser = new RTM_Parser(FilePath_UserPrePostIsrFunc, FilePath_TcbC, FilePath_CompileOptMk, FilePath_CurrentFile, FilePath_ET_genH, FilePath_ET_IDtxt);
				
				// Open a FileChooser, where a user profile can be loaded
				JFileChooser chooser = new JFileChooser(new File(GlobalToolPath));
				int result = chooser.showOpenDialog(null);
				if (result == JFileChooser.APPROVE_OPTION)
				{
					File f = chooser.getSelectedFile();
					String Filepath = f.getAbsolutePath();
					String ProfileName = f.getName();

					try 
					{
						// Determine the locations of the components in the settings panel
						DetermineComponentLocation();
						// Handle isr functions if the tcb.c option is selected
						if (CheckBox_tcbC.isSelected())
						{
							// The ISR hook steps run only while the tcb.c option is ticked.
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
						System.err.println(e.getMessage());
					}
				}
			}
		};		

	// Set action for "Generate Files" button
	ActionListener AL_GenerateButton = new ActionListener()
		{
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
						if (response == 0)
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
									// A default XMLOutputter is used, so the configuration is
									// rewritten without the pretty format the profile file gets.
									XMLOutputter Ausgabe = new XMLOutputter();
									SAXBuilder builder = new SAXBuilder();
									// Don't resolve external entities or DTDs
									builder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
									Document doc = (Document)(builder.build(GlobalToolPath+"/data/ET_SetupTool_config.xml"));
									// The configuration must contain ET_CFG_PATHS/compile_opt.mk
									// with a path attribute. A missing element gives null here,
									// and the resulting exception is not one of those caught
									// below.
									Attribute AttributeCompileOptMk = doc.getRootElement().getChild("ET_CFG_PATHS").getChild("compile_opt.mk").getAttribute("path");
									AttributeCompileOptMk.setValue(Filepath);
									// Save information to configuration file
									try
									{
										Ausgabe.output(doc, new FileOutputStream(GlobalToolPath+"/data/ET_SetupTool_config.xml"));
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

								// The in-memory path is updated and the core controls are enabled
								// even if writing the configuration failed. The choice holds for
								// the running session either way.
								FilePath_CompileOptMk = Filepath;
								RadioButton_Core0.setEnabled(true);
								RadioButton_Core1.setEnabled(true);
								CheckBox_Activate.setEnabled(true);
							}
							else
							{
								// Cancelling the chooser unticks the checkbox, so the option is
								// never left on without a file.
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
		    public void actionPerformed(ActionEvent evt)
			{
				// Check if the required files exist
				if (CheckBox_tcbC.isSelected())
				{
					// Both files are checked one after the other. The second check does not depend
					// on the outcome of the first. After declining the tcb.c prompt, the user can
					// still be asked for the hook file.
					File File_tcbC = new File(FilePath_TcbC);
					File File_UserPrePostIsrFunc = new File(FilePath_UserPrePostIsrFunc);
					if (!File_tcbC.exists())
					{
						int response = JOptionPane.showConfirmDialog (null, "File \"tcb.c\" could not be found. \nIf you want to use that option please enter the path to the file.\n\nSelect \"tcb.c\" file?","Warning", JOptionPane.YES_NO_OPTION);
						// Let user select existing tcb.c if selected
						if (response == 0)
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
									Document doc = (Document)(builder.build(GlobalToolPath+"/data/ET_SetupTool_config.xml"));
									Attribute AttributeTcbC = doc.getRootElement().getChild("ET_CFG_PATHS").getChild("tcb.c").getAttribute("path");
									AttributeTcbC.setValue(Filepath);
									// Save information to configuration file
									try
									{
										Ausgabe.output(doc, new FileOutputStream(GlobalToolPath+"/data/ET_SetupTool_config.xml"));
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
								
								// Unlike the compile_opt.mk case, no other controls are enabled
								// here.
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
					if (!File_UserPrePostIsrFunc.exists())
					{
						int response = JOptionPane.showConfirmDialog (null, "File containing UserPre and UserPostIsrHooks could not be found. \nIf you want to use that option please enter the path to the corresponding file.\n\nChoose file?","Warning", JOptionPane.YES_NO_OPTION);
						// Let user select file for isr-handling if option "generate PreISR and PostISR hooks" is checked
						if (response == 0)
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
									Document doc = (Document)(builder.build(GlobalToolPath+"/data/ET_SetupTool_config.xml"));
									Attribute AttributeUserPrePostIsrFunc = doc.getRootElement().getChild("ET_CFG_PATHS").getChild("isr_user_func").getAttribute("path");
									AttributeUserPrePostIsrFunc.setValue(Filepath);
									// Save information to configuration file
									try
									{
										Ausgabe.output(doc, new FileOutputStream(GlobalToolPath+"/data/ET_SetupTool_config.xml"));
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
								// Declining or cancelling either file prompt unticks the single
								// shared tcb.c checkbox, which turns off both options together.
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
		    public void actionPerformed(ActionEvent evt)
			{	
				int CompCount = SettingsPanel.getComponentCount(); 
				// (De-)select all checkboxes for events by using "instanceof checkbox" but don't select label components
				if (CheckBox_SelectDeselectALL.isSelected() )
				{
					// Selecting skips the label rows. Deselecting below clears every JCheckBox in
					// the settings panel, label rows included.
					for (int comp=0; comp<CompCount; comp++)
					{
						Component component = SettingsPanel.getComponent(comp);
						if (component instanceof JCheckBox )
						{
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
		    public void actionPerformed(ActionEvent evt)
			{				
				for (Component component : SettingsPanel.getComponents())
				{
					// (De-)select all checkboxes for events by using "instanceof checkbox"
					if (component instanceof JCheckBox)
					{
						if (!((JCheckBox)component).getText().contains("__________"))
						{
							// The type is read through the same offset probe used when saving.
							// WidthToTypeBox must already hold the layout distance.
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
        // Each gap has minimum 0, preferred 864 by 945 and an unbounded maximum, so the panel can
        // grow with its container.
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

    // Integration of Variables
    RTM_Parser parser=new RTM_Parser();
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
    private JRadioButton RadioButton_Core0;
    private JRadioButton RadioButton_Core1; 
    private JLabel Label_UserProfile;
    // End of variables declaration 
    
    }
