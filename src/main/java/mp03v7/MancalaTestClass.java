/*
 * Applet entry point: init sizes the applet to the shared panel constants and hands it to a new
 * Manager.
 */
package mp03v7;

import javax.swing.JApplet;

public class MancalaTestClass extends JApplet {
	private static final long serialVersionUID = 1L;
	
	private Manager manager;
	
	private JApplet frame;
	
	public void init(){
		start(this);
	}
	public void start(JApplet frame){
	    frame.setSize(gameConsts.PANELWIDTH,gameConsts.PANELHEIGHT);
	    
	    manager = new Manager(this);
  }
}
