/*
 * Builds the main menu screen: a full-size background image behind three image buttons in one row,
 * each with a hover icon and no painted border, fill or focus ring. Getters hand the buttons out
 * so listeners can be attached elsewhere; the panel itself reacts to no clicks.
 */
package mp03v7;

import java.awt.Color;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

 public class MainMenu extends JPanel {
	 private static final long serialVersionUID = 1L;
	 
	 private JButton startButton, exitButton, helpButton, creditsButton;
	 private JLabel bg;
	 
	 private ImageIcon startHov, exitHov, helpHov, creditsHov;
	 
	 public MainMenu(){
		 
		 // With a null layout, the bounds set below are the only positioning the children get.
		 setLayout(null);
			
		startButton = new JButton(new ImageIcon(getClass().getResource("/start.png")));
		exitButton = new JButton(new ImageIcon(getClass().getResource("/exit.png")));
		helpButton = new JButton(new ImageIcon(getClass().getResource("/help.png")));
		creditsButton = new JButton(new ImageIcon(getClass().getResource("/credits.png")));
		bg = new JLabel(new ImageIcon(getClass().getResource("/front.png")));
		
		 
		setSize(gameConsts.PANELWIDTH, gameConsts.PANELHEIGHT);
		setBackground(Color.BLUE);
		
		// Three 300-wide slots step by 300 (x = 125, 425, 725), so the row spans 125 to 1025
		// inside the 1100-wide panel.
		startButton.setBounds(125, 400, 300, 200);
		creditsButton.setBounds(425, 400, 300, 200);
		helpButton.setBounds(725, 400, 300, 200);
		
		startHov = new ImageIcon(getClass().getResource("/startHover.png"));
		// Turning off fill, border and focus painting leaves only the icon visible.
		startButton.setContentAreaFilled(false);
		startButton.setBorderPainted(false);
		startButton.setFocusPainted(false);
		startButton.setRolloverIcon(startHov);
		
		helpHov = new ImageIcon(getClass().getResource("/helpHover.png"));
		helpButton.setContentAreaFilled(false);
		helpButton.setBorderPainted(false);
		helpButton.setFocusPainted(false);
		helpButton.setRolloverIcon(helpHov);
		
		creditsHov = new ImageIcon(getClass().getResource("/creditsHover.png"));
		creditsButton.setContentAreaFilled(false);
		creditsButton.setBorderPainted(false);
		creditsButton.setFocusPainted(false);
		creditsButton.setRolloverIcon(creditsHov);
    	
    	bg.setBounds(0, 0, gameConsts.PANELWIDTH, gameConsts.PANELHEIGHT);
    	 
    	// Components added earlier are painted on top, so the buttons go in before the background
    	// label.
    	add(startButton);
    	add(helpButton);
    	add(creditsButton);
    	add(bg);
	 }
	    
	 /**
	  * Hides only this panel; the other screens are left as they are.
	  */
	 public void HideMainMenu(){
		 setVisible(false);
	 }
	    
    // Getters
    public JButton getStartButton(){
    	return this.startButton;
    }
    
    public JButton getHelpButton(){
    	return this.helpButton;
    }
    
    public JButton getCreditsButton(){
    	return this.creditsButton;
    }

}
