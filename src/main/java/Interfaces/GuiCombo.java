/*
 * Combo box that, when built with data, applies an optional tooltip, strips null and blank
 * entries, and then preselects the given text. The cleanup runs first, so the selection is made
 * among the remaining items.
 */
package Interfaces;

import javax.swing.JComboBox;

public class GuiCombo extends JComboBox {
  public GuiCombo () {
  }
    
  public GuiCombo (String seleccionaTexto, String toolTipText, Object[] datos) {
    super (datos);

    if (toolTipText.length()>0)
      setToolTipText (toolTipText);
      
    optimizarCombo ();

    if (seleccionaTexto!=null && seleccionaTexto.length()>0)
      setSelectedItem (seleccionaTexto);
  }

  /**
   * Every item is scanned, so with duplicates the last matching index wins; the method returns -1
   * when nothing matches.
   */
  public int obtenerIndiceTexto (String texto) {
    int indice = -1;
    
    try {
      for (int i=0; i<getItemCount (); i++)
        if (getItemAt (i).equals (texto))
          indice = i;
    }
    catch (ArrayIndexOutOfBoundsException e) {}
    
    return indice;
  }
  
  /**
   * Nulls are removed at any position, while "" and " " are removed only past index 0, so a blank
   * first choice survives. The i-- rechecks the item that shifted into the emptied slot.
   */
  public void optimizarCombo () {
    try {
      for (int i=0; i<getItemCount (); i++)
        if (getItemAt (i)==null) {
          removeItemAt (i);
          i--;
        }
        else if ((getItemAt (i).equals ("") || getItemAt (i).equals (" ")) && i>0)
        {
          removeItemAt (i);
          i--;
        }
    }
    catch (ArrayIndexOutOfBoundsException e) {}    
  }
  
  public Object obtenerItemSeleccionado () {
    return getSelectedItem ();
  }
  
  public void agregarItem (Object item) {
    addItem (item);
    repaint ();
  }
}
