/*
 * Builds the credits screen: a full-size background image with a borderless back button that
 * switches to a hover image on rollover.
 */
package mp03v7;

import java.awt.Color;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class CreditsPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	private JButton backButton;
	private ImageIcon hov;
	private JLabel bg;
	
	public CreditsPanel() {
		
		backButton = new JButton(new ImageIcon(getClass().getResource("/back.png")));
		bg = new JLabel(new ImageIcon(getClass().getResource("/CreditsPanel.png")));
		
		setLayout(null);
		setSize(gameConsts.PANELWIDTH, gameConsts.PANELHEIGHT);
		setBackground(Color.BLUE);
		
		bg.setBounds(0, 0, gameConsts.PANELWIDTH, gameConsts.PANELHEIGHT);
		
		backButton.setBounds(750, 10, 300, 200);
		
		hov = new ImageIcon(getClass().getResource("/backHover.png"));
		
		backButton.setContentAreaFilled(false);
		backButton.setBorderPainted(false);
		backButton.setFocusPainted(false);
		backButton.setRolloverIcon(hov);
			
		// With a null layout, components added first are painted on top, so the button must be
		// added before the background label or it would be hidden.
		add(backButton);
		add(bg);
		
		
	}
		
	public JButton getBackButton() {return backButton;}
}
