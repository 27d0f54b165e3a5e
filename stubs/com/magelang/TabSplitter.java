/*
 * Stand-in for com.magelang.TabSplitter, an outside tab-panel bean that no registry reached here
 * serves. Written from MBReport's calls: the children added under their names are cards, the
 * texts given to setTabText are drawn as tabs in a strip along the top, a click on a tab shows its
 * card, and the first card shows at start.
 */
package com.magelang;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

public class TabSplitter extends Panel {
	/** Height of the tab strip and width of each tab, in pixels. */
	public static final int TAB_HEIGHT = 24;
	public static final int TAB_WIDTH = 100;
	private final CardLayout cards = new CardLayout();
	private final ArrayList<String> cardNames = new ArrayList<String>();
	private String[] tabText = new String[0];
	private int selected = 0;

	public TabSplitter() {
		setLayout(cards);
		addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				if (e.getY() < TAB_HEIGHT)
					showTab(e.getX() / TAB_WIDTH);
			}
		});
	}

	public void setTabText(String[] texts) {
		tabText = texts;
		repaint();
	}

	protected void addImpl(Component comp, Object constraints, int index) {
		String name = constraints instanceof String ? (String) constraints : comp.getName();
		cardNames.add(name);
		super.addImpl(comp, name, index);
	}

	/** Shows the card of tab i, counted from 0; a click past the last tab does nothing. */
	private void showTab(int i) {
		if (i < 0 || i >= cardNames.size())
			return;
		selected = i;
		cards.show(this, cardNames.get(i));
		repaint();
	}

	public Insets getInsets() {
		return new Insets(TAB_HEIGHT, 0, 0, 0);
	}

	public void paint(Graphics g) {
		FontMetrics fm = g.getFontMetrics();
		for (int i = 0; i < cardNames.size(); i++) {
			String text = i < tabText.length ? tabText[i] : cardNames.get(i);
			int x = i * TAB_WIDTH;
			g.setColor(i == selected ? Color.white : Color.lightGray);
			g.fillRect(x, 0, TAB_WIDTH - 1, TAB_HEIGHT - 1);
			g.setColor(Color.black);
			g.drawRect(x, 0, TAB_WIDTH - 1, TAB_HEIGHT - 1);
			g.drawString(text, x + (TAB_WIDTH - fm.stringWidth(text)) / 2, (TAB_HEIGHT + fm.getAscent()) / 2 - 1);
		}
		super.paint(g);
	}
}
