/*
 * Multi-line text area with an optional tooltip, where plain Tab and Shift+Tab move keyboard focus
 * instead of typing a tab character.
 */
package Interfaces;

import java.awt.AWTKeyStroke;
import java.awt.KeyboardFocusManager;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JTextArea;

public class GuiTextArea extends JTextArea {
	
	public GuiTextArea(String textoPorDefecto, int filas, int columnas, String toolTipText) {
		super(textoPorDefecto,filas,columnas);
		
		// An empty string leaves no tooltip set; a null one would throw a NullPointerException
		// from length().
		if(toolTipText.length()>0){ setToolTipText(toolTipText); }
		
		// Tab y Shift+Tab pasan el foco al componente siguiente o anterior
        Set<AWTKeyStroke> setKeys = new HashSet<AWTKeyStroke>();
        setKeys.add( javax.swing.KeyStroke.getAWTKeyStroke(KeyEvent.VK_TAB,0));
        // The forward set now contains only Tab with no modifiers.
        this.setFocusTraversalKeys( KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, setKeys);
        Set<AWTKeyStroke> setKeys2 = new HashSet<AWTKeyStroke>();
        // SHIFT_MASK means this backward set matches only Tab pressed together with Shift.
        setKeys2.add( javax.swing.KeyStroke.getAWTKeyStroke(KeyEvent.VK_TAB,InputEvent.SHIFT_MASK));
        this.setFocusTraversalKeys( KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, setKeys2);
		
	}

}
