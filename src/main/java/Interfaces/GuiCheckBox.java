/*
 * Check box created with an initial selection, which sets a tooltip only when the given text is
 * non-empty.
 */
package Interfaces;

import javax.swing.JCheckBox;

public class GuiCheckBox extends JCheckBox {
  public GuiCheckBox (String etiqueta, boolean seleccionado, String toolTipText) {
    super (etiqueta);
    
    setSelected (seleccionado);
    
    if (toolTipText.length()>0)
      setToolTipText (toolTipText);
  }
}
