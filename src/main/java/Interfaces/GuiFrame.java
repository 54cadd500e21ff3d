/*
 * Frame with an optional status bar at its bottom edge that displays Mensaje values. crearBarra
 * must run before informarAccion, because accion stays null until then. The multipleLine flag
 * stored by crearBarra decides which cast informarAccion uses. If the flag and the component ever
 * disagreed, informarAccion would throw a ClassCastException.
 */
package Interfaces;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JToolBar;

public class GuiFrame extends JFrame {
  private JToolBar barraEstado = null;
  /**
   * Holds either a GuiTextArea or a GuiLabel, chosen in crearBarra, and is cast on each use.
   */
  private Object accion;
  private boolean multipleLine = false;

  public GuiFrame () {
    new GuiFrame ("");
  }

  public GuiFrame (String titulo) {
    super (titulo);
  }

  public void crearBarra () {
    crearBarra (false, 0);
  }

  /**
   * filas is passed to the text area only; a single-line bar ignores it.
   */
  public void crearBarra (boolean multipleLine, int filas) {
    this.multipleLine = multipleLine;

    GridBagConstraints r = new GridBagConstraints();
    r.gridwidth = 1;
    r.gridheight = 1;
    r.gridx = 0;
    r.gridy = 0;
    r.insets = new Insets (5, 5, 5, 5);
    r.fill = GridBagConstraints.NONE;
    r.anchor = GridBagConstraints.WEST;

    // barra
    barraEstado = new JToolBar ();
    // With a vertical bar, the separator added below gives 10 pixels of space under the message.
    barraEstado.setOrientation (JToolBar.VERTICAL);
    barraEstado.setRollover (true);
    barraEstado.setBorder (BorderFactory.createLineBorder (Color.LIGHT_GRAY));
    barraEstado.setBorderPainted (true);
    barraEstado.setFloatable (false);

    if (multipleLine) {
      accion = new GuiTextArea ("", filas, 100, "");
      barraEstado.add ((GuiTextArea)accion, r);
    }
    else {
      accion = new GuiLabel ("", 0);
      barraEstado.add ((GuiLabel)accion, r);
    }

    barraEstado.addSeparator (new Dimension (0, 10));

    // PAGE_END keeps the bar along the frame's bottom edge.
    getContentPane ().add (barraEstado, BorderLayout.PAGE_END);
  }
  
  /**
   * Copies the message's font, colour and text onto whichever component crearBarra created.
   */
  public void informarAccion (Mensaje mensaje) {
    if (multipleLine) {
      ((GuiTextArea)accion).setFont (mensaje.obtenerFuente ());
      ((GuiTextArea)accion).setForeground (mensaje.obtenerColor ());
      ((GuiTextArea)accion).setText (mensaje.obtenerTexto ());
    }
    else {
      ((GuiLabel)accion).setFont (mensaje.obtenerFuente ());
      ((GuiLabel)accion).setForeground (mensaje.obtenerColor ());
      ((GuiLabel)accion).setText (mensaje.obtenerTexto ());
    }
  }
}
