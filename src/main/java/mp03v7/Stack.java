package mp03v7;

public class Stack {

	/**
	 * Only a count is kept; the pushed stones themselves are never stored.
	 */
	private int size;
	
	// One stone sown into the bin or store
	public void push(String stone) { size++; }
	
	public void setSize(int size) { this.size = size; }
	
	public int getSize() { return size; }
	
}
