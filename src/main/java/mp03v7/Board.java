/*
 * Holds a drawing position and the board picture, which is loaded when the board is constructed,
 * for callers to read back.
 */
package mp03v7;

import java.awt.Image;

import javax.swing.ImageIcon;

public class Board {

	private int x;
	private int y;
	
	private Image image;
	
	public Board(int x, int y) {
		this.x = x;
		this.y = y;
		// The leading slash resolves the picture from the classpath root rather than from this
		// package.
		image = new ImageIcon(getClass().getResource("/board.png")).getImage();
	}
	
	public Image getImage() { return image; }
	
	public int getX() { return x; }
	
	public int getY() { return y; }
	
}
