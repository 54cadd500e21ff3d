/*
 * Builds a grid panel of buttons from a property table indexed as propBoton[property][cell], where
 * the cell index runs row by row over filas*columnas cells. Row 0 holds each button's numeric
 * code, row 1 a status or category name, row 2 an image path, row 3 a hex code, row 4 a tooltip
 * and row 5 a cell-span marker. On a click, actionPerformed matches the command against row 0 and
 * calls the method found by reflection in the constructor. cambiarCodigos shifts the row-3 codes
 * later, and the color methods restyle already-built buttons by cell index.
 */
package Interfaces;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class GuiBotonera extends JPanel implements ActionListener {
  public final static Color COLOR_ON = new Color(65, 214, 77);
  public final static Color COLOR_OFF = Color.RED;
  public final static Color COLOR_DISABLED = Color.LIGHT_GRAY;
  public final static Color COLOR_ADVERTENCIA = new Color(247, 237, 45);

  public final static Color COLOR_PLU = Color.BLUE;
  public final static Color COLOR_VENDEDOR = Color.ORANGE;
  public final static Color COLOR_FUNCIONES = Color.MAGENTA;

  public final static int BOT_COMUN = 0;
  public final static int BOT_IMAGEN = 1;
  int filas = 0, columnas = 0;

  /**
   * Held by reference, so changes made by cambiarCodigos reach the arguments of later clicks.
   */
  Object[][] propBoton;
  /**
   * Slots stay null for empty cells, cells marked "0", and cells whose setup threw before the
   * button was created.
   */
  GuiBoton[] boton;
  GuiGenerica gui;

  /**
   * The reflected handler must take (GuiGenerica, int, String), and getDeclaredMethod finds it
   * only if it is declared directly on the named class.
   */
  private Class[] argumentos = { GuiGenerica.class, int.class, String.class };
  private Method metodo;
  /**
   * Kept so each cell starts again from the base size, because a 2x1 or 2x2 cell doubles the size
   * for that cell only.
   */
  private int anchoBotonOriginal = 0, altoBotonOriginal = 0;

  static boolean debug = false;

  public GuiBotonera(GuiGenerica gui, int filas, int columnas, int anchoBoton, int altoBoton,
      Object[][] propBoton, String nombreClase, String nombreMetodo, String fuente, int altura,
      int tipoBoton) {

    anchoBotonOriginal = anchoBoton;
    altoBotonOriginal = altoBoton;
    int cantBotones = filas * columnas;
    if (debug)
      System.out.println("--Inicia botonera con ancho: " + anchoBoton + ", alto: " + altoBoton
          + " y cant botones: " + cantBotones + " (filas=" + filas + ", columnas=" + columnas + ")");

    boton = new GuiBoton[cantBotones];

    try {
      // If the lookup fails, metodo stays null, and actionPerformed then ends in its
      // NullPointerException catch, so clicks have no effect.
      metodo = Class.forName(nombreClase).getDeclaredMethod(nombreMetodo, argumentos);
    } catch (ClassNotFoundException ex) {
      System.out.println("ex: " + ex + ": " + ex.getMessage());
      ex.printStackTrace();
    } catch (NoSuchMethodException ex) {
      System.out.println("ex: " + ex + ": " + ex.getMessage());
    }
    this.gui = gui;
    this.filas = filas;
    this.columnas = columnas;
    this.propBoton = propBoton;
    GridBagLayout g = new GridBagLayout();
    GridBagConstraints r = new GridBagConstraints();
    r.gridwidth = 1;
    r.gridheight = 1;
    r.gridx = 0;
    r.gridy = 0;
    r.insets = new Insets(1, 1, 1, 1);
    setLayout(g);
    int index = 0;

    for (int i = 0; i < filas; i++) {
      for (int j = 0; j < columnas; j++) {
        anchoBoton = anchoBotonOriginal;
        altoBoton = altoBotonOriginal;
        try {
          // A non-null code makes an active button; with no code, an image path at row 2 alone
          // gives a bordered button with no listener.
          if (propBoton[0][index] != null) {
            Color col = COLOR_DISABLED;
            if (tipoBoton == BOT_COMUN) { // propiedades en esquema comun
              if (debug)
                System.out.println(
                    "Propiedad boton comun: " + propBoton[0][index]);

              add(boton[index] = new GuiBoton((String) propBoton[0][index]),
                  r);

              // Row-1 values other than these three keep the light-gray default; a null at row 1
              // throws after the button is added, leaving it without these colors or its size.
              if (((String) propBoton[1][index]).equals("ON")) {
                col = COLOR_ON;
              } else if (((String) propBoton[1][index]).equals("OFF")) {
                col = COLOR_OFF;
              } else if (((String) propBoton[1][index]).equals("ADVERTENCIA")) {
                col = COLOR_ADVERTENCIA;
              }

              cambiarColor(index, col); // color interior
              cambiarColorBorde(index, col); // color del borde

              boton[index].setPreferredSize(new Dimension(anchoBoton, altoBoton));
              boton[index].setMargin(new Insets(0, 0, 0, 0));
            } else if (tipoBoton == BOT_IMAGEN) { // propiedades con icono cargado desde un archivo
              if (debug && propBoton[5][index] != null)
                System.out.println(
                    "Propiedad boton imagen: " + propBoton[5][index]);

              // A 2x1 or 2x2 cell still advances gridx by only one, so the next cell falls in a
              // column it covers; marking that cell "0" adds nothing there.
              if (propBoton[5][index] != null
                  && ((String) propBoton[5][index]).equals("0")) { // celda sin boton
                  r.gridwidth = 1;
                  r.gridheight = 1;
              } else {
                if (propBoton[5][index] != null
                    && ((String) propBoton[5][index]).equals("2x1")) { // doble celda horizontal
                  r.gridwidth = 2;
                  r.gridheight = 1;
                  // Example: a base of 60x40 becomes 120x40 for "2x1" and 120x80 for "2x2",
                  // applied below.
                  anchoBoton = anchoBotonOriginal * 2;
                  altoBoton = altoBotonOriginal;
                } else if (propBoton[5][index] != null
                    && ((String) propBoton[5][index]).equals("2x2")) { // doble celda horizontal y vertical
                  r.gridwidth = 2;
                  r.gridheight = 2;
                  anchoBoton = anchoBotonOriginal * 2;
                  altoBoton = altoBotonOriginal * 2;
                } else {
                  r.gridwidth = 1;
                  r.gridheight = 1;
                }

                ImageIcon imagen = new ImageIcon(Toolkit.getDefaultToolkit()
                    .getImage((String) propBoton[2][index]));
                add(boton[index] = new GuiBoton(imagen), r);

                if (propBoton[1][index] != null
                    && ((String) propBoton[1][index]).equals("VENDEDOR")) {
                  col = COLOR_VENDEDOR;
                } else if (propBoton[1][index] != null
                    && ((String) propBoton[1][index]).equals("PLU")) {
                  col = COLOR_PLU;
                } else if (propBoton[1][index] != null
                    && ((String) propBoton[1][index]).equals("FUNCION")) {
                  col = COLOR_FUNCIONES;
                }

                cambiarColorBorde(index, col); // color del borde
              }
            }

            // Still null when the image cell was marked "0", or when tipoBoton matches neither
            // constant.
            if (boton[index] != null) {
              boton[index].addActionListener(this);
              // The code doubles as the action command, which actionPerformed matches against row
              // 0.
              boton[index].setActionCommand((String) propBoton[0][index]);
              boton[index].setPreferredSize(new Dimension(anchoBoton, altoBoton));
            }
          } else if (propBoton[2][index] != null) { // boton deshabilitado
            if (debug)
              System.out.println("Propiedad boton deshabilitado: "
                  + propBoton[2][index]);

            ImageIcon imagen = new ImageIcon(Toolkit.getDefaultToolkit()
                .getImage((String) propBoton[2][index]));
            add(boton[index] = new GuiBoton(imagen), r);
            cambiarColorBorde(index, COLOR_DISABLED); // color del borde
            boton[index].setPreferredSize(new Dimension(anchoBoton, altoBoton));
          }
          
          // tooltip text
          if (propBoton[4][index] != null
              && ((String) propBoton[4][index]).length() > 0)
            boton[index].setToolTipText((String) propBoton[4][index]);
        } catch (Exception e) {
          // The error is printed only in debug mode; the cell is otherwise left empty or half set
          // up.
          if (debug) {
            System.out.println("Error en fila " + i + " columna " + j);
            e.printStackTrace();
          }
        } finally { // la celda siguiente va en su columna aunque esta falle
          r.gridx++;
          index++;
        }
      }

      // Move to the next grid row, starting again at column 0.
      r.gridx = 0;
      r.gridy++;
    }
  }

  /**
   * Scans every cell, so a code that appears twice invokes the handler once for each match. Row 0
   * must parse as a decimal integer; a parse failure propagates as NumberFormatException, which is
   * not caught here. Example: a cell with code "12" and row-3 value "1A" calls the handler with
   * (gui, 12, "1A").
   */
  public void actionPerformed(ActionEvent ae) {
    try {
      GuiBoton bto = (GuiBoton) ae.getSource();

      for (int i = 0; i < filas * columnas; i++) {
        if (ae.getActionCommand().equals((String) propBoton[0][i])) {
          Object[] argumento = { gui, new Integer((String) propBoton[0][i]),
              (String) propBoton[3][i] };
          metodo.invoke(this, argumento);
        }
      }
    } catch (InvocationTargetException ex) {
      System.out.println("ex: " + ex + ": " + ex.getMessage());
    } catch (IllegalAccessException ex) {
      System.out.println("ex: " + ex + ": " + ex.getMessage());
    } catch (NullPointerException e) {
    } catch (ArrayIndexOutOfBoundsException e) {
    }
  }

  /**
   * Parses each non-null row-3 value as hex, adds or subtracts valor, and stores it back as
   * uppercase hex. Example: "1A" with "+" and 5 gives 26 + 5 = 31, which is "1F". A negative
   * result is stored as an eight-digit two's-complement string, so "1" minus 2 gives "FFFFFFFF".
   * Any operation other than "+" or "-" changes nothing. A value that is not hex throws
   * NumberFormatException, which is not caught here.
   */
  public void cambiarCodigos(String operacion, int valor) {
    try {
      for (int i = 0; i < filas * columnas; i++) {
        if (operacion.equals("-") && propBoton[3][i] != null) {
          propBoton[3][i] = Integer
              .toHexString(Integer.parseInt((String) propBoton[3][i], 16) - valor)
              .toUpperCase();
        } else if (operacion.equals("+") && propBoton[3][i] != null) {
          propBoton[3][i] = Integer
              .toHexString(Integer.parseInt((String) propBoton[3][i], 16) + valor)
              .toUpperCase();
        }
      }
    } catch (NullPointerException e) {
    }
  }

  /**
   * indice must point to a built button, because an empty slot throws NullPointerException.
   */
  public void cambiarColor(int indice, Color color) {
    boton[indice].cambiarColor(color);
  }

  public void cambiarColorBorde(int indice, Color color) {
    boton[indice].cambiarColorBorde(color);
  }

  /**
   * Reads colores in the same row-by-row order as the cells. Unknown non-null names give a
   * light-gray border, while null names and empty slots leave the border as it is. If the array is
   * shorter than the grid, the bounds exception is printed and the remaining cells are skipped.
   */
  public void cambiarColoresBordes(String[] colores) {
    int indice = 0;

    try {
      for (int i = 0; i < filas; i++) {
        for (int j = 0; j < columnas; j++) {
          if (boton[indice] != null && colores[indice] != null && colores[indice].equals("VENDEDOR"))
            boton[indice].cambiarColorBorde(COLOR_VENDEDOR);
          else if (boton[indice] != null && colores[indice] != null && colores[indice].equals("PLU"))
            boton[indice].cambiarColorBorde(COLOR_PLU);
          else if (boton[indice] != null && colores[indice] != null && colores[indice].equals("FUNCION"))
            boton[indice].cambiarColorBorde(COLOR_FUNCIONES);
          else if (boton[indice] != null && colores[indice] != null)
            boton[indice].cambiarColorBorde(COLOR_DISABLED);

          indice++;
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      System.out.println("excepcion en cambiarColoresBordes()");
    }
  }

  /**
   * Resets only the fill of each built button to light gray and leaves the borders unchanged.
   */
  public void restaurarBotonera() {
    try {
      for (int i = 0; i < filas * columnas; i++) {
        if (boton[i] != null) // celda sin boton
          boton[i].cambiarColor(COLOR_DISABLED);
      }
    } catch (NullPointerException e) {
    }
  }
}
