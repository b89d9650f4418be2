/*
 * A tree node holding one GameNode score and six child slots. GamePanel fills the slots in order
 * with the scored moves for computer bins 0 to 5, and traverse walks them. Unset children stay
 * null, which traverse treats as the end of a branch.
 */
package mp03v7;

public class GameTree {
	
	 private GameTree first;
	 private GameTree second;
	 private GameTree third;
	 private GameTree fourth;
	 private GameTree fifth;
	 private GameTree sixth;
	 
	 private GameNode root;
	 
	 public GameTree(GameNode root) { setRoot(root); }
	 
	 public GameNode getRoot() { return root; }
	 public void setRoot(GameNode root) { this.root = root;}
	 
	 public GameTree getFirst() { return this.first; }
	 public void setFirst(GameTree first) { this.first = first; }
	 
	 public GameTree getSecond() { return this.second; }
	 public void setSecond(GameTree second) { this.second = second; }
	 
	 public GameTree getThird() { return this.third; }
	 public void setThird(GameTree third) { this.third = third; }
	 
	 public GameTree getFourth() { return this.fourth; }
	 public void setFourth(GameTree fourth) { this.fourth = fourth; }
	 
	 public GameTree getFifth() { return this.fifth; }
	 public void setFifth(GameTree fifth) { this.fifth = fifth; }

	 public GameTree getSixth() { return this.sixth; }
	 public void setSixth(GameTree sixth) { this.sixth = sixth; }
}
