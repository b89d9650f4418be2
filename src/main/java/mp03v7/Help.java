/*
 * Builds the help screen: a full-panel background image with a borderless back button on top whose
 * icon changes on hover. The button is exposed through a getter so another object can attach its
 * listener.
 */
package mp03v7;

import java.awt.Color;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class Help extends JPanel {
	
	private static final long serialVersionUID = 1L;
	
	private JLabel bg;
	private JButton backButton;
	
	private ImageIcon hov;
	
	public Help(){
				
		// The layout is null, so each child shows only where its explicit setBounds places it.
		setLayout(null);
		
		bg = new JLabel(new ImageIcon(getClass().getResource("/HelpPanel.png")));
		
		backButton = new JButton(new ImageIcon(getClass().getResource("/back.png")));
		
		setSize(gameConsts.PANELWIDTH, gameConsts.PANELHEIGHT);
		setBackground(Color.BLUE);
		
		bg.setBounds(0, 0, gameConsts.PANELWIDTH, gameConsts.PANELHEIGHT);
		
		backButton.setBounds(70, 510, 300, 200);
		
		hov = new ImageIcon(getClass().getResource("/backHover.png"));
		backButton.setContentAreaFilled(false);
		backButton.setBorderPainted(false);
		backButton.setFocusPainted(false);
		backButton.setRolloverIcon(hov);
		
    	// Components added earlier paint on top, so the button must be added before the background
    	// label.
    	add(backButton);
    	add(bg);
		
	}
	
	
	public JButton getBackButton(){
		return backButton;
	}
	
}
