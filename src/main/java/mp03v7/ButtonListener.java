/*
 * Turns clicks on the main-menu buttons and on the three back buttons into screen switches on the
 * shared Manager. Each click is matched by object identity against the buttons that Manager
 * returns.
 */
package mp03v7;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ButtonListener implements ActionListener {
	
	private Manager manager;
	
	private GamePanel gamePanel;

	public ButtonListener(Manager manager) {
		this.manager = manager;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if(e.getSource() == manager.getMainMenu().getStartButton())
			manager.showScreen("game");
		else if (e.getSource() == manager.getMainMenu().getHelpButton())
			manager.showScreen("help");
		else if (e.getSource() == manager.getMainMenu().getCreditsButton())
			manager.showScreen("credits");
		else if ((e.getSource() == manager.getCreditsPanel().getBackButton())
				|| (e.getSource() == manager.getHelp().getBackButton())
						|| e.getSource() == manager.getGamePanel().getBackButton())
			manager.showScreen("menu");
	}
}
