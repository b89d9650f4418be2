/*
 * Holds one integer score for a game-tree node; the score can be overwritten.
 */
package mp03v7;

public class GameNode {

	private int nodeValue;
	
	public GameNode(int score) {
		nodeValue = score;
	}
	
	public void setNodeValue(int nodeValue) { this.nodeValue = nodeValue; }
	
	public int getNodeValue() { return nodeValue; }
	
}
