package rtm;
import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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

/**
 * Setup panel whose per-event rows each pair an event checkbox with a Core box and a Type box in
 * the same row of SettingsPanel. The listeners find a row's boxes by pixel offset from the
 * checkbox, not by reference.
 */
public class ET_SetupTool extends javax.swing.JPanel {
	
	/**
	 * Horizontal pixel distances from an event checkbox to the Core and Type boxes in its row.
	 * They must be set to the laid-out offsets before any listener runs. At 0 the lookup lands on
	 * the checkbox itself, and the JComboBox cast throws ClassCastException.
	 */
	public int WidthToCoreBox = 0;
	public int WidthToTypeBox = 0;
	
	/** Called when operator presses the SelectDeselectDUR JCheckBox. */
    ActionListener AL_SelectDeselectDUR = new ActionListener() {
    	
    	public void actionPerformed (ActionEvent evt)  {
        	Point Location;
        	Component TypeBox;
        	String TypeItem;

        	for (Component Object1: SettingsPanel.getComponents())
        		{
					// Checkboxes whose text contains the underscore run are not event rows and are
					// skipped. Only rows whose Type contains the tag are changed; all other rows
					// keep their checked state.
					if ( (Object1 instanceof JCheckBox) && (((JCheckBox)Object1).getText().contains("__________") == false) )	// we have an event checkbox 
	        			{
	        				// getLocation(null) returns a new Point, so shifting x here never
	        				// moves the checkbox.
	        				Location = Object1.getLocation(null);					// save off the Event checkBox location
							Location.x = Location.x + WidthToTypeBox;				// adjust into the location of the Type box for this Event checkBox
	        				// getComponentAt returns whatever sits at that point in SettingsPanel.
	        				// The cast below assumes it is the row's combo box, so any layout
	        				// change that shifts the boxes breaks every listener.
	        				TypeBox = SettingsPanel.getComponentAt(Location);
	        				Location.x = Location.x - WidthToTypeBox;
	        				TypeItem = ((JComboBox)TypeBox).getSelectedItem().toString();	// get the Type for this Event
		        			// Substring match, so any Type label containing "DUR" counts.
		        			if (TypeItem.contains("DUR"))									// this is a durational event
		        			{
		    	        		if (CheckBox_SelectDeselectDUR.isSelected())
									((JCheckBox)Object1).setSelected(true);
	    	        			else
	        						((JCheckBox)Object1).setSelected(false);
		        			}
	        			}
        		}
        }
	};
	
	/** Called when operator presses the SelectDeselectFCT JCheckBox. */
    ActionListener AL_SelectDeselectFCT = new ActionListener() {
    	
    	public void actionPerformed (ActionEvent evt)  {
        	Point Location;
        	Component TypeBox;
        	String TypeItem;

        	for (Component Object1: SettingsPanel.getComponents())
        		{
					if ( (Object1 instanceof JCheckBox) && (((JCheckBox)Object1).getText().contains("__________") == false) )
	        			{
	        				Location = Object1.getLocation(null);					// save off the Event checkBox location
							Location.x = Location.x + WidthToTypeBox;				// adjust into the location of the Type box for this Event checkBox
	        				TypeBox = SettingsPanel.getComponentAt(Location);
	        				Location.x = Location.x - WidthToTypeBox;
	        				TypeItem = ((JComboBox)TypeBox).getSelectedItem().toString();	// get the Type for this Event
		        			if (TypeItem.contains("FCT"))									// this is an FCT event
		        			{
		    	        		if (CheckBox_SelectDeselectFCT.isSelected())
									((JCheckBox)Object1).setSelected(true);
	    	        			else
	        						((JCheckBox)Object1).setSelected(false);
		        			}
	        			}
        		}
        }
	};
	
	/** Called when operator presses the SelectDeselectSIG JCheckBox. */
    ActionListener AL_SelectDeselectSIG = new ActionListener() {
    	
    	public void actionPerformed (ActionEvent evt)  {
        	Point Location;
        	Component TypeBox;
        	String TypeItem;

        	for (Component Object1: SettingsPanel.getComponents())
        		{
					if ( (Object1 instanceof JCheckBox) && (((JCheckBox)Object1).getText().contains("__________") == false) )
	        			{
	        				Location = Object1.getLocation(null);					// save off the Event checkBox location
							Location.x = Location.x + WidthToTypeBox;				// adjust into the location of the Type box for this Event checkBox
	        				TypeBox = SettingsPanel.getComponentAt(Location);
	        				Location.x = Location.x - WidthToTypeBox;
	        				TypeItem = ((JComboBox)TypeBox).getSelectedItem().toString();	// get the Type for this Event
		        			if (TypeItem.contains("SIG"))									// this is a SIG event
		        			{
		    	        		if (CheckBox_SelectDeselectSIG.isSelected())
									((JCheckBox)Object1).setSelected(true);
	    	        			else
	        						((JCheckBox)Object1).setSelected(false);
		        			}
	        			}
        		}
        }
	};
	
	/** Called when operator presses the SelectDeselectEVT JCheckBox. */
    ActionListener AL_SelectDeselectEVT = new ActionListener() {
    	
    	public void actionPerformed (ActionEvent evt)  {
        	Point Location;
        	Component TypeBox;
        	String TypeItem;

        	for (Component Object1: SettingsPanel.getComponents())
        		{
					if ( (Object1 instanceof JCheckBox) && (((JCheckBox)Object1).getText().contains("__________") == false) )
	        			{
	        				Location = Object1.getLocation(null);					// save off the Event checkBox location
							Location.x = Location.x + WidthToTypeBox;				// adjust into the location of the Type box for this Event checkBox
	        				TypeBox = SettingsPanel.getComponentAt(Location);
	        				Location.x = Location.x - WidthToTypeBox;
	        				TypeItem = ((JComboBox)TypeBox).getSelectedItem().toString();	// get the Type for this Event
		        			if (TypeItem.contains("EVT"))						 			// this is an EVT Event
		        			{
		    	        		if (CheckBox_SelectDeselectEVT.isSelected())
									((JCheckBox)Object1).setSelected(true);
	    	        			else
	        						((JCheckBox)Object1).setSelected(false);
		        			}
	        			}
        		}
        }
	};
	
	/** Called when operator presses the SelectDeselectC0 JCheckBox. */
    ActionListener AL_SelectDeselectC0 = new ActionListener() {
    	
    	public void actionPerformed (ActionEvent evt)  {
        	Point Location;
        	Component CoreBox;
        	String CoreItem;

        	for (Component Object1: SettingsPanel.getComponents())
        		{
					if ( (Object1 instanceof JCheckBox) && (((JCheckBox)Object1).getText().contains("__________") == false) )	// we have an event checkbox 
	        			{
	        				Location = Object1.getLocation(null);					// save off the Event checkBox location
							Location.x = Location.x + WidthToCoreBox;				// adjust into the location of the Core box for this Event checkBox
	        				CoreBox = SettingsPanel.getComponentAt(Location);
	        				Location.x = Location.x - WidthToCoreBox;
	        				CoreItem = ((JComboBox)CoreBox).getSelectedItem().toString();	// get the selection for Core for this Event
		        			// Substring match on the core label. Any label containing "0", such as
		        			// "10", counts as Core 0, and a label can match both the C0 and C1
		        			// listeners.
		        			if (CoreItem.contains("0"))								// this event is on Core 0
		        			{
		    	        		if (CheckBox_SelectDeselectC0.isSelected())
									((JCheckBox)Object1).setSelected(true);
	    	        			else
	        						((JCheckBox)Object1).setSelected(false);
		        			}
	        			}
        		}
        }
	};
	
	/** Called when operator presses the SelectDeselectC1 JCheckBox. */
    ActionListener AL_SelectDeselectC1 = new ActionListener() {
    	
    	public void actionPerformed (ActionEvent evt)  {
        	Point Location;
        	Component CoreBox;
        	String CoreItem;

        	for (Component Object1: SettingsPanel.getComponents())
        		{
					if ( (Object1 instanceof JCheckBox) && (((JCheckBox)Object1).getText().contains("__________") == false) )	// we have an event checkbox 
	        			{
	        				Location = Object1.getLocation(null);					// save off the Event checkBox location
							Location.x = Location.x + WidthToCoreBox;				// adjust into the location of the Core box for this Event checkBox
	        				CoreBox = SettingsPanel.getComponentAt(Location);
	        				Location.x = Location.x - WidthToCoreBox;
	        				CoreItem = ((JComboBox)CoreBox).getSelectedItem().toString();	// get the selection for Core for this Event
		        			if (CoreItem.contains("1"))								// this event is on Core 1
		        			{
		    	        		if (CheckBox_SelectDeselectC1.isSelected())
									((JCheckBox)Object1).setSelected(true);
	    	        			else
	        						((JCheckBox)Object1).setSelected(false);
		        			}
	        			}
        		}
        }
	};
	
	/** Called when operator presses the SetTypeRangeButton JButton.
	 * Sets the Type for all selected/checked events in the table.
	 */
    ActionListener AL_SetTypeRangeButton = new ActionListener() {
    	
    	public void actionPerformed (ActionEvent evt)  {
        	Point Location;
        	Component TypeBox;
			// Read once before the loop so every selected row receives the same Type.
			String TypeItem = ComboBox_TypeForSelection.getSelectedItem().toString();	// get Type item selected by operator

        	for (Component Object1: SettingsPanel.getComponents())
        		{
					// Unlike the select/deselect listeners, this filter does not exclude the
					// underscore checkboxes. Every selected checkbox in SettingsPanel has its
					// neighbour at WidthToTypeBox cast to JComboBox.
					if ( (Object1 instanceof JCheckBox) && (((JCheckBox)Object1).isSelected()) )	// we have a selected event checkBox 
	        			{
	        				Location = Object1.getLocation(null);					// save off the Event checkBox location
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
    	
    	public void actionPerformed (ActionEvent evt)  {
        	Point Location;
        	Component CoreBox;
			// Read once before the loop. The chooser's labels ("Core0", "Core1") differ from the
			// row boxes' items ("0", "1") and are translated below.
			String CoreItem = ComboBox_CoreForSelection.getSelectedItem().toString();	// get Core item selected by operator

        	for (Component Object1: SettingsPanel.getComponents())
        		{
					if ( (Object1 instanceof JCheckBox) && (((JCheckBox)Object1).isSelected()) )	// we have a selected event checkBox  
	        			{
	        				Location = Object1.getLocation(null);						// save off the Event checkBox location
							Location.x = Location.x + WidthToCoreBox;				// adjust into the location of the Core box for this Event checkBox
	        				CoreBox = SettingsPanel.getComponentAt(Location);
	        				Location.x = Location.x - WidthToCoreBox;
			        		// String.matches is a whole-string regex match, so only the exact text
			        		// "Core0" is accepted.
			        		if (CoreItem.matches("Core0") )										// Core0 option chosen
								((JComboBox)CoreBox).setSelectedItem("0");
							else if (CoreItem.matches("Core1") )
								((JComboBox)CoreBox).setSelectedItem("1");
							else
			        			{
								// Any other chooser value ends the program. The dialog has no
								// parent and is modal, so the exit runs only after the operator
								// dismisses it. The exit status 0 reports success. This check runs
								// only once a selected row exists; with none checked, nothing
								// happens.
								JOptionPane.showMessageDialog(null,
								"An internal error occurred during Core selection for certain events.");
								System.exit(0);
			        			}
	        			}
        		}
        }
    };
    
	/** Called when operator presses the Reset button. 
	 * Resets the settings.
	 */
    ActionListener AL_ResetButton = new ActionListener() {
    	
    	public void actionPerformed (ActionEvent evt)  {
            ResetSettings();		
        }
    };
	
	private JPanel BackpanelForScrollPane;
	private JPanel SettingsPanel;
	
	/**
	 * Final, so every constructor must assign all three layouts exactly once.
	 */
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
	/**
	 * Created at declaration, unlike the other buttons here, which stay null until assigned.
	 */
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
	 * Static, so every ET_SetupTool instance shares these two tasks.
	 */
	private static TaskSearchTimestamps searchTimestamps;							// task that searches for timestamps
	private static TaskStartSearchProcess searchProcess;							// task that performs the search process
	
}
