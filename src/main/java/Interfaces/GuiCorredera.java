/*
 * Builds a percent slider that snaps to minor ticks spaced by incremento and shows labels at its
 * minimum and maximum; agregarIndicador adds more labels at other positions.
 */
package Interfaces;

import java.util.Hashtable;

import javax.swing.JLabel;
import javax.swing.JSlider;

public class GuiCorredera extends JSlider {
  /**
   * Kept so that added labels join the min/max labels instead of replacing them.
   */
  private Hashtable<Integer, JLabel> labels;
  
  public GuiCorredera (int orientacion, int valorMinimo, int valorMaximo, int valorInicial, int incremento, String toolTipText) {
    super (orientacion, valorMinimo, valorMaximo, valorInicial);

    setMinorTickSpacing (incremento);
    setSnapToTicks (true);

    // toolTipText must be non-null; an empty string sets no tooltip.
    if (toolTipText.length()>0)
      setToolTipText (toolTipText);
      
    setPaintTicks (true);
    
    labels = new Hashtable<Integer, JLabel>();
    labels.put (valorMinimo, new JLabel (String.valueOf (valorMinimo)+" %"));
    labels.put (valorMaximo, new JLabel (String.valueOf (valorMaximo)+" %"));
    setLabelTable (labels);
  }

  public void agregarIndicador (int posicion, String texto) {
    labels.put (posicion, new JLabel (texto));
    setLabelTable (labels);
  }
}
