/*
 * Shows a modal help dialog that loads the page at the given URL into a read-only editor pane,
 * with one exit button below it. The constructor builds, centres and shows the window itself.
 * Because the dialog is modal, the call does not return until the dialog is closed. Clicking the
 * button, or pressing Enter or Escape while the page or the button has focus, reaches
 * actionPerformed, which disposes the dialog.
 */
package Interfaces;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.net.URL;

import javax.swing.BoxLayout;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

public class GuiBrowser extends JDialog implements ActionListener, KeyListener {
  JDialog d;
  JFrame f;

  GuiBoton cmdImprimir, cmdSalir;

  /**
   * Row 0 holds the title, and the language index picks the column: 0 gives "Ayuda", 1 gives
   * "Help". Any other index throws before the dialog exists.
   */
  public final static String[][] TXT_GUI = { { "Ayuda", "Help" } };

  public GuiBrowser(JFrame f, String url, int idxIdioma) throws Exception {
    // The idxIdioma parameter only chooses this title; the button label and mnemonic read
    // GuiGenerica.idxIdioma instead.
    super(f, TXT_GUI[0][idxIdioma], true);

    GridBagConstraints r = new GridBagConstraints();
    r.gridwidth = 1;
    r.gridheight = 1;
    r.gridx = 0;
    r.gridy = 0;
    r.insets = new Insets(0, 0, 0, 0);
    String FUENTE = "Verdana";
    int ESTILO = Font.PLAIN;
    int aL = 12;
    int aBoton = 11;

    JPanel pN = new JPanel();
    pN.setLayout(new BoxLayout(pN, BoxLayout.X_AXIS));
    getContentPane().add(pN, BorderLayout.NORTH);

    JEditorPane browser = new JEditorPane();
    browser.setPreferredSize(new Dimension(790, 550));

    browser.setEditable(false);
    // Without this listener, Enter and Escape would do nothing while the page holds focus.
    browser.addKeyListener(this);//la pagina toma el foco al abrir

    // A malformed URL or a failed load is swallowed, and the dialog opens with an empty pane.
    try {
      URL source = new URL(url);
      browser.setPage(source);
    } catch (Exception e) {
    }

    JScrollPane sp = new JScrollPane();

    sp.getViewport().add(browser);
    getContentPane().add(sp, BorderLayout.CENTER);

    // south
    GridBagLayout g;
    JPanel p;
    r.insets = new Insets(5, 0, 5, 0);
    getContentPane().add(BorderLayout.SOUTH, p = new JPanel(g = new GridBagLayout()));
    p.setBackground(GuiGenerica.obtenerColorFondo());
    p.setFont(new Font(FUENTE, ESTILO, aL));
    p.setBorder(new EmptyBorder(0, 10, 10, 10));

    // This reuses r at cell 0,0 with the 5-pixel top and bottom insets set above.
    p.add(cmdSalir = new GuiBoton(GuiGenerica.BOT_GUI[8][GuiGenerica.idxIdioma]), r);
    cmdSalir.setEnabled(true);
    cmdSalir.requestFocus();
    cmdSalir.setFont(new Font(FUENTE, ESTILO, aL));
    cmdSalir.addActionListener(this);
    cmdSalir.addKeyListener(this);
    // Only indexes 0 and 1 get a mnemonic; any other index leaves the button without one.
    if (GuiGenerica.idxIdioma == 0)
      cmdSalir.setMnemonic('S');
    else if (GuiGenerica.idxIdioma == 1)
      cmdSalir.setMnemonic('E');

    // posicionamiento y propiedades
    Dimension winDim = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension gui = new Dimension(100, 100);
    // On a 1920x1080 screen the origin is ((1920-790)/2, (1080-550)/2) = (565, 265), which centres
    // the window.
    gui.width = (winDim.width - 790) / 2;
    gui.height = (winDim.height - 550) / 2;
    setBounds(gui.width, gui.height, 790, 550);
    setResizable(true);
    // This must stay last, since a modal dialog blocks here until it is disposed.
    setVisible(true);
  }

  public void actionPerformed(ActionEvent ae) {
    dispose();
  }

  /**
   * The throwaway source button and the command string are ignored by actionPerformed, so the net
   * effect is dispose.
   */
  public void presionarBoton(String boton) {
    GuiBoton bto = new GuiBoton("bto");
    actionPerformed(new ActionEvent(bto, ActionEvent.ACTION_PERFORMED, boton));

    bto = null;
  }

  public void keyPressed(KeyEvent e) {
    if ((e.getKeyCode() == KeyEvent.VK_ENTER) || (e.getKeyCode() == KeyEvent.VK_ESCAPE))
      presionarBoton(GuiGenerica.BOT_GUI[8][GuiGenerica.idxIdioma]);
  }

  public void keyTyped(KeyEvent e) {
  }

  public void keyReleased(KeyEvent e) {
  }
}
