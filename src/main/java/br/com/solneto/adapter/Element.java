package br.com.solneto.adapter;

/**
 * One level of a troop or spell: its title (the level, "1".."n"), its cost per unit and the space
 * each unit takes.
 */
public class Element {
	private String title;
	private int value;
	private int espaco;

	public Element(String title, int value, int espaco) {
		this.title = title;
		this.value = value;
		this.espaco = espaco;
	}

	public String getTitle() {
		return title;
	}

	public int getValue() {
		return value;
	}

	public int getEspaco() {
		return espaco;
	}

	/**
	 * The spinners show each level through this, so it gives the title alone.
	 */
	@Override
	public String toString() {
		return title;
	}
}
