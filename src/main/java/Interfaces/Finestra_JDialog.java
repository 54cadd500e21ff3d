package Interfaces;

import Utilidades.Imagenes;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

/**
 * Ventana dialogo
 */
public class Finestra_JDialog extends JDialog
		implements ActionListener, FocusListener, ItemListener, KeyListener, PropertyChangeListener {

	/**
	 * Self reference. dispose clears it together with the maps.
	 */
	public Finestra_JDialog finestra = null;
	// Idioma de los textos: 0 español, 1 ingles.
	public int id = 0;

	// Paneles
	public static final int PANEL_NORTE = 0;
	public static final int PANEL_OESTE = 1;
	public static final int PANEL_CENTRO = 2;
	public static final int PANEL_ESTE = 3;
	public static final int PANEL_SUR = 4;
	/**
	 * Indexed by the PANEL_* constants (0 to 4). The constructor fills all five slots.
	 */
	JPanel[] panelesGui = { null, null, null, null, null };
	GridBagLayout[] layouts = { null, null, null, null, null };
	GridBagConstraints[] restricciones = { null, null, null, null, null };

	// Objetos Gui
	// Nombres de objetos
	public static final int OBJLABEL = 1;
	public static final int OBJIMAGEN = 2;
	public static final int OBJTXT = 3;
	public static final int OBJTXT_DATE = 4;
	public static final int OBJTXT_INT = 5;
	public static final int OBJ_RESERVADO_1 = 6;
	public static final int OBJ_RESERVADO_2 = 7;
	public static final int OBJ_RESERVADO_3 = 8;
	public static final int OBJ_RESERVADO_4 = 9;
	public static final int OBJ_RESERVADO_5 = 10;
	public static final int OBJTXTAREA = 11;
	public static final int OBJCBOBOX = 12;
	public static final int OBJCHECKBOX = 13;
	public static final int OBJCORREDERA = 14;
	public static final int OBJOPCIONES = 15;
	public static final int OBJOPCIONES_ITEM = 16;
	public static final int OBJBOTON = 17;
	public static final int OBJARBOL = 18;
	public static final int OBJTABLA = 19;
	public static final int OBJTABLA_COLUMNA = 20;
	public static final int OBJTABLA_COMBO = 21;
	public static final int OBJTABLA_ARBOL = 22;
	public static final int OBJTABLA_ARBOL_COLUMNA = 23;
	public static final int OBJSOLAPAS = 24;
	public static final int OBJSOLAPA = 25;
	public static final int OBJ_RESERVADO_6 = 26;
	public static final int OBJ_RESERVADO_7 = 27;
	/**
	 * The row is the OBJ* constant minus 1, with column 0 for Spanish and 1 for English. Example:
	 * OBJCBOBOX = 12 gives row 11, "Combo".
	 */
	public static final String[][] DSC_TPO_OBJ_GUI = {
			{ "Etiqueta", "Label" },
			{ "Imagen", "Image" },
			{ "Caja de texto String", "Textbox String" },
			{ "Caja de texto date", "Textcalendar" },
			{ "Caja de texto Integer", "Integer textbox" },
			{ "Reservado", "Reservated" },
			{ "Reservado", "Reservated" },
			{ "Reservado", "Reservated" },
			{ "Reservado", "Reservated" },
			{ "Reservado", "Reservated" },
			{ "Area de texto", "Textarea" },
			{ "Combo", "Combo" },
			{ "Checkbox", "Checkbox" },
			{ "Corredera", "Slider" },
			{ "Opciones", "Option button" },
			{ "Opciones - Item", "Option button - Item" },
			{ "Botón", "Button" },
			{ "Arbol", "Tree" },
			{ "Tabla", "Table" },
			{ "Tabla - columna", "Table - column" },
			{ "Tabla - combo", "Table - combo" },
			{ "Tabla-Arbol", "Tree table" },
			{ "Tabla-Arbol - columna", "Tree table - column" },
			{ "Solapas", "" },
			{ "Solapa", "" },
			{ "Reservado", "Reservated" },
			{ "Reservado", "Reservated" }
	};

	// Botones
	public GuiBoton cmdAce;
	public GuiBoton cmdCan;
	public GuiBoton cmdAyu;
	public GuiBoton cmdSal;
	public GuiBoton cmdAgr;
	public GuiBoton cmdMod;
	public GuiBoton cmdEli;
	public GuiBoton cmdTod;
	public GuiBoton cmdGua;
	public GuiBoton cmdImport;
	public GuiBoton cmdSi;
	public GuiBoton cmdNo;
	public GuiBoton cmdImp;
	public GuiBoton cmdSig;
	public GuiBoton cmdInicio;
	public GuiBoton cmdAnterior;
	public GuiBoton cmdPosterior;
	public GuiBoton cmdFin;
	public GuiBoton cmdCopiar;

	private int tipoBotonera = 0; // 0=Sin botones
	// Tipos de botoneras
	public static final int SIN_BOTONES = 0;
	public static final int ACEPTAR = 1;
	public static final int ACEPTAR_SALIR = 2;
	public static final int ACEPTAR_AYUDA_SALIR = 3;
	public static final int ACEPTAR_CANCELAR_AYUDA_SALIR = 4;
	public static final int ACEPTAR_ELIMINAR_AYUDA_SALIR = 5;
	public static final int GUARDAR_ELIMINAR_CANCELAR_AYUDA_SALIR = 6;
	public static final int GUARDAR_IMPORTAR_CANCELAR_AYUDA_SALIR = 7;
	public static final int IMPRIMIR_AYUDA_SALIR = 8;
	public static final int ABM = 9;
	public static final int SI_NO = 10;
	public static final int SIGUIENTE_SALIR = 11;
	public static final int ABM_COPIAR = 12;
	/**
	 * Indexed directly by the botonera type constant (0 to 12), then by language.
	 */
	public static final String[][] DSC_TPO_BOTONES = {
			{ "Sin botones", "Without botton" },
			{ "Aceptar", "Accept" },
			{ "Aceptar-Salir", "Accept-Exit" },
			{ "Aceptar-Ayuda-Salir", "Accept-Help-Exit" },
			{ "Aceptar-Cancelar-Ayuda-Salir", "Accept-Cancel-Help-Exit" },
			{ "Aceptar-Eliminar-Ayuda-Salir", "Accept-Delete-Help-Exit" },
			{ "Guardar-Eliminar-Cancelar-Ayuda-Salir", "Save-Delete-Cancel-Help-Exit" },
			{ "Guardar-Importar-Cancelar-Ayuda-Salir", "Save-Import-Cancel-Help-Exit" },
			{ "Imprimir-Ayuda-Salir", "Print-Help-Exit" },
			{ "ABM", "ABM" },
			{ "Si-No", "Yes-No" },
			{ "Siguiente-Salir", "Next-Exit" },
			{ "ABM con copiar", "ABM with copy" }
	};

	// Textos de los botones
	public static final int BOTON_ACEPTAR = 0;
	public static final int BOTON_AGREGAR = 1;
	public static final int BOTON_MODIFICAR = 2;
	public static final int BOTON_ELIMINAR = 3;
	public static final int BOTON_TODOS = 4;
	public static final int BOTON_GUARDAR = 5;
	public static final int BOTON_CANCELAR = 6;
	public static final int BOTON_AYUDA = 7;
	public static final int BOTON_SALIR = 8;
	public static final int BOTON_IMPORTAR = 9;
	public static final int BOTON_SI = 10;
	public static final int BOTON_NO = 11;
	public static final int BOTON_IMPRIMIR = 12;
	public static final int BOTON_SIGUIENTE = 13;
	public static final int BOTON_INICIO = 14;
	public static final int BOTON_ANTERIOR = 15;
	public static final int BOTON_POSTERIOR = 16;
	public static final int BOTON_FIN = 17;
	public static final int BOTON_COPIAR = 18;
	/**
	 * Indexed by the BOTON_* constant and then by id. These texts are both the button captions and
	 * the keys that actionPerformed and accionesBotonera match on, so they must stay unique within
	 * a language.
	 */
	public static final String[][] BOT_GUI = {
			{ "Aceptar", "Accept" },
			{ "Agregar", "Add" },
			{ "Modificar", "Modify" },
			{ "Eliminar", "Delete" },
			{ "Todos", "All" },
			{ "Guardar", "Save" },
			{ "Cancelar", "Cancel" },
			{ "Ayuda", "Help" },
			{ "Salir", "Exit" },
			{ "Importar", "Import" },
			{ "Si", "Yes" },
			{ "No", "No" },
			{ "Imprimir", "Print" },
			{ "Siguiente", "Next" },
			{ "|<", "|<" },
			{ "<", "<" },
			{ ">", ">" },
			{ ">|", ">|" },
			{ "Copiar", "Copy" }
	};

	// Estado objetos
	public static final String OBJENABLED = "0";
	public static final String OBJDISABLED = "1";
	public static final String OBJNOVISIBLE = "2";
	/**
	 * The estado strings "0", "1" and "2" map to rows 0 to 2 here. Any other estado leaves an
	 * object visible and enabled.
	 */
	public static final String[][] DSC_ESTADOS = {
			{ "Habilitado", "Enabled" },
			{ "No habilitado", "Disabled" },
			{ "No visible", "Non visible" }
	};

	// Atributos por defecto
	public static final String[] FUENTES = { "Verdana", "Arial", "Tahoma", "Monospaced", "Arial Unicode MS" };
	/**
	 * FUENTES[4], used whenever a caller passes a null font.
	 */
	private static String FUENTE = FUENTES[4];
	private static int ESTILO = 0; // PLAIN:0, BOLD:1, ITALIC:2
	public static final String[] ESTILOS = { "PLAIN", "BOLD" };
	private static int tamanoLetra = 12;
	private static int tamanoBoton = 11;
	private static int tamanoTitulo = 14;
	private static Color COLOR_GUI_FUENTE = new Color(0, 0, 0);
	public static Color COLOR_GUI_FONDO = new Color(233, 237, 239);
	private static Color COLOR_GUI_BOTON = new Color(200, 208, 216);
	// Color por panel: Norte, Oeste, Centro, Este, Sur. Primer valor del ultimo
	// arreglo color fondo, segundo valor de color fuente, tercer valor botones.
	private static Color[][] colores = {
			{ COLOR_GUI_FONDO, COLOR_GUI_FUENTE, COLOR_GUI_BOTON },
			{ COLOR_GUI_FONDO, COLOR_GUI_FUENTE, COLOR_GUI_BOTON },
			{ COLOR_GUI_FONDO, COLOR_GUI_FUENTE, COLOR_GUI_BOTON },
			{ COLOR_GUI_FONDO, COLOR_GUI_FUENTE, COLOR_GUI_BOTON },
			{ COLOR_GUI_FONDO, COLOR_GUI_FUENTE, COLOR_GUI_BOTON }
	};

	// Imagenes
	public static String IMG_ATENCION = System.getProperty("user.dir") + "/Imagenes/Atencion.gif";
	/**
	 * These paths are built from the working directory once, at class load.
	 */
	public static String IMG_INFO = System.getProperty("user.dir") + "/Imagenes/Info.gif";
	public static String IMG_PREGUNTA = System.getProperty("user.dir") + "/Imagenes/Pregunta.gif";

	/**
	 * Built once per dialog from the static defaults; it is used for the botonera text buttons.
	 */
	Font fBoton = new Font(FUENTE, ESTILO, tamanoBoton);

	/**
	 * Wraps back to 0 after passing 10 (see the constructor).
	 */
	static int openFrameCount = 0;
	static final int xOffset = 30;
	static final int yOffset = 30;

	private String titulo = "";
	/**
	 * The index-based focus methods and the listener searches depend on this order. Adding a
	 * duplicate name replaces the stored object but keeps the original position, and the old
	 * component stays in its panel.
	 */
	private HashMap<String, Object> objetos = new LinkedHashMap<String, Object>(); // en el orden en que se agregan
	/**
	 * Keyed by object name. Entries are {class, method, argument}, or for combos {focus class,
	 * focus method, focus argument, click class, click method, click argument}.
	 */
	private HashMap<String, Object[]> acciones = new HashMap<String, Object[]>();
	/**
	 * Keyed by button text in the current language; entries are {class, method, argument}.
	 */
	private HashMap<String, Object[]> accionesBotonera = new HashMap<String, Object[]>();
	/**
	 * Keyed by Integer key code; entries are {class, method, argument, modifier mask or null}.
	 */
	private HashMap<Object, Object[]> accionesDeTeclasSobreVentanas = new HashMap<Object, Object[]>();
	// Solapas
	private String nomSolapa = "";
	/**
	 * Receives objects added to PANEL_CENTRO while nomSolapa is non-empty.
	 */
	private JPanel panelSolapa = null;
	private int cant_obj_solapa = 0;
	/**
	 * The number of objects the open tab accepts before routing returns to the panel.
	 */
	private int max_obj_solapa = 0;
	/**
	 * A single counter for every tab added to this dialog; each addSolapa inserts at the next
	 * position.
	 */
	private int idxSolapa = 0;
	JFrame frame = null;
	// Scrolls
	private int cantidadScrolls = 0;
	/**
	 * Extra pixels per counted table in ajustarVentana.
	 */
	private int holguraScrolls = 5;
	/**
	 * Upper bound for cantidadScrolls in ajustarVentana.
	 */
	private int maxCantScrollsXsolapa = 3;

	// Verifica si se debe realizar un agregado
	public boolean agrega;

	/**
	 * Constructor de la clase
	 * 
	 * @param jf     JFrame.
	 * @param modal  true es modal
	 * @param idioma 0: Español.
	 */
	public Finestra_JDialog(JFrame jf, boolean modal, int idioma) {
		// openFrameCount is static and shared by all dialogs. The first dialog is titled "Ventana
		// #1".
		super(jf, "Ventana #" + (++openFrameCount), modal);
		finestra = this;
		id = idioma;
		frame = jf;

		String[] paneles = { "North", "West", "Center", "East", "South" };
		// Crea los paneles
		for (int i = 0; i < 5; i++) {
			// The names are BorderLayout positions of the content pane. Their order must match
			// PANEL_NORTE to PANEL_SUR, because panelesGui, layouts and restricciones are all
			// indexed by those constants.
			getContentPane().add(paneles[i], panelesGui[i] = new JPanel(layouts[i] = new GridBagLayout()));
			panelesGui[i].setFont(new Font(FUENTE, ESTILO, tamanoLetra));
			restricciones[i] = new GridBagConstraints();
			restricciones[i].gridwidth = 1;
			restricciones[i].gridheight = 1;
			restricciones[i].gridx = 0;
			restricciones[i].gridy = 0;
			// These are the defaults for each panel. definirParametrosObjeto only overwrites
			// position and span, so insets, fill and anchor stay as set here unless a method
			// changes them.
			restricciones[i].insets = new Insets(2, 4, 2, 4);
			restricciones[i].fill = GridBagConstraints.NONE;
			restricciones[i].anchor = GridBagConstraints.WEST;
			// Slot 0 of each colores row is the background, slot 1 the foreground and slot 2 the
			// button color.
			panelesGui[i].setBackground(colores[i][0]);
		}

		// Dimension de la ventana
		setSize(300, 300);
		setResizable(false);
		// Each new dialog is offset 30 px further. The 11th dialog is placed at (330, 330), then
		// the counter resets, so the next one starts again at (30, 30).
		setLocation(xOffset * openFrameCount, yOffset * openFrameCount);
		if (openFrameCount > 10)
			openFrameCount = 0;
	}// End

	/**
	 * Agrega una etiqueta.
	 * 
	 * @param panel   Panel donde se ubica la etiqueta.
	 * @param nombre  Nombre del objeto.
	 * @param cooX    Coordenada X.
	 * @param cooY    Coordenada Y.
	 * @param ancho   Ancho del objeto en celdas.
	 * @param alto    Alto del objeto en celdas.
	 * @param estado  Estado de la etiqueta.
	 * @param texto   Texto mostrado.
	 * @param fuente  Letra.
	 * @param estilo  Estilo de la letra.
	 * @param altura  Tamaño de la letra.
	 */
	public void addEtiqueta(int panel, String nombre, int cooX, int cooY, int ancho, int alto, String estado,
			String texto, String fuente, String estilo, int altura) {
		GuiLabel eti = new GuiLabel(texto, 4);
		boolean estaVisible = true;
		boolean estaHabilitado = true;
		// Any estado other than OBJNOVISIBLE or OBJDISABLED leaves the object visible and enabled.
		// A null estado throws.
		if (estado.equals(OBJNOVISIBLE)) {
			estaVisible = false;
		} else if (estado.equals(OBJDISABLED)) {
			estaHabilitado = false;
		}
		eti.setVisible(estaVisible);
		eti.setEnabled(estaHabilitado);
		String fuenteObjeto = FUENTE;
		int estiloObjeto = ESTILO;
		int alturaObjeto = tamanoLetra;
		try {
			// A null font keeps the default, and only "PLAIN" or "BOLD" change the style. The size
			// is always taken as passed, even 0, so callers must supply a real size.
			if (fuente != null)
				fuenteObjeto = fuente;
			if (estilo != null && estilo.equals("PLAIN"))
				estiloObjeto = Font.PLAIN;
			else if (estilo != null && estilo.equals("BOLD"))
				estiloObjeto = Font.BOLD;
			alturaObjeto = altura;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
		eti.setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
		eti.setForeground(colores[panel][1]);
		objetos.put(nombre, eti);

		definirParametrosObjeto(panel, cooX, cooY, ancho, alto);

		// While a tab is open (nomSolapa non-empty), objects for PANEL_CENTRO go into the tab and
		// count toward its limit; objects for other panels never do.
		if (nomSolapa.length() != 0 && panel == PANEL_CENTRO) {
			panelSolapa.add(eti, restricciones[panel]);
			contarObjetoSolapa();
		} else {
			panelesGui[panel].add(eti, restricciones[panel]);
		}
	}// End

	/**
	 * Cambia el texto de una etiqueta.
	 * 
	 * @param nombre  Nombre de la etiqueta.
	 * @param texto   Texto por mostrar.
	 */
	public void setEtiquetaTexto(String nombre, String texto) {
		// This lookup pattern is shared by all accessors: an unknown name is logged and the call
		// does nothing or returns a default. A name bound to a different type fails the cast with
		// an uncaught ClassCastException.
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			((GuiLabel) objetos.get(nombre)).setText(texto);
		}
	}// End

	/**
	 * Obtiene el texto de una etiqueta.
	 * 
	 * @param nombre  Nombre de la etiqueta.
	 */
	public String getEtiquetaTexto(String nombre) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
			return "";
		} else {
			return ((GuiLabel) objetos.get(nombre)).getText();
		}
	}// End

	/**
	 * Cambia el color del texto de una etiqueta.
	 * 
	 * @param nombre  Nombre de la etiqueta.
	 * @param color   Color por mostrar.
	 */
	public void setEtiquetaColor(String nombre, Color color) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			((GuiLabel) objetos.get(nombre)).setForeground(color);
		}
	}// End

	/**
	 * Cambia el color del texto de todas las etiquetas.
	 * 
	 * @param color   Color por mostrar.
	 */
	public void setEtiquetasColor(Color color) {
		// Images are GuiLabel objects as well, so their text color changes too.
		for (Iterator it = objetos.keySet().iterator(); it.hasNext();) {
			Object obj = objetos.get(it.next());
			if (obj instanceof GuiLabel) {
				((GuiLabel) obj).setForeground(color);
			}
		}
	}// End

	/**
	 * Agrega una imagen.
	 * 
	 * @param panel         Panel donde se ubica la etiqueta.
	 * @param nombre        Nombre del objeto.
	 * @param cooX          Coordenada X.
	 * @param cooY          Coordenada Y.
	 * @param ancho         Ancho del objeto en celdas.
	 * @param alto          Alto del objeto en celdas.
	 * @param estado        Estado de la etiqueta.
	 * @param urlImagen     Ruta de imagen
	 * @param anchoImagen   Ancho de la imagen (en pixeles)
	 * @param altoImagen    Alto de la imagen (en pixeles)
	 * @param asignaMarco   Se agrega un marco a la imagen o no
	 * @param fuente        Letra.
	 * @param estilo        Estilo de la letra.
	 * @param altura        Tamaño de la letra.
	 */
	public void addImagen(int panel, String nombre, int cooX, int cooY, int ancho, int alto, String estado,
			String urlImagen, int anchoImagen, int altoImagen, boolean asignaMarco, String fuente, String estilo,
			int altura) {
		// Stored as a GuiLabel, so the label accessors and setEtiquetasColor also reach images.
		Image img = Imagenes.cargarImagenLight(urlImagen);
		ImageIcon icono = new ImageIcon(img);
		GuiLabel eti = new GuiLabel(icono, anchoImagen, altoImagen, asignaMarco);
		boolean estaVisible = true;
		boolean estaHabilitado = true;
		if (estado.equals(OBJNOVISIBLE)) {
			estaVisible = false;
		} else if (estado.equals(OBJDISABLED)) {
			estaHabilitado = false;
		}
		eti.setVisible(estaVisible);
		eti.setEnabled(estaHabilitado);
		String fuenteObjeto = FUENTE;
		int estiloObjeto = ESTILO;
		int alturaObjeto = tamanoLetra;
		try {
			if (fuente != null)
				fuenteObjeto = fuente;
			if (estilo != null && estilo.equals("PLAIN"))
				estiloObjeto = Font.PLAIN;
			else if (estilo != null && estilo.equals("BOLD"))
				estiloObjeto = Font.BOLD;
			alturaObjeto = altura;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
		eti.setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
		eti.setForeground(Color.white);
		eti.setForeground(Color.white);
		objetos.put(nombre, eti);

		definirParametrosObjeto(panel, cooX, cooY, ancho, alto);

		if (nomSolapa.length() != 0 && panel == PANEL_CENTRO) {
			panelSolapa.add(eti, restricciones[panel]);
			contarObjetoSolapa();
		} else {
			panelesGui[panel].add(eti, restricciones[panel]);
		}
	}// End

	/**
	 * Cambia la imagen de una imagen.
	 * 
	 * @param nombre  Nombre de la etiqueta.
	 * @param url     Ruta de la nueva imagen.
	 */
	public void setImagen(String nombre, String url) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			ImageIcon icono = new ImageIcon(Imagenes.cargarImagen(url));
			((GuiLabel) objetos.get(nombre)).cambiarImagen(icono);
		}
	}// End

	/**
	 * Cambia la imagen de una imagen pudiendo cambiar las medidas.
	 * 
	 * @param nombre  Nombre de la etiqueta.
	 * @param url     Ruta de la nueva imagen.
	 * @param ancho   Ancho en pixeles.
	 * @param alto    Alto en pixeles.
	 */
	public void setImagen(String nombre, String url, int ancho, int alto) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			ImageIcon icono = new ImageIcon(Imagenes.cargarImagenLight(url, ancho, alto));
			((GuiLabel) objetos.get(nombre)).cambiarImagen(icono);
		}
	}// End

	/**
	 * Cambia la imagen de una etiqueta.
	 * 
	 * @param nombre  Nombre de la etiqueta.
	 * @param imagen  Nueva imagen.
	 */
	public void setImagen(String nombre, ImageIcon imagen) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			((GuiLabel) objetos.get(nombre)).cambiarImagen(imagen);
		}
	}// End

	/**
	 * Agrega una caja de texto.
	 * 
	 * @param panel               Panel donde se ubica la etiqueta.
	 * @param nombre              Nombre del objeto.
	 * @param cooX                Coordenada X.
	 * @param cooY                Coordenada Y.
	 * @param ancho               Ancho del objeto en celdas.
	 * @param alto                Alto del objeto en celdas.
	 * @param estado              Estado de la etiqueta.
	 * @param texto               Texto contenido.
	 * @param toolTipText         Texto de ayuda contenido.
	 * @param caracteresMaximo    Cantidad de caracteres maximo.
	 * @param fuente              Letra.
	 * @param estilo              Estilo de la letra.
	 * @param altura              Tamaño de la letra.
	 */
	public void addCajaTxt(int panel, String nombre, int cooX, int cooY, int ancho, int alto, String estado,
			String texto, String toolTipText, int caracteresMaximo, String fuente, String estilo, int altura) {
		// The text box becomes both key and focus listener target of this dialog: Enter moves on,
		// F2 selects all, gaining focus selects all, and losing focus runs its callback.
		GuiTextField txt = new GuiTextField(texto, toolTipText, caracteresMaximo);
		boolean estaVisible = true;
		boolean estaHabilitado = true;
		if (estado.equals(OBJNOVISIBLE)) {
			estaVisible = false;
		} else if (estado.equals(OBJDISABLED)) {
			estaHabilitado = false;
		}
		txt.setVisible(estaVisible);
		txt.setEnabled(estaHabilitado);
		String fuenteObjeto = FUENTE;
		int estiloObjeto = ESTILO;
		int alturaObjeto = tamanoLetra;
		try {
			if (fuente != null)
				fuenteObjeto = fuente;
			if (estilo != null && estilo.equals("PLAIN"))
				estiloObjeto = Font.PLAIN;
			else if (estilo != null && estilo.equals("BOLD"))
				estiloObjeto = Font.BOLD;
			alturaObjeto = altura;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
		txt.setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
		txt.setForeground(colores[panel][1]);
		txt.setBackground(Color.white);
		txt.addKeyListener(this);
		txt.addFocusListener(this);

		objetos.put(nombre, txt);
		definirParametrosObjeto(panel, cooX, cooY, ancho, alto);

		if (nomSolapa.length() != 0 && panel == PANEL_CENTRO) {
			panelSolapa.add(txt, restricciones[panel]);
			contarObjetoSolapa();
		} else {
			panelesGui[panel].add(txt, restricciones[panel]);
		}
	}// End

	/**
	 * Cambia el texto de la caja de texto.
	 * 
	 * @param nombre  Nombre de la etiqueta.
	 * @param texto   Texto por mostrar.
	 */
	public void setCajaTxtTexto(String nombre, String texto) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			((GuiTextField) objetos.get(nombre)).setText(texto);
		}
	}// End

	/**
	 * Retorna el texto de la caja de texto.
	 * 
	 * @param nombre  Nombre de la etiqueta.
	 * @return El texto por mostrar.
	 */
	public String getCajaTxtTexto(String nombre) {
		// An unknown name and a null text both return "".
		String texto = "";
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			if (((GuiTextField) objetos.get(nombre)).getText() != null)
				texto = ((GuiTextField) objetos.get(nombre)).getText();
		}
		return texto;
	}// End

	/**
	 * Cambia el objeto de la caja de texto.
	 * 
	 * @param nombre  Nombre de la etiqueta.
	 * @param objeto  Objeto a guardar. Pudiendo ser un string guardado como objeto.
	 */
	public void setCajaTxtObjeto(String nombre, Object objeto) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			((GuiTextField) objetos.get(nombre)).setObjeto(objeto);
		}
	}// End

	/**
	 * Obtiene el objeto de la caja de texto.
	 * 
	 * @param nombre  Nombre de la etiqueta.
	 * @return El objeto guardado. En caso de ser un String, se tiene que castear el objeto. Ejemplo: (String)
	 */
	public Object getCajaTxtObjeto(String nombre) {
		// An unknown name or a null object returns "". Callers that cast the result to a type
		// other than String fail in those cases.
		Object objeto = "";
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			if (((GuiTextField) objetos.get(nombre)).getObjeto() != null)
				objeto = ((GuiTextField) objetos.get(nombre)).getObjeto();
		}
		return objeto;
	}// End

	/**
	 * Cambia el estado de la caja de texto (habilitado / deshabilitado).
	 * 
	 * @param nombre  Nombre de la etiqueta.
	 * @param estado  Verdadero habilitado, falso deshabilitado.
	 */
	public void setCajaTxtEstado(String nombre, boolean estado) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			((GuiTextField) objetos.get(nombre)).setEnabled(estado);
		}
	}// End

	/**
	 * Cambia el color de fondo de la caja de texto.
	 * 
	 * @param nombre   Nombre de la etiqueta.
	 * @param R        Rojo
	 * @param G        Verde
	 * @param B        Azul
	 */
	public void setCajaTxtRGB(String nombre, int R, int G, int B) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			((GuiTextField) objetos.get(nombre)).setBackground(new Color(R, G, B));
		}
	}// End

	/**
	 * Cambia el foco de la ventana a la caja de texto.
	 * 
	 * @param nombre  Nombre de la etiqueta.
	 */
	public void setCajaTxtFoco(String nombre) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			((GuiTextField) objetos.get(nombre)).requestFocus();
		}
	}// End

	/**
	 * Cambia el foco de la ventana a la caja de texto identificado por el indice.
	 * 
	 * @param indice  Indice de la caja de texto a la cual se le desea dar el foco.
	 */
	public void setCajaTxtFoco(int indice) {
		boolean sigue = true;
		int idx = 0;
		// Integer boxes are also GuiTextField, so this index and setCajaTxtIntegerFoco count the
		// same sequence. An index beyond the last box does nothing.
		for (Iterator it = objetos.keySet().iterator(); it.hasNext() && sigue;) {
			Object obj = objetos.get(it.next());
			if (obj instanceof GuiTextField) {
				if (indice == idx) {
					((GuiTextField) obj).requestFocus();
					sigue = false;
				}
				idx++;
			}
		}
	}// End

	/**
	 * Asigna el evento a la caja de texto.
	 * 
	 * @param nombre     Nombre de la etiqueta.
	 * @param clase      Clase del metodo.
	 * @param metodo     Metodo a ejecutar.
	 * @param argumento  Argumento.
	 */
	public void setCajaTxtListener(String nombre, String clase, String metodo, Object argumento) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			Object[] args = { clase, metodo, argumento };
			getAcciones().put(nombre, args);
		}
	}// End

	/**
	 * Agrega una caja de texto.
	 * 
	 * @param panel               Panel donde se ubica la etiqueta.
	 * @param nombre              Nombre del objeto.
	 * @param cooX                Coordenada X.
	 * @param cooY                Coordenada Y.
	 * @param ancho               Ancho del objeto en celdas.
	 * @param alto                Alto del objeto en celdas.
	 * @param estado              Estado de la etiqueta.
	 * @param valorDefault        Valor por defecto.
	 * @param toolTipText         Texto de ayuda contenido.
	 * @param digitosMaximo       Digitos maximo.
	 * @param valorMinimo         Valor minimo aceptado.
	 * @param valorMaximo         Valor maximo aceptado.
	 * @param fuente              Letra.
	 * @param estilo              Estilo de la letra.
	 * @param altura              Tamaño de la letra.
	 */
	public void addCajaTxtInteger(int panel, String nombre, int cooX, int cooY, int ancho, int alto, String estado,
			int valorDefault, String toolTipText, int digitosMaximo, int valorMinimo, int valorMaximo, String fuente,
			String estilo, int altura) {
		// Same component class as a text box, so the text-box accessors and vaciarInterface treat
		// it the same way.
		GuiTextField txt = new GuiTextField(valorDefault, toolTipText, digitosMaximo, valorMinimo, valorMaximo);
		boolean estaVisible = true;
		boolean estaHabilitado = true;
		if (estado.equals(OBJNOVISIBLE)) {
			estaVisible = false;
		} else if (estado.equals(OBJDISABLED)) {
			estaHabilitado = false;
		}
		txt.setVisible(estaVisible);
		txt.setEnabled(estaHabilitado);
		String fuenteObjeto = FUENTE;
		int estiloObjeto = ESTILO;
		int alturaObjeto = tamanoLetra;
		try {
			if (fuente != null)
				fuenteObjeto = fuente;
			if (estilo != null && estilo.equals("PLAIN"))
				estiloObjeto = Font.PLAIN;
			else if (estilo != null && estilo.equals("BOLD"))
				estiloObjeto = Font.BOLD;
			alturaObjeto = altura;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
		txt.setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
		txt.setForeground(colores[panel][1]);
		txt.setBackground(Color.white);
		txt.addKeyListener(this);
		txt.addFocusListener(this);

		objetos.put(nombre, txt);
		definirParametrosObjeto(panel, cooX, cooY, ancho, alto);

		if (nomSolapa.length() != 0 && panel == PANEL_CENTRO) {
			panelSolapa.add(txt, restricciones[panel]);
			contarObjetoSolapa();
		} else {
			panelesGui[panel].add(txt, restricciones[panel]);
		}
	}// End

	/**
	 * Cambia el entero en la caja de texto.
	 * 
	 * @param nombre  Nombre de la etiqueta.
	 * @param numero  Numero por mostrar.
	 */
	public void setCajaTxtInteger(String nombre, int numero) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			((GuiTextField) objetos.get(nombre)).setText(String.valueOf(numero));
		}
	}// End

	/**
	 * Retorna el entero de la caja de texto.
	 * 
	 * @param nombre  Nombre de la etiqueta.
	 * @return El numero mostrado.
	 */
	public int getCajaTxtInteger(String nombre) {
		// An unknown name, empty text or non-numeric text all return 0, which cannot be told apart
		// from a real 0.
		int numero = 0;
		try {
			numero = Integer.parseInt(((GuiTextField) objetos.get(nombre)).getText());
		} catch (Exception e) {
			System.err.println("Error al obtener valor en " + nombre);
		}
		return numero;
	}// End

	/**
	 * Cambia el estado de la caja de texto integer (habilitado / deshabilitado).
	 * 
	 * @param nombre  Nombre de la etiqueta.
	 * @param estado  Verdadero habilitado, falso deshabilitado.
	 */
	public void setCajaTxtIntegerEstado(String nombre, boolean estado) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			((GuiTextField) objetos.get(nombre)).setEnabled(estado);
		}
	}// End

	/**
	 * Cambia el foco de la ventana a la caja de texto Integer.
	 * 
	 * @param nombre  Nombre de la etiqueta.
	 */
	public void setCajaTxtIntegerFoco(String nombre) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			((GuiTextField) objetos.get(nombre)).requestFocus();
		}
	}// End

	/**
	 * Cambia el foco de la ventana a la caja de texto Integer dado el indice.
	 * 
	 * @param indice  indice de la caja.
	 */
	public void setCajaTxtIntegerFoco(int indice) {
		boolean sigue = true;
		int idx = 0;
		for (Iterator it = objetos.keySet().iterator(); it.hasNext() && sigue;) {
			Object obj = objetos.get(it.next());
			if (obj instanceof GuiTextField) {
				if (indice == idx) {
					((GuiTextField) obj).requestFocus();
					sigue = false;
				}
				idx++;
			}
		}
	}// End

	/**
	 * Asigna el evento a la caja de texto integer.
	 * 
	 * @param nombre     Nombre de la etiqueta.
	 * @param clase      Clase del metodo.
	 * @param metodo     Metodo a ejecutar.
	 * @param argumento  Argumento.
	 */
	public void setCajaTxtIntegerListener(String nombre, String clase, String metodo, Object argumento) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			Object[] args = { clase, metodo, argumento };
			getAcciones().put(nombre, args);
		}
	}// End

	/**
	 * Agrega una caja de texto.
	 * 
	 * @param panel               Panel donde se ubica la etiqueta.
	 * @param nombre              Nombre del objeto.
	 * @param cooX                Coordenada X.
	 * @param cooY                Coordenada Y.
	 * @param ancho               Ancho del objeto en celdas.
	 * @param alto                Alto del objeto en celdas.
	 * @param estado              Estado de la etiqueta.
	 * @param fechaPorDefecto     Fecha por defecto.
	 * @param formatoFecha        Formato de la fecha.
	 * @param toolTipText         Texto de ayuda contenido.
	 * @param fuente              Letra.
	 * @param estilo              Estilo de la letra.
	 * @param altura              Tamaño de la letra.
	 */
	public void addCajaTxtCalendar(int panel, String nombre, int cooX, int cooY, int ancho, int alto, String estado,
			String fechaPorDefecto, String formatoFecha, String toolTipText, String fuente, String estilo,
			int altura) {
		// No focus listener is added here. Its focusLost callback is matched through the inner
		// editor component (see focusLost).
		GuiTextFieldCalendario txt = new GuiTextFieldCalendario(fechaPorDefecto, formatoFecha, toolTipText);
		boolean estaVisible = true;
		boolean estaHabilitado = true;
		if (estado.equals(OBJNOVISIBLE)) {
			estaVisible = false;
		} else if (estado.equals(OBJDISABLED)) {
			estaHabilitado = false;
		}
		txt.setVisible(estaVisible);
		txt.setEnabled(estaHabilitado);
		String fuenteObjeto = FUENTE;
		int estiloObjeto = ESTILO;
		int alturaObjeto = tamanoLetra;
		try {
			if (fuente != null)
				fuenteObjeto = fuente;
			if (estilo != null && estilo.equals("PLAIN"))
				estiloObjeto = Font.PLAIN;
			else if (estilo != null && estilo.equals("BOLD"))
				estiloObjeto = Font.BOLD;
			alturaObjeto = altura;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
		txt.setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
		txt.setForeground(colores[panel][1]);
		txt.setBackground(Color.white);
		txt.addKeyListener(this);

		objetos.put(nombre, txt);
		definirParametrosObjeto(panel, cooX, cooY, ancho, alto);

		if (nomSolapa.length() != 0 && panel == PANEL_CENTRO) {
			panelSolapa.add(txt, restricciones[panel]);
			contarObjetoSolapa();
		} else {
			panelesGui[panel].add(txt, restricciones[panel]);
		}
	}// End

	/**
	 * Cambia la fecha mediante string en la caja de texto.
	 * 
	 * @param nombre  Nombre de la etiqueta.
	 * @param fecha   String de la fecha.
	 */
	public void setCajaTxtCalendarString(String nombre, String fecha) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			((GuiTextFieldCalendario) objetos.get(nombre)).setFecha(fecha);
		}
	}// End

	/**
	 * Cambia la fecha mediante string en la caja de texto.
	 * 
	 * @param nombre       Nombre de la etiqueta.
	 * @param fecha        String de la fecha.
	 * @param formatoFecha Formato de la fecha.
	 */
	public void setCajaTxtCalendarString(String nombre, String fecha, String formatoFecha) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			((GuiTextFieldCalendario) objetos.get(nombre)).setFecha(fecha, formatoFecha);
		}
	}// End

	/**
	 * Cambia la fecha mediante objeto Date en la caja de texto.
	 * 
	 * @param nombre  Nombre de la etiqueta.
	 * @param fecha   Fecha.
	 */
	public void setCajaTxtCalendar(String nombre, Date fecha) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			((GuiTextFieldCalendario) objetos.get(nombre)).setFecha(fecha);
		}
	}// End

	/**
	 * Retorna la fecha como string en la caja de texto.
	 * 
	 * @param nombre  Nombre de la etiqueta.
	 * @return Retorna la fecha como string.
	 */
	public String getCajaTxtCalendarString(String nombre) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
			return "";
		} else {
			return ((GuiTextFieldCalendario) objetos.get(nombre)).getFecha();
		}
	}// End

	/**
	 * Retorna la fecha como string en la caja de texto.
	 * 
	 * @param nombre        Nombre de la etiqueta.
	 * @param formatoFecha  Formato de la fecha.
	 * @return La fecha en el formato indicado.
	 */
	public String getCajaTxtCalendarString(String nombre, String formatoFecha) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
			return "";
		} else {
			return ((GuiTextFieldCalendario) objetos.get(nombre)).getFecha(formatoFecha);
		}
	}// End

	/**
	 * Retorna la fecha como objeto en la caja de texto.
	 * 
	 * @param nombre  Nombre de la etiqueta.
	 * @return La fecha.
	 */
	public Date getCajaTxtCalendarDate(String nombre) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
			return null;
		} else {
			return ((GuiTextFieldCalendario) objetos.get(nombre)).getUtilDate();
		}
	}// End

	/**
	 * Cambia el estado de la caja de texto calendar (habilitado / deshabilitado).
	 * 
	 * @param nombre  Nombre de la etiqueta.
	 * @param estado  Verdadero habilitado, falso deshabilitado.
	 */
	public void setCajaTxtCalendarEstado(String nombre, boolean estado) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			((GuiTextFieldCalendario) objetos.get(nombre)).setEnabled(estado);
		}
	}// End

	/**
	 * Cambia el foco de la ventana a la caja de texto calendar.
	 * 
	 * @param nombre  Nombre de la etiqueta.
	 */
	public void setCajaTxtCalendarFoco(String nombre) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			((GuiTextFieldCalendario) objetos.get(nombre)).requestFocus();
		}
	}// End

	/**
	 * Cambia el foco de la ventana a la caja de texto calendar, dado el indice.
	 * 
	 * @param indice  indice del objeto.
	 */
	public void setCajaTxtCalendarFoco(int indice) {
		boolean sigue = true;
		int idx = 0;
		// Counts only calendar boxes, in insertion order, independently of the text-box index.
		for (Iterator it = objetos.keySet().iterator(); it.hasNext() && sigue;) {
			Object obj = objetos.get(it.next());
			if (obj instanceof GuiTextFieldCalendario) {
				if (indice == idx) {
					((GuiTextFieldCalendario) obj).requestFocus();
					sigue = false;
				}
				idx++;
			}
		}
	}// End

	/**
	 * Asigna el evento a la caja de texto calendar.
	 * 
	 * @param nombre     Nombre de la etiqueta.
	 * @param clase      Clase del metodo.
	 * @param metodo     Metodo a ejecutar.
	 * @param argumento  Argumento.
	 */
	public void setCajaTxtCalendarListener(String nombre, String clase, String metodo, Object argumento) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			// Besides the focus entry, the calendar callback also runs from propertyChange with
			// the same three slots.
			Object[] args = { clase, metodo, argumento };
			getAcciones().put(nombre, args);
			((GuiTextFieldCalendario) objetos.get(nombre)).addPropertyChangeListener("date", this); // solo al cambiar la fecha
		}
	}// End

	/**
	 * Agrega un area de texto.
	 * 
	 * @param panel               Panel donde se ubica la etiqueta.
	 * @param nombre              Nombre del objeto.
	 * @param cooX                Coordenada X.
	 * @param cooY                Coordenada Y.
	 * @param ancho               Ancho del objeto en celdas.
	 * @param alto                Alto del objeto en celdas.
	 * @param estado              Estado de la etiqueta.
	 * @param texto               Texto contenido.
	 * @param filas               Cantidad de filas en el area de texto.
	 * @param columnas            Cantidad de columnas en el area de texto.
	 * @param toolTipText         Texto de ayuda contenido.
	 * @param saltoDeLinea        Se habilita el salto de linea.
	 * @param saltaTodaLaPalabra  true si saltar toda la palabra, false si es caracter
	 * @param fuente              Letra.
	 * @param estilo              Estilo de la letra.
	 * @param altura              Tamaño de la letra.
	 */
	public void addAreaTxt(int panel, String nombre, int cooX, int cooY, int ancho, int alto, String estado,
			String texto, int filas, int columnas, String toolTipText, boolean saltoDeLinea,
			boolean saltaTodaLaPalabra, String fuente, String estilo, int altura) {
		GuiTextArea txt = new GuiTextArea(texto, filas, columnas, toolTipText);
		// The scroll pane is what goes into the grid. The map keeps the text area itself, so
		// accessors by name reach the text.
		JScrollPane scrollPane = new JScrollPane(txt);
		boolean estaVisible = true;
		boolean estaHabilitado = true;
		if (estado.equals(OBJNOVISIBLE)) {
			estaVisible = false;
		} else if (estado.equals(OBJDISABLED)) {
			estaHabilitado = false;
		}
		txt.setVisible(estaVisible);
		txt.setEnabled(estaHabilitado);
		String fuenteObjeto = FUENTE;
		int estiloObjeto = ESTILO;
		int alturaObjeto = tamanoLetra;
		try {
			if (fuente != null)
				fuenteObjeto = fuente;
			if (estilo != null && estilo.equals("PLAIN"))
				estiloObjeto = Font.PLAIN;
			else if (estilo != null && estilo.equals("BOLD"))
				estiloObjeto = Font.BOLD;
			alturaObjeto = altura;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
		txt.setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
		txt.setForeground(colores[panel][1]);
		txt.setBackground(Color.white);
		txt.addKeyListener(this);
		txt.addFocusListener(this);
		// Visibility and enabled state are applied to both the area and its scroll pane, so a
		// hidden area leaves no empty frame.
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setVisible(estaVisible);
		scrollPane.setEnabled(estaHabilitado);
		txt.setLineWrap(saltoDeLinea);
		txt.setWrapStyleWord(saltaTodaLaPalabra);

		objetos.put(nombre, txt);
		definirParametrosObjeto(panel, cooX, cooY, ancho, alto);

		if (nomSolapa.length() != 0 && panel == PANEL_CENTRO) {
			panelSolapa.add(scrollPane, restricciones[panel]);
			contarObjetoSolapa();
		} else {
			panelesGui[panel].add(scrollPane, restricciones[panel]);
		}
	}// End

	/**
	 * Cambia el texto en el area de texto.
	 * 
	 * @param nombre  Nombre de la etiqueta.
	 * @param texto   Texto por agregar al area de texto.
	 */
	public void setAreaTxtTexto(String nombre, String texto) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			((GuiTextArea) objetos.get(nombre)).setText(texto);
		}
	}// End

	/**
	 * Retorna el texto del area de texto.
	 * 
	 * @param nombre  Nombre de la etiqueta.
	 * @return El texto.
	 */
	public String getAreaTxtTexto(String nombre) {
		String texto = "";
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			if (((GuiTextArea) objetos.get(nombre)).getText() != null)
				texto = ((GuiTextArea) objetos.get(nombre)).getText();
		}
		return texto;
	}// End

	/**
	 * Cambia el estado del area de texto (habilitado / deshabilitado).
	 * 
	 * @param nombre  Nombre de la etiqueta.
	 * @param estado  Verdadero habilitado, falso deshabilitado.
	 */
	public void setAreaTxtEstado(String nombre, boolean estado) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			((GuiTextArea) objetos.get(nombre)).setEnabled(estado);
		}
	}// End

	/**
	 * Cambia el foco de la ventana al area de texto.
	 * 
	 * @param nombre  Nombre de la etiqueta.
	 */
	public void setAreaTxtFoco(String nombre) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			((GuiTextArea) objetos.get(nombre)).requestFocus();
		}
	}// End

	/**
	 * Cambia el foco de la ventana al area de texto identificada por el indice.
	 * 
	 * @param indice  indice asignado al objeto.
	 */
	public void setAreaTxtFoco(int indice) {
		boolean sigue = true;
		int idx = 0;
		for (Iterator it = objetos.keySet().iterator(); it.hasNext();) {
			Object obj = objetos.get(it.next());
			if (obj instanceof GuiTextArea) {
				if (indice == idx) {
					((GuiTextArea) obj).requestFocus();
					sigue = false;
				}
				idx++;
			}
		}
	}// End

	/**
	 * Agrega un CheckBox.
	 * 
	 * @param panel              Panel donde se ubica la etiqueta.
	 * @param nombre             Nombre del objeto.
	 * @param cooX               Coordenada X.
	 * @param cooY               Coordenada Y.
	 * @param ancho              Ancho del objeto en celdas.
	 * @param alto               Alto del objeto en celdas.
	 * @param estado             Estado de la etiqueta.
	 * @param etiqueta           Etiqueta por agregar al CheckBox.
	 * @param seleccionado       Estado por defecto.
	 * @param toolTipText        Texto de ayuda contenido.
	 * @param fuente             Letra.
	 * @param estilo             Estilo de la letra.
	 * @param altura             Tamaño de la letra.
	 */
	public void addCheckBox(int panel, String nombre, int cooX, int cooY, int ancho, int alto, String estado,
			String etiqueta, boolean seleccionado, String toolTipText, String fuente, String estilo, int altura) {
		// Checkbox callbacks run only after setCheckBoxListener adds the item listener. The key
		// listener is added here.
		GuiCheckBox chk = new GuiCheckBox(etiqueta, seleccionado, toolTipText);
		boolean estaVisible = true;
		boolean estaHabilitado = true;
		if (estado.equals(OBJNOVISIBLE)) {
			estaVisible = false;
		} else if (estado.equals(OBJDISABLED)) {
			estaHabilitado = false;
		}
		chk.setVisible(estaVisible);
		chk.setEnabled(estaHabilitado);
		String fuenteObjeto = FUENTE;
		int estiloObjeto = ESTILO;
		int alturaObjeto = tamanoLetra;
		try {
			if (fuente != null)
				fuenteObjeto = fuente;
			if (estilo != null && estilo.equals("PLAIN"))
				estiloObjeto = Font.PLAIN;
			else if (estilo != null && estilo.equals("BOLD"))
				estiloObjeto = Font.BOLD;
			alturaObjeto = altura;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
		chk.setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
		chk.setForeground(colores[panel][1]);
		chk.addKeyListener(this);

		objetos.put(nombre, chk);
		definirParametrosObjeto(panel, cooX, cooY, ancho, alto);

		if (nomSolapa.length() != 0 && panel == PANEL_CENTRO) {
			panelSolapa.add(chk, restricciones[panel]);
			contarObjetoSolapa();
		} else {
			panelesGui[panel].add(chk, restricciones[panel]);
		}
	}// End

	/**
	 * Indica si se encuentra seleccionado el CheckBox.
	 * 
	 * @param nombre  Nombre del objeto.
	 * @return Verdadero si está seleccionado.
	 */
	public boolean isCheckBoxSelected(String nombre) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
			return false;
		} else {
			return ((GuiCheckBox) objetos.get(nombre)).isSelected();
		}
	}// End

	/**
	 * Seleccionar o deseleccionar el CheckBox.
	 * 
	 * @param nombre        Nombre del objeto.
	 * @param seleccionado  Verdadero para seleccionar.
	 */
	public void setCheckBoxSeleccionar(String nombre, boolean seleccionado) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			((GuiCheckBox) objetos.get(nombre)).setSelected(seleccionado);
		}
	}// End

	/**
	 * Indica si se encuentra seleccionado el CheckBox.
	 * 
	 * @param nombre  Nombre del objeto.
	 * @return 0 si está seleccionado.
	 */
	public int isCheckBoxSelectedInteger(String nombre) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
			// This integer form is inverted: 0 means selected and 1 means not selected. An unknown
			// name returns 1, the same as unselected.
			return 1;
		} else {
			if (((GuiCheckBox) objetos.get(nombre)).isSelected()) {
				return 0;
			} else {
				return 1;
			}
		}
	}// End

	/**
	 * Seleccionar o deseleccionar el CheckBox.
	 * 
	 * @param nombre        Nombre del objeto.
	 * @param seleccionado  0 para seleccionar.
	 */
	public void setCheckBoxSeleccionarInteger(String nombre, int seleccionado) {
		boolean seleccionar = false;
		// Only 0 selects; any other value clears the selection.
		if (seleccionado == 0)
			seleccionar = true;
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			((GuiCheckBox) objetos.get(nombre)).setSelected(seleccionar);
		}
	}// End

	/**
	 * Cambia el estado del CheckBox (habilitado / deshabilitado).
	 * 
	 * @param nombre  Nombre de la etiqueta.
	 * @param estado  Verdadero habilitado, falso deshabilitado.
	 */
	public void setCheckBoxEstado(String nombre, boolean estado) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			((GuiCheckBox) objetos.get(nombre)).setEnabled(estado);
		}
	}// End

	/**
	 * Cambia el estado del CheckBox (visible / novisible).
	 * 
	 * @param nombre  Nombre de la etiqueta.
	 * @param visible Verdadero visible, falso novisible.
	 */
	public void setCheckBoxVisible(String nombre, boolean visible) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			((GuiCheckBox) objetos.get(nombre)).setVisible(visible);
		}
	}// End

	/**
	 * Asigna el evento al CheckBox.
	 * 
	 * @param nombre     Nombre de la etiqueta.
	 * @param clase      Clase del metodo.
	 * @param metodo     Metodo a ejecutar.
	 * @param argumento  Argumento.
	 */
	public void setCheckBoxListener(String nombre, String clase, String metodo, Object argumento) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			Object[] args = { clase, metodo, argumento };
			// The item listener is attached only when a callback is registered. itemStateChanged
			// reads slots 0 to 2 for checkboxes.
			getAcciones().put(nombre, args);
			((GuiCheckBox) objetos.get(nombre)).addItemListener(this);
		}
	}// End

	/**
	 * Agrega una corredera.
	 * 
	 * @param panel               Panel donde se ubica la etiqueta.
	 * @param nombre              Nombre del objeto.
	 * @param cooX                Coordenada X.
	 * @param cooY                Coordenada Y.
	 * @param ancho               Ancho del objeto en celdas.
	 * @param alto                Alto del objeto en celdas.
	 * @param estado              Estado de la etiqueta.
	 * @param orientacion         Orientacion. <code>SwingConstants.HORIZONTAL</code>
	 * @param valorMinimo         Minimo valor.
	 * @param valorMaximo         Maximo valor.
	 * @param valorInicial        Valor inicial.
	 * @param incremento          Incremento.
	 * @param toolTipText         Texto de ayuda contenido.
	 * @param fuente              Letra.
	 * @param estilo              Estilo de la letra.
	 * @param altura              Tamaño de la letra.
	 */
	public void addCorredera(int panel, String nombre, int cooX, int cooY, int ancho, int alto, String estado,
			int orientacion, int valorMinimo, int valorMaximo, int valorInicial, int incremento, String toolTipText,
			String fuente, String estilo, int altura) {
		GuiCorredera corr = new GuiCorredera(orientacion, valorMinimo, valorMaximo, valorInicial, incremento,
				toolTipText);
		boolean estaVisible = true;
		boolean estaHabilitado = true;
		if (estado.equals(OBJNOVISIBLE)) {
			estaVisible = false;
		} else if (estado.equals(OBJDISABLED)) {
			estaHabilitado = false;
		}
		corr.setVisible(estaVisible);
		corr.setEnabled(estaHabilitado);
		String fuenteObjeto = FUENTE;
		int estiloObjeto = ESTILO;
		int alturaObjeto = tamanoLetra;
		try {
			if (fuente != null)
				fuenteObjeto = fuente;
			if (estilo != null && estilo.equals("PLAIN"))
				estiloObjeto = Font.PLAIN;
			else if (estilo != null && estilo.equals("BOLD"))
				estiloObjeto = Font.BOLD;
			alturaObjeto = altura;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
		corr.setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
		// The background matches the panel background.
		corr.setBackground(colores[panel][0]);

		objetos.put(nombre, corr);
		definirParametrosObjeto(panel, cooX, cooY, ancho, alto);

		if (nomSolapa.length() != 0 && panel == PANEL_CENTRO) {
			panelSolapa.add(corr, restricciones[panel]);
			contarObjetoSolapa();
		} else {
			panelesGui[panel].add(corr, restricciones[panel]);
		}
	}// End

	/**
	 * Obtiene el valor de la corredera.
	 * 
	 * @param nombre  Nombre del objeto.
	 * @return -1 si no existe
	 */
	public int getCorrederaValor(String nombre) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
			// -1 only marks an unknown name. A slider whose range includes -1 can also return it
			// as a real value.
			return -1;
		} else {
			return ((GuiCorredera) objetos.get(nombre)).getValue();
		}
	}// End

	/**
	 * Agrega un Combo.
	 * 
	 * @param panel              Panel donde se ubica la etiqueta.
	 * @param nombre             Nombre del objeto.
	 * @param cooX               Coordenada X.
	 * @param cooY               Coordenada Y.
	 * @param ancho              Ancho del objeto en celdas.
	 * @param alto               Alto del objeto en celdas.
	 * @param estado             Estado del Combo.
	 * @param toolTipText        Texto de ayuda contenido.
	 * @param fuente             Letra.
	 * @param estilo             Estilo de la letra.
	 * @param altura             Tamaño de la letra.
	 */
	public void addCombo(int panel, String nombre, int cooX, int cooY, int ancho, int alto, String estado,
			String toolTipText, String fuente, String estilo, int altura) {
		// Each combo starts with one blank item, so index 0 exists before any data is loaded and
		// vaciarInterface can select it.
		Object[] datos = { " " };
		GuiCombo cbo = new GuiCombo("", toolTipText, datos);
		boolean estaVisible = true;
		boolean estaHabilitado = true;
		if (estado.equals(OBJNOVISIBLE)) {
			estaVisible = false;
		} else if (estado.equals(OBJDISABLED)) {
			estaHabilitado = false;
		}
		cbo.setVisible(estaVisible);
		cbo.setEnabled(estaHabilitado);
		String fuenteObjeto = FUENTE;
		int estiloObjeto = ESTILO;
		int alturaObjeto = tamanoLetra;
		try {
			if (fuente != null)
				fuenteObjeto = fuente;
			if (estilo != null && estilo.equals("PLAIN"))
				estiloObjeto = Font.PLAIN;
			else if (estilo != null && estilo.equals("BOLD"))
				estiloObjeto = Font.BOLD;
			alturaObjeto = altura;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
		cbo.setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
		cbo.setForeground(colores[PANEL_CENTRO][1]);
		cbo.setBackground(Color.white);
		cbo.addKeyListener(this);

		objetos.put(nombre, cbo);
		definirParametrosObjeto(panel, cooX, cooY, ancho, alto);

		if (nomSolapa.length() != 0 && panel == PANEL_CENTRO) {
			panelSolapa.add(cbo, restricciones[panel]);
			contarObjetoSolapa();
		} else {
			panelesGui[panel].add(cbo, restricciones[panel]);
		}
	}// End

	/**
	 * Elimina todos los objetos del combo.
	 * 
	 * @param nombre  Nombre del objeto.
	 */
	public void delComboItems(String nombre) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			((GuiCombo) objetos.get(nombre)).removeAllItems();
		}
	}// End

	/**
	 * Obtiene el indice del objeto seleccionado en el combo.
	 * 
	 * @param nombre  Nombre del objeto.
	 */
	public int getComboIndice(String nombre) {
		// An unknown name returns 0 here, while the text overload returns -1.
		int indice = 0;
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			indice = ((GuiCombo) objetos.get(nombre)).getSelectedIndex();
		}
		return indice;
	}// End

	/**
	 * Obtiene el objeto seleccionado. En caso de ser un String, debe castear el objeto. Ejemplo: (String)
	 * 
	 * @param nombre  Nombre del objeto.
	 */
	public Object getComboObjeto(String nombre) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
			return null;
		} else {
			return ((GuiCombo) objetos.get(nombre)).obtenerItemSeleccionado();
		}
	}// End

	/**
	 * Obtiene el String del objeto seleccionado.
	 * 
	 * @param nombre  Nombre del objeto.
	 */
	public String getComboString(String nombre) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
			return "";
		} else {
			// Throws ClassCastException when the selected item is not a String, for example an
			// ItemGUI.
			return (String) ((GuiCombo) objetos.get(nombre)).getSelectedItem();
		}
	}// End

	/**
	 * Agregar un item en el combo.
	 * 
	 * @param nombre  Nombre del objeto.
	 * @param item    Objeto por agregar.
	 */
	public void addComboItem(String nombre, Object item) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);

		} else {
			((GuiCombo) objetos.get(nombre)).agregarItem(item);
			// The window is re-packed and resized after each single item; addComboItems does this
			// once for the whole batch.
			ajustarVentana();
		}
	}// End

	/**
	 * Agregar un item en el combo.
	 * 
	 * @param nombre  Nombre del objeto.
	 * @param datos   Objetos por agregar.
	 */
	public void addComboItems(String nombre, Object[] datos) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			for (int i = 0; i < datos.length; i++) {
				((GuiCombo) objetos.get(nombre)).agregarItem(datos[i]);
			}
			((GuiCombo) objetos.get(nombre)).optimizarCombo();
			ajustarVentana();
		}
	}// End

	/**
	 * Retorna el indice dado el String.
	 * 
	 * @param nombre  Nombre del objeto.
	 * @param texto   Texto por identificar.
	 * @return El indice es -1 si no existe el combo.
	 */
	public int getComboIndice(String nombre, String texto) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
			return -1;
		} else {
			return ((GuiCombo) objetos.get(nombre)).obtenerIndiceTexto(texto);
		}
	}// End

	/**
	 * Cambia la seleccion dado el indice.
	 * 
	 * @param nombre  Nombre del objeto.
	 * @param indice  Indice por seleccionar.
	 */
	public void setComboIndice(String nombre, int indice) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			((GuiCombo) objetos.get(nombre)).setSelectedIndex(indice);
		}
	}// End

	/**
	 * Cambia la seleccion.
	 * 
	 * @param nombre  Nombre del objeto.
	 * @param item    Objeto por seleccionar.
	 */
	public void setComboString(String nombre, Object item) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			((GuiCombo) objetos.get(nombre)).setSelectedItem(item);
		}
	}// End

	/**
	 * Selecciona un item del combo dado un codigo.
	 * 
	 * @param nombre  Nombre del item.
	 * @param codigo  Codigo por seleccionar.
	 * @return El texto del codigo seleccionado, en caso de no existir, retorna nulo.
	 */
	public String setComboItemGUIcodigo(String nombre, String codigo) {
		String textoSeleccionado = null;
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			for (int i = 0; i < ((GuiCombo) objetos.get(nombre)).getItemCount(); i++) {
				// Every item must be an ItemGUI, or the cast fails; this includes the initial
				// blank String item if it is still present. Codes compare ignoring case, and the
				// first match wins.
				if (((ItemGUI) ((GuiCombo) objetos.get(nombre)).getItemAt(i)).getCodigo().equalsIgnoreCase(codigo)) {
					((GuiCombo) objetos.get(nombre)).setSelectedIndex(i);
					textoSeleccionado = ((GuiCombo) objetos.get(nombre)).getSelectedItem().toString();
					return textoSeleccionado;
				}
			}
		}
		return textoSeleccionado;
	}// End

	/**
	 * Selecciona un item del combo dada una descripcion.
	 * 
	 * @param nombre       Nombre del item.
	 * @param descripcion  descripcion por seleccionar.
	 */
	public void setComboItemGUIdescripcion(String nombre, String descripcion) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			for (int i = 0; i < ((GuiCombo) objetos.get(nombre)).getItemCount(); i++) {
				// Compares each item's toString ignoring case and selects the first match. If
				// nothing matches, the selection is left unchanged.
				if (((GuiCombo) objetos.get(nombre)).getItemAt(i).toString().equalsIgnoreCase(descripcion)) {
					((GuiCombo) objetos.get(nombre)).setSelectedIndex(i);
					return;
				}
			}
		}
	}// End

	/**
	 * Cambia el estado del objeto Combo.
	 * 
	 * @param nombre  Nombre del objeto.
	 * @param estado  Verdadero o falso.
	 */
	public void setComboEstado(String nombre, boolean estado) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			((GuiCombo) objetos.get(nombre)).setEnabled(estado);
		}
	}// End

	/**
	 * Asigna los eventos de click y de foco al combo.
	 * 
	 * @param nombre       Nombre del objeto.
	 * @param claseClick   Evento click
	 * @param metodoClick  Metodo Click.
	 */
	public void setComboListener(String nombre, String claseClick, String metodoClick, Object argumentoClick,
			String claseFoco, String metodoFoco, Object argumentoFoco) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			// Focus entries come first (slots 0 to 2) and click entries last (slots 3 to 5).
			// focusLost and itemStateChanged depend on this order.
			Object[] args = { claseFoco, metodoFoco, argumentoFoco, claseClick, metodoClick, argumentoClick };
			getAcciones().put(nombre, args);
			((GuiCombo) objetos.get(nombre)).addFocusListener(this);
			((GuiCombo) objetos.get(nombre)).addItemListener(this);
		}
	}// End

	/**
	 * Agrega un Combo para la tabla
	 * 
	 * @param nombre       Nombre del objeto.
	 * @param toolTipText  Texto de ayuda contenido.
	 * @param estado       Estado de la etiqueta.
	 * @param fuente       Letra.
	 * @param estilo       Estilo de la letra.
	 * @param altura       Tamaño de la letra.
	 */
	public void addComboTabla(String nombre, String toolTipText, String estado, String fuente, String estilo,
			int altura) {
		// Table combos are stored by name only and never placed in a panel or counted toward a
		// tab. They are used as cell editors through addTablaAddCombo.
		Object[] datos = { " " };
		GuiCombo cbo = new GuiCombo("", toolTipText, datos);
		boolean estaVisible = true;
		boolean estaHabilitado = true;
		if (estado.equals(OBJNOVISIBLE)) {
			estaVisible = false;
		} else if (estado.equals(OBJDISABLED)) {
			estaHabilitado = false;
		}
		cbo.setVisible(estaVisible);
		cbo.setEnabled(estaHabilitado);
		String fuenteObjeto = FUENTE;
		int estiloObjeto = ESTILO;
		int alturaObjeto = tamanoLetra;
		try {
			if (fuente != null)
				fuenteObjeto = fuente;
			if (estilo != null && estilo.equals("PLAIN"))
				estiloObjeto = Font.PLAIN;
			else if (estilo != null && estilo.equals("BOLD"))
				estiloObjeto = Font.BOLD;
			alturaObjeto = altura;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
		cbo.setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
		cbo.setForeground(colores[2][1]);
		cbo.setBackground(Color.white);
		cbo.addKeyListener(this);

		// Stored without any layout position; definirParametrosObjeto is not called for table
		// combos.
		objetos.put(nombre, cbo);
	}// End

	/**
	 * Elimina todos los objetos del combo de la tabla.
	 * 
	 * @param nombre  Nombre del objeto.
	 */
	public void delComboTablaItems(String nombre) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);

		} else {
			// Only this table variant catches a wrong-type name; the others let the
			// ClassCastException through.
			try {
				((GuiCombo) objetos.get(nombre)).removeAllItems();
			} catch (ClassCastException ex) {
				System.err.println("El objeto " + nombre + " no es del tipo deseado. Excepcion: ");
				ex.printStackTrace();
			}
		}
	}// End

	/**
	 * Obtiene el indice del objeto seleccionado en el combo.
	 * 
	 * @param nombre  Nombre del objeto.
	 */
	public int getComboTablaIndice(String nombre) {
		int indice = 0;
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			indice = ((GuiCombo) objetos.get(nombre)).getSelectedIndex();
		}
		return indice;
	}// End

	/**
	 * Obtiene el objeto seleccionado. En caso de ser un String, debe castear el objeto. Ejemplo: (String)
	 * 
	 * @param nombre  Nombre del objeto.
	 */
	public Object getComboTablaObjeto(String nombre) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
			return null;
		} else {
			return ((GuiCombo) objetos.get(nombre)).obtenerItemSeleccionado();
		}
	}// End

	/**
	 * Obtiene el String del objeto seleccionado.
	 * 
	 * @param nombre  Nombre del objeto.
	 */
	public String getComboTablaString(String nombre) {
		return (String) ((GuiCombo) objetos.get(nombre)).getSelectedItem();
	}// End

	/**
	 * Agregar un item en el combo de la tabla.
	 * 
	 * @param nombre  Nombre del objeto.
	 * @param item    Objeto por agregar.
	 */
	public void setComboTablaItem(String nombre, Object item) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			((GuiCombo) objetos.get(nombre)).addItem(item);
		}
	}// End

	/**
	 * Agrega un conjunto de datos al combo.
	 * 
	 * @param nombre  Nombre del objeto.
	 * @param datos   Objetos por agregar al combo.
	 */
	public void setComboTablaItems(String nombre, Object[] datos) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			for (int i = 0; i < datos.length; i++) {
				((GuiCombo) objetos.get(nombre)).addItem(datos[i]);
			}
			((GuiCombo) objetos.get(nombre)).optimizarCombo();
		}
	}// End

	/**
	 * Retorna el indice dado el String.
	 * 
	 * @param nombre  Nombre del objeto.
	 * @param texto   Texto por identificar.
	 * @return El indice es 0 si no existe el combo.
	 */
	public int getComboTablaIndice(String nombre, String texto) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
			// An unknown name returns 0 here, while getComboIndice(nombre, texto) returns -1.
			return 0;
		} else {
			return ((GuiCombo) objetos.get(nombre)).obtenerIndiceTexto(texto);
		}
	}// End

	/**
	 * Cambia la seleccion dado el indice.
	 * 
	 * @param nombre  Nombre del objeto.
	 * @param indice  Indice por seleccionar.
	 */
	public void setComboTablaIndice(String nombre, int indice) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			((GuiCombo) objetos.get(nombre)).setSelectedIndex(indice);
		}
	}// End

	/**
	 * Cambia la seleccion.
	 * 
	 * @param nombre  Nombre del objeto.
	 * @param item    Objeto por seleccionar.
	 */
	public void setComboTablaString(String nombre, Object item) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			((GuiCombo) objetos.get(nombre)).setSelectedItem(item);
		}
	}// End

	/**
	 * Cambia el estado del item.
	 * 
	 * @param nombre  Nombre del objeto.
	 * @param estado  Verdadero o falso.
	 */
	public void setComboTablaEstado(String nombre, boolean estado) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			((GuiCombo) objetos.get(nombre)).setEnabled(estado);
		}
	}// End

	/**
	 * Asigna los eventos de click y de foco al combo de la tabla.
	 * 
	 * @param nombre       Nombre del objeto.
	 * @param claseClick   Evento click
	 * @param metodoClick  Metodo Click.
	 */
	public void setComboTablaListener(String nombre, String claseClick, String metodoClick, Object argumentoClick,
			String claseFoco, String metodoFoco, Object argumentoFoco) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			Object[] args = { claseFoco, metodoFoco, argumentoFoco, claseClick, metodoClick, argumentoClick };
			getAcciones().put(nombre, args);
			((GuiCombo) objetos.get(nombre)).addFocusListener(this);
			((GuiCombo) objetos.get(nombre)).addItemListener(this);
		}
	}// End

	/**
	 * Agrega una tabla.
	 * 
	 * @param panel               Panel donde se ubica la etiqueta.
	 * @param nombre              Nombre del objeto.
	 * @param cooX                Coordenada X.
	 * @param cooY                Coordenada Y.
	 * @param ancho               Ancho del objeto en celdas.
	 * @param alto                Alto del objeto en celdas.
	 * @param estado              Estado de la etiqueta.
	 * @param anchoTabla          Ancho de la tabla.
	 * @param altoTabla           Alto de la tabla.
	 * @param fuente              Letra.
	 * @param estilo              Estilo de la letra.
	 * @param altura              Tamaño de la letra.
	 */
	public void addTabla(int panel, String nombre, int cooX, int cooY, int ancho, int alto, String estado,
			int anchoTabla, int altoTabla, String fuente, String estilo, int altura) {
		TablaModelo dtm = new TablaModelo(this);
		Tabla tbl = new Tabla(dtm, nombre, anchoTabla, altoTabla, Tabla.AUTO_RESIZE_OFF);
		boolean estaVisible = true;
		boolean estaHabilitado = true;
		if (estado.equals(OBJNOVISIBLE)) {
			estaVisible = false;
		} else if (estado.equals(OBJDISABLED)) {
			estaHabilitado = false;
		}
		tbl.setVisible(estaVisible);
		tbl.setEnabled(estaHabilitado);
		String fuenteObjeto = FUENTE;
		int estiloObjeto = ESTILO;
		int alturaObjeto = tamanoLetra;
		try {
			if (fuente != null)
				fuenteObjeto = fuente;
			if (estilo != null && estilo.equals("PLAIN"))
				estiloObjeto = Font.PLAIN;
			else if (estilo != null && estilo.equals("BOLD"))
				estiloObjeto = Font.BOLD;
			alturaObjeto = altura;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
		tbl.setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
		tbl.setForeground(colores[panel][1]);
		tbl.setBackground(Color.white);

		JScrollPane scrollPane = new JScrollPane(tbl);
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		// The vertical bar is always shown, the horizontal bar only when the columns exceed the
		// width.
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		scrollPane.setVisible(estaVisible);
		scrollPane.setEnabled(estaHabilitado);

		// The map holds the table itself, while the grid cell holds its scroll pane.
		objetos.put(nombre, tbl);
		definirParametrosObjeto(panel, cooX, cooY, ancho, alto);

		if (nomSolapa.length() != 0 && panel == PANEL_CENTRO) {
			panelSolapa.add(scrollPane, restricciones[panel]);
			contarObjetoSolapa();
		} else {
			panelesGui[panel].add(scrollPane, restricciones[panel]);
		}
		tbl.setAutoResizeMode(Tabla.AUTO_RESIZE_OFF);
		// Only tables are counted for the extra margin in ajustarVentana; text areas in scroll
		// panes are not.
		cantidadScrolls++;
	}// End

	/**
	 * Agregar una columna a la tabla.
	 * 
	 * @param nombreTabla  Nombre de la tabla.
	 * @param titulo       Titulo de la columna.
	 */
	public void addTablaColumna(String nombreTabla, String titulo, int ancho, boolean editable, Class tipoDato) {
		if (objetos.get(nombreTabla) == null) {
			System.err.println("No se encontro el objeto " + nombreTabla);
		} else {
			((Tabla) objetos.get(nombreTabla)).addColumna(titulo, ancho, editable, tipoDato);
		}
	}// End

	/**
	 * Agregar una fila a la tabla.
	 * 
	 * @param nombreTabla  Nombre de la tabla.
	 * @param fila         Fila por agregar.
	 */
	public void addTablaFila(String nombreTabla, Object[] fila) {
		if (objetos.get(nombreTabla) == null) {
			System.err.println("No se encontro el objeto " + nombreTabla);
		} else {
			((Tabla) objetos.get(nombreTabla)).addFila(fila);
		}
	}// End

	/**
	 * Retorna la fila en la posicion indicada.
	 * 
	 * @param nombreTabla  Nombre de la tabla.
	 * @param fila         Numero de la fila.
	 * @return Retorna la informacion de la fila, null si no existe la tabla.
	 */
	public Object[] getTablaFila(String nombreTabla, int fila) {
		Object[] row = null;
		if (objetos.get(nombreTabla) == null) {
			System.err.println("No se encontro el objeto " + nombreTabla);
		} else {
			// The returned array is a snapshot; later edits to the table do not change it.
			row = new Object[((Tabla) objetos.get(nombreTabla)).getColumnCount()];
			for (int i = 0; i < ((Tabla) objetos.get(nombreTabla)).getColumnCount(); i++) {
				row[i] = ((Tabla) objetos.get(nombreTabla)).getValueAt(fila, i);
			}
		}
		return row;
	}// End

	/**
	 * Elimina la fila en la posicion indicada.
	 * 
	 * @param nombreTabla  Nombre de la tabla.
	 * @param fila         Numero de la fila.
	 */
	public void delTablaFila(String nombreTabla, int fila) {
		if (objetos.get(nombreTabla) == null) {
			System.err.println("No se encontro el objeto " + nombreTabla);
		} else {
			((Tabla) objetos.get(nombreTabla)).delFila(fila);
		}
	}// End

	/**
	 * Retorna la cantidad de filas en la tabla.
	 * 
	 * @param nombreTabla  Nombre de la tabla.
	 * @return Cantidad de filas.
	 */
	public int getTablaCantidadDeFilas(String nombreTabla) {
		if (objetos.get(nombreTabla) == null) {
			System.err.println("No se encontro el objeto " + nombreTabla);
			return 0;
		} else {
			return ((Tabla) objetos.get(nombreTabla)).getRowCount();
		}
	}// End

	/**
	 * Devuelve la informacion de la tabla.
	 * 
	 * @param nombreTabla  Nombre de la tabla.
	 * @return Matriz con los valores de la tabla, null si no existe.
	 */
	public Object[][] getTabla(String nombreTabla) {
		Object[][] tabla = (Object[][]) null;
		if (objetos.get(nombreTabla) == null) {
			System.err.println("No se encontro el objeto " + nombreTabla);
		} else {
			// The size is read once at allocation. The loops read the counts again, so the table
			// must not change while this runs.
			tabla = new Object[((Tabla) objetos.get(nombreTabla)).getRowCount()][((Tabla) objetos.get(nombreTabla))
					.getColumnCount()];
			for (int i = 0; i < ((Tabla) objetos.get(nombreTabla)).getRowCount(); i++) {
				for (int j = 0; j < ((Tabla) objetos.get(nombreTabla)).getColumnCount(); j++) {
					tabla[i][j] = ((Tabla) objetos.get(nombreTabla)).getValueAt(i, j);
				}
			}
		}
		return tabla;
	}// End

	/**
	 * Ingresa un objeto en la tabla.
	 * 
	 * @param nombreTabla  Nombre de la tabla.
	 * @param valor        Dato por agregar.
	 * @param fila 		   Numero de fila.
	 * @param columna      Numero de columna.
	 */
	public void setTablaCelda(String nombreTabla, Object valor, int fila, int columna) {
		if (objetos.get(nombreTabla) == null) {
			System.err.println("No se encontro el objeto " + nombreTabla);
		} else {
			((Tabla) objetos.get(nombreTabla)).setValueAt(valor, fila, columna);
		}
	}// End

	/**
	 * Obtiene un objeto de la tabla.
	 * 
	 * @param nombreTabla  Nombre de la tabla.
	 * @param fila         Numero de fila.
	 * @param columna      Numero de columna.
	 * @return El valor, en caso de dar error se retorna null.
	 */
	public Object getTablaCelda(String nombreTabla, int fila, int columna) {
		if (objetos.get(nombreTabla) == null) {
			System.err.println("No se encontro el objeto " + nombreTabla);
			return null;
		} else {
			return ((Tabla) objetos.get(nombreTabla)).getValueAt(fila, columna);
		}
	}// End

	/**
	 * Retorna el número de fila seleccionada en una tabla.
	 * 
	 * @param nombreTabla  Nombre de la tabla.
	 * @return Número fila o -1 si no hay ninguna seleccionada.
	 */
	public int getTablaCeldaSeleccionada(String nombreTabla) {
		if (objetos.get(nombreTabla) == null) {
			System.err.println("No se encontro el objeto " + nombreTabla);
			return -1;
		} else {
			return ((Tabla) objetos.get(nombreTabla)).getSelectedRow();
		}
	}// End

	/**
	 * Obtiene el texto de una celda dado su nombre de tabla, fila y columna.
	 * 
	 * @param nombreTabla  Nombre de la tabla.
	 * @param fila         Numero de fila.
	 * @param columna      Numero de columna.
	 * @return El texto de la celda, vacio si no existe la tabla o la celda es nula.
	 */
	public String getTablaCeldaString(String nombreTabla, int fila, int columna) {
		String texto = "";
		if (objetos.get(nombreTabla) == null) {
			System.err.println("No se encontro el objeto " + nombreTabla);
		} else {
			if (((Tabla) objetos.get(nombreTabla)).getValueAt(fila, columna) != null)
				texto = ((Tabla) objetos.get(nombreTabla)).getValueAt(fila, columna).toString();
		}
		return texto;
	}// End

	/**
	 * Obtiene el entero de una celda dado su nombre de tabla, fila y columna.
	 * 
	 * @param nombreTabla  Nombre de la tabla.
	 * @param fila         Numero de fila.
	 * @param columna      Numero de columna.
	 * @return El valor numerico, en caso de error se retorna -1.
	 */
	public int getTablaCeldaInteger(String nombreTabla, int fila, int columna) {
		int celda = -1;
		if (objetos.get(nombreTabla) == null) {
			System.err.println("No se encontro el objeto " + nombreTabla);
		} else {
			// A null cell returns -1. Any non-null value that is not an Integer throws
			// ClassCastException; the Double and Boolean getters below follow the same rule.
			if (((Tabla) objetos.get(nombreTabla)).getValueAt(fila, columna) != null)
				celda = (Integer) ((Tabla) objetos.get(nombreTabla)).getValueAt(fila, columna);
		}
		return celda;
	}// End

	/**
	 * Obtiene el decimal de una celda dado su nombre de tabla, fila y columna.
	 * 
	 * @param nombreTabla  Nombre de la tabla.
	 * @param fila         Numero de fila.
	 * @param columna      Numero de columna.
	 * @return El valor numerico, en caso de error se retorna -1.
	 */
	public double getTablaCeldaDecimal(String nombreTabla, int fila, int columna) {
		double celda = -1;
		if (objetos.get(nombreTabla) == null) {
			System.err.println("No se encontro el objeto " + nombreTabla);
		} else {
			if (((Tabla) objetos.get(nombreTabla)).getValueAt(fila, columna) != null)
				celda = (Double) ((Tabla) objetos.get(nombreTabla)).getValueAt(fila, columna);
		}
		return celda;
	}// End

	/**
	 * Obtiene el booleano de una celda dado su nombre de tabla, fila y columna.
	 * 
	 * @param nombreTabla  Nombre de la tabla.
	 * @param fila         Numero de fila.
	 * @param columna      Numero de columna.
	 * @return El valor booleano, en caso de error se retorna false.
	 */
	public boolean getTablaCeldaBoolean(String nombreTabla, int fila, int columna) {
		boolean celda = false;
		if (objetos.get(nombreTabla) == null) {
			System.err.println("No se encontro el objeto " + nombreTabla);
		} else {
			if (((Tabla) objetos.get(nombreTabla)).getValueAt(fila, columna) != null)
				celda = (Boolean) ((Tabla) objetos.get(nombreTabla)).getValueAt(fila, columna);
		}
		return celda;
	}// End

	/**
	 * Retorna el número de fila seleccionada en una tabla.
	 * 
	 * @param nombreTabla  Nombre de la tabla.
	 * @return Número fila o -1 si no hay ninguna seleccionada.
	 */
	public int getTablaFilaSeleccionada(String nombreTabla) {
		if (objetos.get(nombreTabla) == null) {
			System.err.println("No se encontro el objeto " + nombreTabla);
			return -1;
		} else {
			return ((Tabla) objetos.get(nombreTabla)).getSelectedRow();
		}
	}// End

	/**
	 * Retorna la cantidad de columnas en la tabla.
	 * 
	 * @param nombreTabla  Nombre de la tabla.
	 * @return Cantidad de columnas.
	 */
	public int getTablaCantidadDeColumnas(String nombreTabla) {
		if (objetos.get(nombreTabla) == null) {
			System.err.println("No se encontro el objeto " + nombreTabla);
			return 0;
		} else {
			return ((Tabla) objetos.get(nombreTabla)).getColumnCount();
		}
	}// End

	/**
	 * Retorna el nombre de la columna dado su indice.
	 * 
	 * @param nombreTabla  Nombre de la tabla.
	 * @param columna      Numero del indice de la columna.
	 * @return String del nombre de la columna.
	 */
	public String getTablaColumnaNombre(String nombreTabla, int columna) {
		String texto = "";
		if (objetos.get(nombreTabla) == null) {
			System.err.println("No se encontro el objeto " + nombreTabla);
		} else {
			texto = ((Tabla) objetos.get(nombreTabla)).getColumnName(columna);
		}
		return texto;
	}// End

	/**
	 * Retorna el número de la columna seleccionada en una tabla.
	 * 
	 * @param nombreTabla  Nombre de la tabla.
	 * @return Número columna o -1 si no hay ninguna seleccionada.
	 */
	public int getTablaColumnaSeleccionada(String nombreTabla) {
		if (objetos.get(nombreTabla) == null) {
			System.err.println("No se encontro el objeto " + nombreTabla);
			return -1;
		} else {
			return ((Tabla) objetos.get(nombreTabla)).getSelectedColumn();
		}
	}// End

	/**
	 * Agrega un combo en una celda de una tabla.
	 * 
	 * @param nombreTabla  Nombre de la tabla.
	 * @param nombreCombo  Nombre del combo.
	 * @param fila         Numero de fila.
	 * @param columna      Numero de columna.
	 */
	public void addTablaAddCombo(String nombreTabla, String nombreCombo, int fila, int columna) {
		if (objetos.get(nombreTabla) == null) {
			System.err.println("No se encontro el objeto " + nombreTabla);
		} else {
			TablaCellEditor rm;
			// One editor model per table is reused, so each call only adds a cell. The combo must
			// already exist under nombreCombo, normally created by addComboTabla.
			if (((Tabla) objetos.get(nombreTabla)).getCellEditorModel() == null) {
				rm = new TablaCellEditor();
			} else {
				rm = ((Tabla) objetos.get(nombreTabla)).getCellEditorModel();
			}
			((Tabla) objetos.get(nombreTabla)).setCellEditorModel(rm);
			DefaultCellEditor ed = new DefaultCellEditor((GuiCombo) objetos.get(nombreCombo));
			rm.addEditorForCell(fila, columna, ed);
		}
	}// End

	/**
	 * Cambia el estado de la tabla (habilitado / deshabilitado).
	 * 
	 * @param nombre  Nombre de la etiqueta.
	 * @param estado  true habilitado, false deshabilitado.
	 */
	public void setTablaEstado(String nombre, boolean estado) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			((Tabla) objetos.get(nombre)).setEnabled(estado);
		}
	}// End

	/**
	 * Vacia la tabla.
	 * 
	 * @param nombreTabla  Nombre de la tabla.
	 */
	public void vaciarTabla(String nombreTabla) {
		if (objetos.get(nombreTabla) == null) {
			System.err.println("No se encontro el objeto " + nombreTabla);
		} else {
			((Tabla) objetos.get(nombreTabla)).vaciarOptimizado();
			((Tabla) objetos.get(nombreTabla)).setCellEditorModel(new TablaCellEditor());
		}
	}// End

	/**
	 * Agregar un arbol.
	 * 
	 * @param panel               Panel donde se ubica la etiqueta.
	 * @param nombre              Nombre del objeto.
	 * @param cooX                Coordenada X.
	 * @param cooY                Coordenada Y.
	 * @param ancho               Ancho del objeto en celdas.
	 * @param alto                Alto del objeto en celdas.
	 * @param estado              Estado de la etiqueta.
	 * @param textoNodoRaiz       Texto del nodo raiz.
	 * @param toolTipText         Texto de ayuda contenido.
	 * @param anchoArbol          Ancho del arbol.
	 * @param altoArbol           Alto del arbol.
	 * @param esEditable          Si el arbol es editable.
	 * @param fuente              Letra.
	 * @param estilo              Estilo de la letra.
	 * @param altura              Tamaño de la letra.
	 */
	public void addArbol(int panel, String nombre, int cooX, int cooY, int ancho, int alto, String estado,
			String textoNodoRaiz, String toolTipText, int anchoArbol, int altoArbol, boolean esEditable, String fuente,
			String estilo, int altura) {
		// The tree starts with only its root node; nodes are added later through addArbolNodo.
		GuiArbolDinamico arbol = new GuiArbolDinamico((Object[][]) null, textoNodoRaiz, anchoArbol, altoArbol,
				toolTipText, esEditable);
		boolean estaVisible = true;
		boolean estaHabilitado = true;
		if (estado.equals(OBJNOVISIBLE)) {
			estaVisible = false;
		} else if (estado.equals(OBJDISABLED)) {
			estaHabilitado = false;
		}
		arbol.setVisible(estaVisible);
		arbol.setEnabled(estaHabilitado);
		String fuenteObjeto = FUENTE;
		int estiloObjeto = ESTILO;
		int alturaObjeto = tamanoLetra;
		try {
			if (fuente != null)
				fuenteObjeto = fuente;
			if (estilo != null && estilo.equals("PLAIN"))
				estiloObjeto = Font.PLAIN;
			else if (estilo != null && estilo.equals("BOLD"))
				estiloObjeto = Font.BOLD;
			alturaObjeto = altura;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
		arbol.setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
		arbol.setForeground(colores[panel][1]);
		arbol.addKeyListener(this);

		objetos.put(nombre, arbol);
		definirParametrosObjeto(panel, cooX, cooY, ancho, alto);

		if (nomSolapa.length() != 0 && panel == PANEL_CENTRO) {
			panelSolapa.add(arbol, restricciones[panel]);
			contarObjetoSolapa();
		} else {
			panelesGui[panel].add(arbol, restricciones[panel]);
		}
	}// End

	/**
	 * Agrega un nodo al arbol.
	 * 
	 * @param nombre  Nombre del arbol.
	 * @param nodo    tipoNodo,descripcion,nodoPadre
	 */
	public void addArbolNodo(String nombre, String[] nodo) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			((GuiArbolDinamico) objetos.get(nombre)).agregarNodo(nodo);
		}
	}// End

	/**
	 * Elimina un nodo del arbol.
	 * 
	 * @param nombre   Nombre del arbol.
	 * @param codNodo  Numero del nodo.
	 */
	public void delArbolNodo(String nombre, int codNodo) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			((GuiArbolDinamico) objetos.get(nombre)).borrarNodo(codNodo);
		}
	}// End

	/**
	 * Obtiene la informacion sobre todos los nodos del arbol.
	 * 
	 * @param nombre  Nombre del arbol.
	 */
	public String[][] getArbolNodos(String nombre) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			return ((GuiArbolDinamico) objetos.get(nombre)).obtenerInfoNodos();
		}
		return null;
	}// End

	/**
	 * Obtiene el nodo seleccionado. null en caso de error.
	 * 
	 * @param nombre  Nombre del arbol.
	 * @return String[] numero del nodo,tipo del nodo,descripcion del nodo,nodo padre.
	 */
	public String[] getArbolNodoSeleccionado(String nombre) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
			return null;
		} else {
			return ((GuiArbolDinamico) objetos.get(nombre)).obtenerInfoNodoSeleccionado();
		}

	}// End

	/**
	 * Modificar un nodo seleccionado.
	 * 
	 * @param nombre  Nombre del arbol.
	 * @param nodo    tipoNodo,descripcion,nodoPadre
	 */
	public void setArbolModificarNodoSeleccionado(String nombre, String[] nodo) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			((GuiArbolDinamico) objetos.get(nombre)).modificarInfoNodoSeleccionado(nodo);
		}
	}// End

	/**
	 * Obtener el ultimo nodo agregado.
	 * 
	 * @param nombre  Nombre del arbol.
	 */
	public int getArbolUltimoNodoAgregado(String nombre) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
			return -1;
		} else {
			return ((GuiArbolDinamico) objetos.get(nombre)).obtenerUltimoNodoAgregado();
		}

	}// End

	/**
	 * Expande un nodo del arbol.
	 * 
	 * @param nombre       Nombre del arbol.
	 * @param codNodo      Numero del nodo.
	 */
	public void setArbolExpandirNodo(String nombre, int codNodo) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			((GuiArbolDinamico) objetos.get(nombre)).expandirNodo(codNodo);
		}
	}// End

	/**
	 * Expande todo el arbol.
	 * 
	 * @param nombre  Nombre del arbol.
	 */
	public void setArbolExpandirTodo(String nombre) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			((GuiArbolDinamico) objetos.get(nombre)).expandirTodo();
		}
	}// End

	/**
	 * Contrae un nodo del arbol.
	 * 
	 * @param nombre       Nombre del arbol.
	 * @param codNodo      Numero del nodo.
	 */
	public void setArbolEContraerNodo(String nombre, int codNodo) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			((GuiArbolDinamico) objetos.get(nombre)).contraerNodo(codNodo);
		}
	}// End

	/**
	 * Contraer todo el arbol.
	 * 
	 * @param nombre Nombre del arbol.
	 */
	public void setArbolEContraerTodo(String nombre) {
		if (objetos.get(nombre) == null) {
			System.err.println("No se encontro el objeto " + nombre);
		} else {
			((GuiArbolDinamico) objetos.get(nombre)).contraerTodo();
		}
	}// End

	/**
	 * Agrega un panel.
	 * 
	 * @param panel               Panel donde se agrega.
	 * @param nombre              Nombre del objeto.
	 * @param cooX                Coordenada X.
	 * @param cooY                Coordenada Y.
	 * @param ancho               Ancho del objeto en celdas.
	 * @param alto                Alto del objeto en celdas.
	 * @param estado              Estado de la etiqueta.
	 * @param objPanel            JPanel.
	 * @param fuente              Letra.
	 * @param estilo              Estilo de la letra.
	 * @param altura              Tamaño de la letra.
	 */
	public void addPanel(int panel, String nombre, int cooX, int cooY, int ancho, int alto, String estado,
			JPanel objPanel, int anchoPanel, int altoPanel, boolean asignaMarco, String fuente, String estilo,
			int altura) {
		boolean estaVisible = true;
		boolean estaHabilitado = true;
		if (estado.equals(OBJNOVISIBLE)) {
			estaVisible = false;
		} else if (estado.equals(OBJDISABLED)) {
			estaHabilitado = false;
		}
		objPanel.setVisible(estaVisible);
		// Only visibility and enabled state are applied to the caller's panel itself, not to its
		// children.
		objPanel.setEnabled(estaHabilitado);
		String fuenteObjeto = FUENTE;
		int estiloObjeto = ESTILO;
		int alturaObjeto = tamanoLetra;
		try {
			if (fuente != null)
				fuenteObjeto = fuente;
			if (estilo != null && estilo.equals("PLAIN"))
				estiloObjeto = Font.PLAIN;
			else if (estilo != null && estilo.equals("BOLD"))
				estiloObjeto = Font.BOLD;
			alturaObjeto = altura;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
		objPanel.setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
		objPanel.setForeground(Color.white);
		objPanel.setForeground(Color.white);

		objetos.put(nombre, objPanel);
		definirParametrosObjeto(panel, cooX, cooY, ancho, alto);

		if (nomSolapa.length() != 0 && panel == PANEL_CENTRO) {
			panelSolapa.add(objPanel, restricciones[panel]);
			contarObjetoSolapa();
		} else {
			panelesGui[panel].add(objPanel, restricciones[panel]);
		}
	}// End

	/**
	 * Agrega un panel solapas.
	 * 
	 * @param panel               Panel donde se ubica la etiqueta.
	 * @param nombre              Nombre del objeto.
	 * @param cooX                Coordenada X.
	 * @param cooY                Coordenada Y.
	 * @param ancho               Ancho del objeto en celdas.
	 * @param alto                Alto del objeto en celdas.
	 * @param indiceSolapa        Numero de la solapa horizontalmente.
	 */
	public void addPanelSolapas(int panel, String nombre, int cooX, int cooY, int ancho, int alto, int indiceSolapa) {
		// Tab containers always go straight into the panel and ignore any open tab.
		GuiSolapa panelSolapas = new GuiSolapa(indiceSolapa);
		definirParametrosObjeto(panel, cooX, cooY, ancho, alto);
		objetos.put(nombre, panelSolapas);
		panelesGui[panel].add(panelSolapas, restricciones[panel]);
	}// End

	// al completar la cantidad de objetos de la solapa, los siguientes van al panel
	private void contarObjetoSolapa() {
		cant_obj_solapa++;
		// With cantObjetos 0 the count never equals the limit, so every later PANEL_CENTRO object
		// keeps going into that tab until another addSolapa.
		if (cant_obj_solapa == max_obj_solapa) {
			nomSolapa = "";
			cant_obj_solapa = 0;
		}
	}

	/**
	 * Agrega una solapa.
	 * 
	 * @param panel               Panel donde se ubica la etiqueta.
	 * @param nombreSolapa        Nombre del objeto.
	 * @param estado              Estado de la etiqueta.
	 * @param textoSolapa         Texto de la solapa.
	 * @param cantObjetos         Cantidad de objetos en la solapa.
	 * @param fuente              Letra.
	 * @param estilo              Estilo de la letra.
	 * @param altura              Tamaño de la letra.
	 */
	public void addSolapa(int panel, String nombreSolapa, String estado, String textoSolapa, int cantObjetos,
			String fuente, String estilo, int altura) {
		// The tab text doubles as the routing flag. An empty textoSolapa still inserts the tab,
		// but objects go straight to the panel.
		nomSolapa = textoSolapa;
		panelSolapa = new JPanel(layouts[panel]);
		max_obj_solapa = cantObjetos;
		boolean estaVisible = true;
		boolean estaHabilitado = true;
		if (estado.equals(OBJNOVISIBLE)) {
			estaVisible = false;
		} else if (estado.equals(OBJDISABLED)) {
			estaHabilitado = false;
		}
		panelSolapa.setVisible(estaVisible);
		panelSolapa.setEnabled(estaHabilitado);
		String fuenteObjeto = FUENTE;
		int estiloObjeto = ESTILO;
		int alturaObjeto = tamanoLetra;
		try {
			if (fuente != null)
				fuenteObjeto = fuente;
			if (estilo != null && estilo.equals("PLAIN"))
				estiloObjeto = Font.PLAIN;
			else if (estilo != null && estilo.equals("BOLD"))
				estiloObjeto = Font.BOLD;
			alturaObjeto = altura;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
		panelSolapa.setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
		panelSolapa.setBorder(new EmptyBorder(10, 10, 10, 10));
		panelSolapa.setBackground(colores[panel][0]);
		panelSolapa.setForeground(colores[panel][1]);

		// If the tab container is not found, the tab panel is never shown, yet the next
		// cantObjetos PANEL_CENTRO objects are still routed into it.
		if (objetos.get(nombreSolapa) == null) {
			System.err.println("No se encontro el objeto " + nombreSolapa);
		} else {
			((GuiSolapa) objetos.get(nombreSolapa)).insertTab(textoSolapa, null, panelSolapa, null, idxSolapa++);
		}
	}// End

	/**
	 * Esta funcion permite definir la botonera de la ventana
	 * 
	 * @param tipoBotonera tipo de botonera a utilizar.
	 */
	public void addBotonesVentana(int tipoBotonera) {
		int alto, ancho;
		// Setting a botonera always leaves add mode.
		agrega = false;
		this.tipoBotonera = tipoBotonera;
		// The east column spans 4 cells so that the row of four navigation buttons fits below the
		// stacked buttons.
		restricciones[PANEL_ESTE].gridwidth = 4;
		restricciones[PANEL_ESTE].gridheight = 1;
		restricciones[PANEL_ESTE].gridx = 0;
		restricciones[PANEL_ESTE].gridy = 0;
		restricciones[PANEL_ESTE].insets = new Insets(5, 0, 5, 0);
		panelesGui[PANEL_ESTE].setBackground(colores[PANEL_ESTE][0]);
		panelesGui[PANEL_ESTE].setForeground(colores[PANEL_ESTE][1]);
		panelesGui[PANEL_ESTE].setFont(new Font(FUENTE, ESTILO, tamanoLetra));
		panelesGui[PANEL_ESTE].setBorder(new EmptyBorder(0, 10, 0, 10));
		switch (tipoBotonera) {
		case ABM:
		case ABM_COPIAR:
			// ABM layouts stack Guardar, Cancelar and, for ABM_COPIAR, Copiar in the east column
			// at gridy 0, 1 and 2. The navigation row follows on the next gridy.
			panelesGui[PANEL_ESTE].add(cmdGua = new GuiBoton(BOT_GUI[BOTON_GUARDAR][id]), restricciones[PANEL_ESTE]);
			cmdGua.setForeground(colores[PANEL_ESTE][1]);
			cmdGua.setBackground(colores[PANEL_ESTE][2]);
			cmdGua.setFont(fBoton);
			cmdGua.addActionListener(this);
			cmdGua.addKeyListener(this);
			// Guardar stays disabled until Agregar or Copiar enters add mode.
			cmdGua.setEnabled(false);
			if (id == 0) {
				cmdGua.setMnemonic('G');
			} else if (id == 1) {
				cmdGua.setMnemonic('S');
			}
			restricciones[PANEL_ESTE].gridy++;
			panelesGui[PANEL_ESTE].add(cmdCan = new GuiBoton(BOT_GUI[BOTON_CANCELAR][id]), restricciones[PANEL_ESTE]);
			cmdCan.setForeground(colores[PANEL_ESTE][1]);
			cmdCan.setBackground(colores[PANEL_ESTE][2]);
			cmdCan.setFont(fBoton);
			cmdCan.addActionListener(this);
			cmdCan.addKeyListener(this);
			if (id == 0) {
				cmdCan.setMnemonic('C');
			} else if (id == 1) {
				cmdCan.setMnemonic('C');
			}
			if (tipoBotonera == ABM_COPIAR) {
				restricciones[PANEL_ESTE].gridy++;
				panelesGui[PANEL_ESTE].add(cmdCopiar = new GuiBoton(BOT_GUI[BOTON_COPIAR][id]),
						restricciones[PANEL_ESTE]);
				cmdCopiar.setForeground(colores[PANEL_ESTE][1]);
				cmdCopiar.setBackground(colores[PANEL_ESTE][2]);
				cmdCopiar.setFont(fBoton);
				cmdCopiar.addActionListener(this);
				cmdCopiar.addKeyListener(this);
				cmdCopiar.setEnabled(true);
				if (id == 0) {
					cmdCopiar.setMnemonic('o');
				} else if (id == 1) {
					cmdCopiar.setMnemonic('y');
				}
			}
			// The navigation row uses single cells at gridx 0 to 3, with 20x20 px buttons.
			restricciones[PANEL_ESTE].gridwidth = 1;
			restricciones[PANEL_ESTE].insets.left = 1;
			restricciones[PANEL_ESTE].insets.right = 1;
			ancho = 20;
			alto = 20;

			restricciones[PANEL_ESTE].gridx = 0;
			restricciones[PANEL_ESTE].gridy++;
			panelesGui[PANEL_ESTE].add(cmdInicio = new GuiBoton(BOT_GUI[BOTON_INICIO][id]), restricciones[PANEL_ESTE]);
			cmdInicio.setForeground(colores[PANEL_ESTE][1]);
			cmdInicio.setBackground(colores[PANEL_ESTE][2]);
			cmdInicio.setFont(new Font("Verdana", ESTILO, 10));
			cmdInicio.setBorder(BorderFactory.createLineBorder(Color.DARK_GRAY));
			cmdInicio.setPreferredSize(new Dimension(ancho, alto));
			cmdInicio.addActionListener(this);
			cmdInicio.addKeyListener(this);

			restricciones[PANEL_ESTE].gridx++;
			panelesGui[PANEL_ESTE].add(cmdAnterior = new GuiBoton(BOT_GUI[BOTON_ANTERIOR][id]),
					restricciones[PANEL_ESTE]);
			cmdAnterior.setForeground(colores[PANEL_ESTE][1]);
			cmdAnterior.setBackground(colores[PANEL_ESTE][2]);
			cmdAnterior.setFont(new Font("Verdana", ESTILO, 10));
			cmdAnterior.setBorder(BorderFactory.createLineBorder(Color.DARK_GRAY));
			cmdAnterior.setPreferredSize(new Dimension(ancho, alto));
			cmdAnterior.addActionListener(this);
			cmdAnterior.addKeyListener(this);

			restricciones[PANEL_ESTE].gridx++;
			panelesGui[PANEL_ESTE].add(cmdPosterior = new GuiBoton(BOT_GUI[BOTON_POSTERIOR][id]),
					restricciones[PANEL_ESTE]);
			cmdPosterior.setForeground(colores[PANEL_ESTE][1]);
			cmdPosterior.setBackground(colores[PANEL_ESTE][2]);
			cmdPosterior.setFont(new Font("Verdana", ESTILO, 10));
			cmdPosterior.setBorder(BorderFactory.createLineBorder(Color.DARK_GRAY));
			cmdPosterior.setPreferredSize(new Dimension(ancho, alto));
			cmdPosterior.addActionListener(this);
			cmdPosterior.addKeyListener(this);

			restricciones[PANEL_ESTE].gridx++;
			panelesGui[PANEL_ESTE].add(cmdFin = new GuiBoton(BOT_GUI[BOTON_FIN][id]), restricciones[PANEL_ESTE]);
			cmdFin.setForeground(colores[PANEL_ESTE][1]);
			cmdFin.setBackground(colores[PANEL_ESTE][2]);
			cmdFin.setFont(new Font("Verdana", ESTILO, 10));
			cmdFin.setBorder(BorderFactory.createLineBorder(Color.DARK_GRAY));
			cmdFin.setPreferredSize(new Dimension(ancho, alto));
			cmdFin.addActionListener(this);
			cmdFin.addKeyListener(this);
			// The east constraints are restored to a full-width row, so later objects added to
			// PANEL_ESTE do not inherit the navigation settings.
			restricciones[PANEL_ESTE].gridx = 0;
			restricciones[PANEL_ESTE].gridwidth = 4;
			restricciones[PANEL_ESTE].gridheight = 1;
			restricciones[PANEL_ESTE].insets = new Insets(5, 0, 5, 0);
			break;
		default:
		}

		// The south row starts at gridx 0 on every call, and each further button moves one column
		// right.
		restricciones[PANEL_SUR].gridwidth = 1;
		restricciones[PANEL_SUR].gridheight = 1;
		restricciones[PANEL_SUR].gridx = 0;
		restricciones[PANEL_SUR].gridy = 0;
		restricciones[PANEL_SUR].insets = new Insets(10, 8, 10, 8);
		switch (tipoBotonera) {
		// The case labels are the numeric values of the botonera constants (ACEPTAR = 1 to
		// ABM_COPIAR = 12), so renumbering those constants breaks this switch and the one in
		// actionPerformed.
		case 1: // Aceptar.
			// Etiqueta y agrega al panel sur.
			panelesGui[PANEL_SUR].add(cmdAce = new GuiBoton(BOT_GUI[BOTON_ACEPTAR][id]), restricciones[PANEL_SUR]);
			cmdAce.setForeground(colores[PANEL_SUR][1]);
			cmdAce.setBackground(colores[PANEL_SUR][2]);
			cmdAce.setFont(fBoton);

			// Eventos.
			cmdAce.addActionListener(this);
			cmdAce.addKeyListener(this);
			if (id == 0) {
				cmdAce.setMnemonic('A');
			} else if (id == 1) {
				cmdAce.setMnemonic('A');
			}
			break;
		case 2: // Aceptar-Salir.
			// Etiqueta y agrega al panel sur.
			panelesGui[PANEL_SUR].add(cmdAce = new GuiBoton(BOT_GUI[BOTON_ACEPTAR][id]), restricciones[PANEL_SUR]);
			cmdAce.setForeground(colores[PANEL_SUR][1]);
			cmdAce.setBackground(colores[PANEL_SUR][2]);
			cmdAce.setFont(fBoton);

			// Eventos.
			cmdAce.addActionListener(this);
			cmdAce.addKeyListener(this);
			if (id == 0) {
				cmdAce.setMnemonic('A');
			} else if (id == 1) {
				cmdAce.setMnemonic('A');
			}
			restricciones[PANEL_SUR].gridx++;
			panelesGui[PANEL_SUR].add(cmdSal = new GuiBoton(BOT_GUI[BOTON_SALIR][id]), restricciones[PANEL_SUR]);
			cmdSal.setForeground(colores[PANEL_SUR][1]);
			cmdSal.setBackground(colores[PANEL_SUR][2]);
			cmdSal.setFont(fBoton);

			// Eventos.
			cmdSal.addActionListener(this);
			if (id == 0) {
				cmdSal.setMnemonic('S');
			} else if (id == 1) {
				cmdSal.setMnemonic('E');
			}
			break;
		case 3: // Aceptar-Ayuda-Salir.
			// Etiqueta y agrega al panel sur.
			panelesGui[PANEL_SUR].add(cmdAce = new GuiBoton(BOT_GUI[BOTON_ACEPTAR][id]), restricciones[PANEL_SUR]);
			cmdAce.setForeground(colores[PANEL_SUR][1]);
			cmdAce.setBackground(colores[PANEL_SUR][2]);
			cmdAce.setFont(fBoton);

			// Eventos.
			cmdAce.addActionListener(this);
			cmdAce.addKeyListener(this);
			if (id == 0) {
				cmdAce.setMnemonic('A');
			} else if (id == 1) {
				cmdAce.setMnemonic('A');
			}
			restricciones[PANEL_SUR].gridx++;
			panelesGui[PANEL_SUR].add(cmdAyu = new GuiBoton(BOT_GUI[BOTON_AYUDA][id]), restricciones[PANEL_SUR]);
			cmdAyu.setForeground(colores[PANEL_SUR][1]);
			cmdAyu.setBackground(colores[PANEL_SUR][2]);
			cmdAyu.setFont(fBoton);

			// Eventos.
			cmdAyu.addActionListener(this);
			cmdAyu.addKeyListener(this);
			if (id == 0) {
				cmdAyu.setMnemonic('y');
			} else if (id == 1) {
				cmdAyu.setMnemonic('H');
			}
			restricciones[PANEL_SUR].gridx++;
			panelesGui[PANEL_SUR].add(cmdSal = new GuiBoton(BOT_GUI[BOTON_SALIR][id]), restricciones[PANEL_SUR]);
			cmdSal.setForeground(colores[PANEL_SUR][1]);
			cmdSal.setBackground(colores[PANEL_SUR][2]);
			cmdSal.setFont(fBoton);

			// Eventos.
			cmdSal.addActionListener(this);
			cmdSal.addKeyListener(this);
			if (id == 0) {
				cmdSal.setMnemonic('S');
			} else if (id == 1) {
				cmdSal.setMnemonic('E');
			}
			break;
		case 4: // Aceptar-Cancelar-Ayuda-Salir.
			// Etiqueta y agrega al panel sur.
			panelesGui[PANEL_SUR].add(cmdAce = new GuiBoton(BOT_GUI[BOTON_ACEPTAR][id]), restricciones[PANEL_SUR]);
			cmdAce.setForeground(colores[PANEL_SUR][1]);
			cmdAce.setBackground(colores[PANEL_SUR][2]);
			cmdAce.setFont(fBoton);

			// Eventos.
			cmdAce.addActionListener(this);
			cmdAce.addKeyListener(this);
			if (id == 0) {
				cmdAce.setMnemonic('A');
			} else if (id == 1) {
				cmdAce.setMnemonic('A');
			}
			restricciones[PANEL_SUR].gridx++;
			panelesGui[PANEL_SUR].add(cmdCan = new GuiBoton(BOT_GUI[BOTON_CANCELAR][id]), restricciones[PANEL_SUR]);
			cmdCan.setForeground(colores[PANEL_SUR][1]);
			cmdCan.setBackground(colores[PANEL_SUR][2]);
			cmdCan.setFont(fBoton);

			// Eventos.
			cmdCan.addActionListener(this);
			cmdCan.addKeyListener(this);
			if (id == 0) {
				cmdCan.setMnemonic('C');
			} else if (id == 1) {
				cmdCan.setMnemonic('C');
			}
			restricciones[PANEL_SUR].gridx++;
			panelesGui[PANEL_SUR].add(cmdAyu = new GuiBoton(BOT_GUI[BOTON_AYUDA][id]), restricciones[PANEL_SUR]);
			cmdAyu.setForeground(colores[PANEL_SUR][1]);
			cmdAyu.setBackground(colores[PANEL_SUR][2]);
			cmdAyu.setFont(fBoton);

			// Eventos.
			cmdAyu.addActionListener(this);
			cmdAyu.addKeyListener(this);
			if (id == 0) {
				cmdAyu.setMnemonic('y');
			} else if (id == 1) {
				cmdAyu.setMnemonic('H');
			}
			restricciones[PANEL_SUR].gridx++;
			panelesGui[PANEL_SUR].add(cmdSal = new GuiBoton(BOT_GUI[BOTON_SALIR][id]), restricciones[PANEL_SUR]);
			cmdSal.setForeground(colores[PANEL_SUR][1]);
			cmdSal.setBackground(colores[PANEL_SUR][2]);
			cmdSal.setFont(fBoton);

			// Eventos.
			cmdSal.addActionListener(this);
			cmdSal.addKeyListener(this);
			if (id == 0) {
				cmdSal.setMnemonic('S');
			} else if (id == 1) {
				cmdSal.setMnemonic('E');
			}
			break;
		case 5: // Aceptar-Eliminar-Ayuda-Salir.
			// Etiqueta y agrega al panel sur.
			panelesGui[PANEL_SUR].add(cmdAce = new GuiBoton(BOT_GUI[BOTON_ACEPTAR][id]), restricciones[PANEL_SUR]);
			cmdAce.setForeground(colores[PANEL_SUR][1]);
			cmdAce.setBackground(colores[PANEL_SUR][2]);
			cmdAce.setFont(fBoton);

			// Eventos.
			cmdAce.addActionListener(this);
			cmdAce.addKeyListener(this);
			if (id == 0) {
				cmdAce.setMnemonic('A');
			} else if (id == 1) {
				cmdAce.setMnemonic('A');
			}
			restricciones[PANEL_SUR].gridx++;
			panelesGui[PANEL_SUR].add(cmdEli = new GuiBoton(BOT_GUI[BOTON_ELIMINAR][id]), restricciones[PANEL_SUR]);
			cmdEli.setForeground(colores[PANEL_SUR][1]);
			cmdEli.setBackground(colores[PANEL_SUR][2]);
			cmdEli.setFont(fBoton);

			// Eventos.
			cmdEli.addActionListener(this);
			cmdEli.addKeyListener(this);
			if (id == 0) {
				cmdEli.setMnemonic('E');
			} else if (id == 1) {
				cmdEli.setMnemonic('D');
			}
			restricciones[PANEL_SUR].gridx++;
			panelesGui[PANEL_SUR].add(cmdAyu = new GuiBoton(BOT_GUI[BOTON_AYUDA][id]), restricciones[PANEL_SUR]);
			cmdAyu.setForeground(colores[PANEL_SUR][1]);
			cmdAyu.setBackground(colores[PANEL_SUR][2]);
			cmdAyu.setFont(fBoton);

			// Eventos.
			cmdAyu.addActionListener(this);
			cmdAyu.addKeyListener(this);
			if (id == 0) {
				cmdAyu.setMnemonic('y');
			} else if (id == 1) {
				cmdAyu.setMnemonic('H');
			}
			restricciones[PANEL_SUR].gridx++;
			panelesGui[PANEL_SUR].add(cmdSal = new GuiBoton(BOT_GUI[BOTON_SALIR][id]), restricciones[PANEL_SUR]);
			cmdSal.setForeground(colores[PANEL_SUR][1]);
			cmdSal.setBackground(colores[PANEL_SUR][2]);
			cmdSal.setFont(fBoton);

			// Eventos.
			cmdSal.addActionListener(this);
			cmdSal.addKeyListener(this);
			if (id == 0) {
				cmdSal.setMnemonic('S');
			} else if (id == 1) {
				cmdSal.setMnemonic('E');
			}
			break;
		case 6: // Guardar-Eliminar-Cancelar-Ayuda-Salir.
			// Etiqueta y agrega al panel sur.
			panelesGui[PANEL_SUR].add(cmdGua = new GuiBoton(BOT_GUI[BOTON_GUARDAR][id]), restricciones[PANEL_SUR]);
			cmdGua.setForeground(colores[PANEL_SUR][1]);
			cmdGua.setBackground(colores[PANEL_SUR][2]);
			cmdGua.setFont(fBoton);

			// Eventos.
			cmdGua.addActionListener(this);
			cmdGua.addKeyListener(this);
			if (id == 0) {
				cmdGua.setMnemonic('G');
			} else if (id == 1) {
				cmdGua.setMnemonic('S');
			}
			restricciones[PANEL_SUR].gridx++;
			panelesGui[PANEL_SUR].add(cmdEli = new GuiBoton(BOT_GUI[BOTON_ELIMINAR][id]), restricciones[PANEL_SUR]);
			cmdEli.setForeground(colores[PANEL_SUR][1]);
			cmdEli.setBackground(colores[PANEL_SUR][2]);
			cmdEli.setFont(fBoton);

			// Eventos.
			cmdEli.addActionListener(this);
			cmdEli.addKeyListener(this);
			if (id == 0) {
				cmdEli.setMnemonic('E');
			} else if (id == 1) {
				cmdEli.setMnemonic('D');
			}
			restricciones[PANEL_SUR].gridx++;
			panelesGui[PANEL_SUR].add(cmdCan = new GuiBoton(BOT_GUI[BOTON_CANCELAR][id]), restricciones[PANEL_SUR]);
			cmdCan.setForeground(colores[PANEL_SUR][1]);
			cmdCan.setBackground(colores[PANEL_SUR][2]);
			cmdCan.setFont(fBoton);

			// Eventos.
			cmdCan.addActionListener(this);
			cmdCan.addKeyListener(this);
			if (id == 0) {
				cmdCan.setMnemonic('C');
			} else if (id == 1) {
				cmdCan.setMnemonic('C');
			}
			restricciones[PANEL_SUR].gridx++;
			panelesGui[PANEL_SUR].add(cmdAyu = new GuiBoton(BOT_GUI[BOTON_AYUDA][id]), restricciones[PANEL_SUR]);
			cmdAyu.setForeground(colores[PANEL_SUR][1]);
			cmdAyu.setBackground(colores[PANEL_SUR][2]);
			cmdAyu.setFont(fBoton);

			// Eventos.
			cmdAyu.addActionListener(this);
			cmdAyu.addKeyListener(this);
			if (id == 0) {
				cmdAyu.setMnemonic('y');
			} else if (id == 1) {
				cmdAyu.setMnemonic('H');
			}
			restricciones[PANEL_SUR].gridx++;
			panelesGui[PANEL_SUR].add(cmdSal = new GuiBoton(BOT_GUI[BOTON_SALIR][id]), restricciones[PANEL_SUR]);
			cmdSal.setForeground(colores[PANEL_SUR][1]);
			cmdSal.setBackground(colores[PANEL_SUR][2]);
			cmdSal.setFont(fBoton);

			// Eventos.
			cmdSal.addActionListener(this);
			cmdSal.addKeyListener(this);
			if (id == 0) {
				cmdSal.setMnemonic('S');
			} else if (id == 1) {
				cmdSal.setMnemonic('E');
			}
			break;
		case 7: // Guardar-Importar-Cancelar-Ayuda-Salir.
			// Etiqueta y agrega al panel sur.
			panelesGui[PANEL_SUR].add(cmdGua = new GuiBoton(BOT_GUI[BOTON_GUARDAR][id]), restricciones[PANEL_SUR]);
			cmdGua.setForeground(colores[PANEL_SUR][1]);
			cmdGua.setBackground(colores[PANEL_SUR][2]);
			cmdGua.setFont(fBoton);

			// Eventos.
			cmdGua.addActionListener(this);
			cmdGua.addKeyListener(this);
			if (id == 0) {
				cmdGua.setMnemonic('G');
			} else if (id == 1) {
				cmdGua.setMnemonic('S');
			}
			restricciones[PANEL_SUR].gridx++;
			panelesGui[PANEL_SUR].add(cmdImport = new GuiBoton(BOT_GUI[BOTON_IMPORTAR][id]), restricciones[PANEL_SUR]);
			cmdImport.setForeground(colores[PANEL_SUR][1]);
			cmdImport.setBackground(colores[PANEL_SUR][2]);
			cmdImport.setFont(fBoton);

			// Eventos.
			cmdImport.addActionListener(this);
			cmdImport.addKeyListener(this);
			if (id == 0) {
				cmdImport.setMnemonic('I');
			} else if (id == 1) {
				cmdImport.setMnemonic('I');
			}
			restricciones[PANEL_SUR].gridx++;
			panelesGui[PANEL_SUR].add(cmdCan = new GuiBoton(BOT_GUI[BOTON_CANCELAR][id]), restricciones[PANEL_SUR]);
			cmdCan.setForeground(colores[PANEL_SUR][1]);
			cmdCan.setBackground(colores[PANEL_SUR][2]);
			cmdCan.setFont(fBoton);

			// Eventos.
			cmdCan.addActionListener(this);
			cmdCan.addKeyListener(this);
			if (id == 0) {
				cmdCan.setMnemonic('C');
			} else if (id == 1) {
				cmdCan.setMnemonic('C');
			}
			restricciones[PANEL_SUR].gridx++;
			panelesGui[PANEL_SUR].add(cmdAyu = new GuiBoton(BOT_GUI[BOTON_AYUDA][id]), restricciones[PANEL_SUR]);
			cmdAyu.setForeground(colores[PANEL_SUR][1]);
			cmdAyu.setBackground(colores[PANEL_SUR][2]);
			cmdAyu.setFont(fBoton);

			// Eventos.
			cmdAyu.addActionListener(this);
			cmdAyu.addKeyListener(this);
			if (id == 0) {
				cmdAyu.setMnemonic('y');
			} else if (id == 1) {
				cmdAyu.setMnemonic('H');
			}
			restricciones[PANEL_SUR].gridx++;
			panelesGui[PANEL_SUR].add(cmdSal = new GuiBoton(BOT_GUI[BOTON_SALIR][id]), restricciones[PANEL_SUR]);
			cmdSal.setForeground(colores[PANEL_SUR][1]);
			cmdSal.setBackground(colores[PANEL_SUR][2]);
			cmdSal.setFont(fBoton);

			// Eventos.
			cmdSal.addActionListener(this);
			cmdSal.addKeyListener(this);
			if (id == 0) {
				cmdSal.setMnemonic('S');
			} else if (id == 1) {
				cmdSal.setMnemonic('E');
			}

			break;

		case 8: // Imprimir-Ayuda-Salir.
			// Etiqueta y agrega al panel sur.
			panelesGui[PANEL_SUR].add(cmdImp = new GuiBoton(BOT_GUI[BOTON_IMPRIMIR][id]), restricciones[PANEL_SUR]);
			cmdImp.setForeground(colores[PANEL_SUR][1]);
			cmdImp.setBackground(colores[PANEL_SUR][2]);
			cmdImp.setFont(fBoton);

			// Eventos.
			cmdImp.addActionListener(this);
			cmdImp.addKeyListener(this);
			if (id == 0) {
				cmdImp.setMnemonic('I');
			} else if (id == 1) {
				cmdImp.setMnemonic('P');
			}

			// Siguiente columna.
			restricciones[PANEL_SUR].gridx++;

			// Etiqueta y agrega al panel sur.
			panelesGui[PANEL_SUR].add(cmdAyu = new GuiBoton(BOT_GUI[BOTON_AYUDA][id]), restricciones[PANEL_SUR]);
			cmdAyu.setForeground(colores[PANEL_SUR][1]);
			cmdAyu.setBackground(colores[PANEL_SUR][2]);
			cmdAyu.setFont(fBoton);

			// Eventos.
			cmdAyu.addActionListener(this);
			cmdAyu.addKeyListener(this);
			if (id == 0) {
				cmdAyu.setMnemonic('y');
			} else if (id == 1) {
				cmdAyu.setMnemonic('H');
			}

			// Siguiente columna.
			restricciones[PANEL_SUR].gridx++;
			panelesGui[PANEL_SUR].add(cmdSal = new GuiBoton(BOT_GUI[BOTON_SALIR][id]), restricciones[PANEL_SUR]);
			cmdSal.setForeground(colores[PANEL_SUR][1]);
			cmdSal.setBackground(colores[PANEL_SUR][2]);
			cmdSal.setFont(fBoton);

			// Eventos.
			cmdSal.addActionListener(this);
			cmdSal.addKeyListener(this);
			if (id == 0) {
				cmdSal.setMnemonic('S');
			} else if (id == 1) {
				cmdSal.setMnemonic('E');
			}
			break;
		case 9: // ABM.
		case 12: // ABM con copiar.
			// Etiqueta y agrega al panel sur.
			panelesGui[PANEL_SUR].add(cmdAgr = new GuiBoton(BOT_GUI[BOTON_AGREGAR][id]), restricciones[PANEL_SUR]);
			cmdAgr.setForeground(colores[PANEL_SUR][1]);
			cmdAgr.setBackground(colores[PANEL_SUR][2]);
			cmdAgr.setFont(fBoton);

			// Eventos.
			cmdAgr.addActionListener(this);
			cmdAgr.addKeyListener(this);
			if (id == 0) {
				cmdAgr.setMnemonic('A');
			} else if (id == 1) {
				cmdAgr.setMnemonic('A');
			}
			// Siguiente columna.
			restricciones[PANEL_SUR].gridx++;

			// Etiqueta y agrega al panel sur.
			panelesGui[PANEL_SUR].add(cmdMod = new GuiBoton(BOT_GUI[BOTON_MODIFICAR][id]), restricciones[PANEL_SUR]);
			cmdMod.setForeground(colores[PANEL_SUR][1]);
			cmdMod.setBackground(colores[PANEL_SUR][2]);
			cmdMod.setFont(fBoton);
			cmdMod.setEnabled(false);

			// Eventos.
			cmdMod.addActionListener(this);
			cmdMod.addKeyListener(this);
			if (id == 0) {
				cmdMod.setMnemonic('M');
			} else if (id == 1) {
				cmdMod.setMnemonic('M');
			}
			// Siguiente columna.
			restricciones[PANEL_SUR].gridx++;

			// Etiqueta y agrega al panel sur.
			panelesGui[PANEL_SUR].add(cmdEli = new GuiBoton(BOT_GUI[BOTON_ELIMINAR][id]), restricciones[PANEL_SUR]);
			cmdEli.setForeground(colores[PANEL_SUR][1]);
			cmdEli.setBackground(colores[PANEL_SUR][2]);
			cmdEli.setFont(fBoton);
			cmdEli.setEnabled(false);

			// Eventos.
			cmdEli.addActionListener(this);
			cmdEli.addKeyListener(this);
			if (id == 0) {
				cmdEli.setMnemonic('E');
			} else if (id == 1) {
				cmdEli.setMnemonic('D');
			}

			// Siguiente columna.
			restricciones[PANEL_SUR].gridx++;

			// Etiqueta y agrega al panel sur.
			panelesGui[PANEL_SUR].add(cmdTod = new GuiBoton(BOT_GUI[BOTON_TODOS][id]), restricciones[PANEL_SUR]);
			cmdTod.setForeground(colores[PANEL_SUR][1]);
			cmdTod.setBackground(colores[PANEL_SUR][2]);
			cmdTod.setFont(fBoton);

			// Eventos.
			cmdTod.addActionListener(this);
			cmdTod.addKeyListener(this);
			if (id == 0) {
				cmdTod.setMnemonic('T');
			} else if (id == 1) {
				cmdTod.setMnemonic('l');
			}

			// Siguiente columna.
			restricciones[PANEL_SUR].gridx++;

			// Etiqueta y agrega al panel sur.
			panelesGui[PANEL_SUR].add(cmdAyu = new GuiBoton(BOT_GUI[BOTON_AYUDA][id]), restricciones[PANEL_SUR]);
			cmdAyu.setForeground(colores[PANEL_SUR][1]);
			cmdAyu.setBackground(colores[PANEL_SUR][2]);
			cmdAyu.setFont(fBoton);
			// Eventos.
			cmdAyu.addActionListener(this);
			cmdAyu.addKeyListener(this);
			if (id == 0) {
				cmdAyu.setMnemonic('y');
			} else if (id == 1) {
				cmdAyu.setMnemonic('H');
			}
			// Siguiente columna.
			restricciones[PANEL_SUR].gridx++;

			// Etiqueta y agrega al panel sur.
			panelesGui[PANEL_SUR].add(cmdSal = new GuiBoton(BOT_GUI[BOTON_SALIR][id]), restricciones[PANEL_SUR]);
			cmdSal.setForeground(colores[PANEL_SUR][1]);
			cmdSal.setBackground(colores[PANEL_SUR][2]);
			cmdSal.setFont(fBoton);

			// Eventos.
			cmdSal.addActionListener(this);
			cmdSal.addKeyListener(this);
			if (id == 0) {
				cmdSal.setMnemonic('S');
			} else if (id == 1) {
				cmdSal.setMnemonic('E');
			}
			break;
		case 10: // Si-No.
			// Etiqueta y agrega al panel sur.
			panelesGui[PANEL_SUR].add(cmdSi = new GuiBoton(BOT_GUI[BOTON_SI][id]), restricciones[PANEL_SUR]);
			cmdSi.setForeground(colores[PANEL_SUR][1]);
			cmdSi.setBackground(colores[PANEL_SUR][2]);
			cmdSi.setFont(fBoton);
			// Eventos.
			cmdSi.addActionListener(this);
			cmdSi.addKeyListener(this);
			if (id == 0) {
				cmdSi.setMnemonic('S');
			} else if (id == 1) {
				cmdSi.setMnemonic('Y');
			}

			// Siguiente columna.
			restricciones[PANEL_SUR].gridx++;

			// Etiqueta y agrega al panel sur.
			panelesGui[PANEL_SUR].add(cmdNo = new GuiBoton(BOT_GUI[BOTON_NO][id]), restricciones[PANEL_SUR]);
			cmdNo.setForeground(colores[PANEL_SUR][1]);
			cmdNo.setBackground(colores[PANEL_SUR][2]);
			cmdNo.setFont(fBoton);
			// Eventos.
			cmdNo.addActionListener(this);
			cmdNo.addKeyListener(this);
			if (id == 0) {
				cmdNo.setMnemonic('N');
			} else if (id == 1) {
				cmdNo.setMnemonic('N');
			}
			break;
		case 11: // Siguiente-Salir.
			// Etiqueta y agrega al panel sur.
			panelesGui[PANEL_SUR].add(cmdSig = new GuiBoton(BOT_GUI[BOTON_SIGUIENTE][id]), restricciones[PANEL_SUR]);
			cmdSig.setForeground(colores[PANEL_SUR][1]);
			cmdSig.setBackground(colores[PANEL_SUR][2]);
			cmdSig.setFont(fBoton);
			// Eventos.
			cmdSig.addActionListener(this);
			cmdSig.addKeyListener(this);
			if (id == 0) {
				cmdSig.setMnemonic('i');
			} else if (id == 1) {
				cmdSig.setMnemonic('N');
			}
			// Siguiente columna.
			restricciones[PANEL_SUR].gridx++;

			// Etiqueta y agrega al panel sur.
			panelesGui[PANEL_SUR].add(cmdSal = new GuiBoton(BOT_GUI[BOTON_SALIR][id]), restricciones[PANEL_SUR]);
			cmdSal.setForeground(colores[PANEL_SUR][1]);
			cmdSal.setBackground(colores[PANEL_SUR][2]);
			cmdSal.setFont(fBoton);
			// Eventos.
			cmdSal.addActionListener(this);
			cmdSal.addKeyListener(this);
			if (id == 0) {
				cmdSal.setMnemonic('S');
			} else if (id == 1) {
				cmdSal.setMnemonic('E');
			}
			break;
		default:
		}
	}// End

	/**
	 * Asigna el evento a un boton de la botonera.
	 * 
	 * @param idBoton       Indice del boton en BOT_GUI (constantes BOTON_*).
	 * @param clase         Clase.
	 * @param metodo        Metodo de esta clase.
	 * @param argumento     Argumento.
	 */
	public void setBotonesListener(int idBoton, String clase, String metodo, Object argumento) {
		Object[] args = { clase, metodo, argumento };
		// The key is the button text in the current language, for example "Guardar" when id is 0
		// or "Save" when id is 1. actionPerformed looks callbacks up by that same text, so id must
		// not change after registration. idBoton must be one of the BOTON_* values (0 to 18), or
		// the array index fails.
		getAccionesBotonera().put(String.valueOf(BOT_GUI[idBoton][id]), args);
	}// End

	/**
	 * Si se selecciono la opcion de agregar o modificar se debe presionar el boton
	 */
	public void presionarAgregar() {
		try {
			// This method only makes sense for ABM layouts. With any other layout the first unset
			// button throws, the catch swallows it, and agrega is never set, because it is
			// assigned after all the button changes.
			cmdGua.setEnabled(true);
			cmdCan.setEnabled(true);
			cmdAgr.setEnabled(false);
			cmdMod.setEnabled(false);
			cmdEli.setEnabled(false);
			cmdTod.setEnabled(false);
			cmdSal.setEnabled(false);
			if (tipoBotonera == ABM_COPIAR) {
				cmdCopiar.setEnabled(false);
			}
			cmdInicio.setEnabled(false);
			cmdAnterior.setEnabled(false);
			cmdPosterior.setEnabled(false);
			cmdFin.setEnabled(false);
			agrega = true;
			// Index 0 counts only GuiTextField objects, in insertion order.
			setCajaTxtFoco(0);
		} catch (Exception e) {
		}

	}// End

	/**
	 * Permite definir los parametros para un nuevo objeto.
	 */
	public void definirParametrosObjeto(int panel, int cooX, int cooY, int ancho, int alto) {
		// These constraints are shared by every add to the panel and overwritten on each call.
		// GridBagLayout copies the constraints when a component is added, so they must be set
		// before the add, and earlier components are not affected.
		restricciones[panel].gridx = cooX;
		restricciones[panel].gridy = cooY;
		restricciones[panel].gridwidth = ancho;
		restricciones[panel].gridheight = alto;
	}// End

	/**
	 * Ajusta la ventana.
	 */
	public void ajustarVentana() {
		pack();
		// The cap permanently lowers cantidadScrolls, so tables added later never raise it above
		// 3.
		if (cantidadScrolls > maxCantScrollsXsolapa) {
			cantidadScrolls = maxCantScrollsXsolapa;
		}
		// Each counted table adds 5 px to both width and height after pack. Example: 2 tables add
		// 10 px; 5 tables are capped at 3 and add 15 px.
		int nuevoAncho = getPreferredSize().width + (cantidadScrolls * holguraScrolls);
		int nuevoAlto = getPreferredSize().height + (cantidadScrolls * holguraScrolls);
		this.setMinimumSize(new Dimension(nuevoAncho, nuevoAlto));
		this.setSize(new Dimension(nuevoAncho, nuevoAlto));
	}// End

	/**
	 * Ajusta la ventana.
	 * 
	 * @param ancho Ancho de la ventana en pixeles.
	 * @param alto Alto de la ventana en pixeles.
	 */
	public void ajustarVentana(int ancho, int alto) {
		pack();
		this.setMinimumSize(new Dimension(ancho, alto));
		this.setSize(new Dimension(ancho, alto));
	}// End

	/**
	 * Centra la ventana.
	 */
	public void centrarVentana() {
		Dimension winDim = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension diaDim = getSize();

		Dimension ventana = new Dimension(100, 100);
		// Example: on a 1920x1080 screen a 400x300 dialog goes to (760, 390). A dialog larger than
		// the screen gets a negative position.
		ventana.width = (winDim.width - diaDim.width) / 2;
		ventana.height = (winDim.height - diaDim.height) / 2;
		setLocation(ventana.width, ventana.height);
	}// End

	/**
	 * Centra la ventana.
	 * 
	 * @param winDim Dimension de una ventana.
	 */
	public void centrarVentana(Dimension winDim) {
		Dimension diaDim = getSize();

		Dimension ventana = new Dimension(100, 100);
		ventana.width = (winDim.width - diaDim.width) / 2;
		ventana.height = (winDim.height - diaDim.height) / 2;
		setLocation(ventana.width, ventana.height);
	}// End

	/**
	 * Obtiene el titulo de la ventana.
	 * 
	 * @return El titulo de la ventana.
	 */
	public String getTitulo() {
		return titulo;
	}// End

	/**
	 * Define el titulo de la ventana.
	 *
	 * @param titulo El titulo por nombrar.
	 */
	public void setTitulo(String titulo) {
		this.titulo = titulo;
		this.setTitle(titulo);
	}// End

	/**
	 * Define el icono de la ventana.
	 */
	public void setIcono(ImageIcon icono) {
		this.setIconImage(icono.getImage());
	}// End

	/**
	 * Metodo que permite borrar y cerrar la interface.
	 */
	@Override
	public void dispose() {
		// The maps are nulled before the Swing dispose. Listeners that still fire afterwards must
		// check objetos for null, and every accessor by name fails after this point.
		objetos = null;
		this.acciones = null;
		this.accionesBotonera = null;
		this.finestra = null;
		super.dispose();
		this.removeAll();
		System.gc();
	}// End

	public HashMap<String, Object[]> getAcciones() {
		return acciones;
	}// End

	public void setAcciones(HashMap<String, Object[]> acciones) {
		this.acciones = acciones;
	}// End

	public HashMap<String, Object[]> getAccionesBotonera() {
		return accionesBotonera;
	}// End

	public void setAccionesBotonera(HashMap<String, Object[]> accionesBotonera) {
		this.accionesBotonera = accionesBotonera;
	}// End

	/**
	 * Permite correr la interface en caso de errores
	 */
	public void errorEnInterface() {
		// The window is moved 8 px down-right and back 6 times (0 to 5 inclusive), with 5 ms
		// sleeps, so the calling thread blocks for about 60 ms. The window ends at its starting
		// position.
		int tiempoDeEspera = 5, iteracciones = 5, pixeles = 8;
		for (int i = 0; i <= iteracciones; i++) {
			this.setLocation(this.getLocation().x + pixeles, this.getLocation().y + pixeles);
			try {
				Thread.sleep(tiempoDeEspera);
			} catch (Exception e) {
			}

			this.setLocation(this.getLocation().x - pixeles, this.getLocation().y - pixeles);
			try {
				Thread.sleep(tiempoDeEspera);
			} catch (Exception e) {
			}
		}
	}// End

	/**
	 * Limpia las cajas de texto (objetos).
	 */
	public void vaciarInterface() {
		// Labels, images, sliders, trees and calendar boxes are left as they are; only text boxes,
		// text areas, combos, checkboxes and tables are reset.
		Iterator it = objetos.keySet().iterator();
		while (it.hasNext()) {
			Object obj = objetos.get(it.next());
			// The empty text is set between apagarValidacion and prenderValidacion. Reordering
			// these calls changes whether the clear goes through the field's validation.
			if (obj instanceof GuiTextField) {
				((GuiTextField) obj).apagarValidacion();
				((GuiTextField) obj).setText("");
				((GuiTextField) obj).prenderValidacion();
			} else if (obj instanceof GuiTextArea) {
				((GuiTextArea) obj).setText("");
			} else if (obj instanceof GuiCombo) {
				// Index 0 is the blank item each combo is created with, as long as it was not
				// removed. Combos with no items throw, and the exception is ignored.
				try {
					((GuiCombo) obj).setSelectedIndex(0);
				} catch (Exception e) {
				}
			} else if (obj instanceof GuiCheckBox) {
				((GuiCheckBox) obj).setSelected(false);
			} else if (obj instanceof Tabla) {
				((Tabla) obj).vaciarOptimizado();
			}
		}
	}// End

	public int indiceAgrega = 0;

	public void setBotonPresionar(String textoBoton) {
		// The auxiliary button only serves as the event source. Dispatch depends on the command
		// text, which must equal a BOT_GUI entry in the current language (compared ignoring case).
		GuiBoton bto = new GuiBoton("bto");// boton auxiliar como origen del evento
		actionPerformed(new ActionEvent(bto, ActionEvent.ACTION_PERFORMED, textoBoton));
		bto = null;
	}

	@Override
	public void actionPerformed(ActionEvent ae) {
		try {
			// Evalua el boton aceptar.
			if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_ACEPTAR][id])) {
				// Evalua en que tipo de botonera se encuentra la ventana.
				switch (tipoBotonera) {
				case 1: // Aceptar
					setVisible(false);
					dispose();
					// The single Aceptar layout closes the dialog without looking up any callback.
					// Layouts 2 to 5 run the callback and leave the window open.
					break;
				case 2: // Aceptar-Salir
				case 3: // Aceptar-Ayuda-Salir.
				case 4: // Aceptar-Cancelar-Ayuda-Salir.
				case 5: // Aceptar-Eliminar-Ayuda-Salir.
					if (accionesBotonera.get(BOT_GUI[BOTON_ACEPTAR][id]) != null) {
						try {
							// Every botonera callback is looked up with getDeclaredMethod on the
							// named class, with parameters (Finestra_JDialog, Object). Inherited
							// methods are not found. The receiver passed to invoke is this dialog,
							// so in another class the method has to be static. The Object argument
							// is slot 2 of the registration.
							Object[] argumento = { this, accionesBotonera.get(BOT_GUI[BOTON_ACEPTAR][id])[2] };
							Class[] argumentos = { Finestra_JDialog.class, Object.class };
							// Slot 0 of the registration is the fully qualified class name and
							// slot 1 the method name, as stored by setBotonesListener.
							Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[BOTON_ACEPTAR][id])[0])
									.getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[BOTON_ACEPTAR][id])[1],
											argumentos);
							ejecuta.invoke(this, argumento);
						} catch (java.lang.reflect.InvocationTargetException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (java.lang.IllegalAccessException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (Exception ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						}
					} else {
						System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_ACEPTAR][id]);
					}
					break;
				default:
				}
			} // Fin evaluar boton aceptar.
			// Evalua el boton agregar.
			else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_AGREGAR][id])) {
				// obtiene el tipo de botonera.
				switch (tipoBotonera) {
				case 9: // ABM.
				case 12: // ABM con copia.
					// The fields are cleared and add mode is entered before the callback runs. The
					// callback therefore sees empty fields, agrega already true, and focus on the
					// first text box.
					vaciarInterface();
					presionarAgregar();
					if (accionesBotonera.get(BOT_GUI[BOTON_AGREGAR][id]) != null) {
						try {
							Object[] argumento = { this, accionesBotonera.get(BOT_GUI[BOTON_AGREGAR][id])[2] };
							Class[] argumentos = { Finestra_JDialog.class, Object.class };
							Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[BOTON_AGREGAR][id])[0])
									.getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[BOTON_AGREGAR][id])[1],
											argumentos);
							ejecuta.invoke(this, argumento);
						} catch (java.lang.reflect.InvocationTargetException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (java.lang.IllegalAccessException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (Exception ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						}
					} else {
						System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_AGREGAR][id]);
					}
					break;
				default:
				}
			}
			// Fin evaluar boton agregar. Evalua el boton modificar.
			else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_MODIFICAR][id])) {
				// obtiene el tipo de botonera.
				switch (tipoBotonera) {
				case 9: // ABM.
				case 12: // ABM con copia.
					// Modificar leaves add mode, but it does not enable Guardar.
					agrega = false;
					if (accionesBotonera.get(BOT_GUI[BOTON_MODIFICAR][id]) != null) {
						try {
							Object[] argumento = { this, accionesBotonera.get(BOT_GUI[BOTON_MODIFICAR][id])[2] };
							Class[] argumentos = { Finestra_JDialog.class, Object.class };
							Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[BOTON_MODIFICAR][id])[0])
									.getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[BOTON_MODIFICAR][id])[1],
											argumentos);
							ejecuta.invoke(this, argumento);
						} catch (java.lang.reflect.InvocationTargetException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (java.lang.IllegalAccessException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (Exception ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						}
					} else {
						System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_MODIFICAR][id]);
					}
					setCajaTxtFoco(0);
					break;
				default:
				}
			}
			// Fin evaluar boton modificar. Evalua el boton Eliminar.
			else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_ELIMINAR][id])) {
				// obtiene el tipo de botonera.
				switch (tipoBotonera) {
				case 5: // Aceptar-Eliminar-Ayuda-Salir.
				case 6: // Guardar-Eliminar-Cancelar-Ayuda-Salir.
					if (accionesBotonera.get(BOT_GUI[BOTON_ELIMINAR][id]) != null) {
						try {
							Object[] argumento = { this, accionesBotonera.get(BOT_GUI[BOTON_ELIMINAR][id])[2] };
							Class[] argumentos = { Finestra_JDialog.class, Object.class };
							Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[BOTON_ELIMINAR][id])[0])
									.getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[BOTON_ELIMINAR][id])[1],
											argumentos);
							ejecuta.invoke(this, argumento);
						} catch (java.lang.reflect.InvocationTargetException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (java.lang.IllegalAccessException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (Exception ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						}
					} else {
						System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_ELIMINAR][id]);
					}
					// Both deletion layouts clear all fields after the callback, whether it
					// succeeded or not. ABM layouts also leave add mode and focus the first text
					// box.
					vaciarInterface();
					break;
				case 9: // ABM.
				case 12: // ABM con copia.
					agrega = false;
					if (accionesBotonera.get(BOT_GUI[BOTON_ELIMINAR][id]) != null) {
						try {
							Object[] argumento = { this, accionesBotonera.get(BOT_GUI[BOTON_ELIMINAR][id])[2] };
							Class[] argumentos = { Finestra_JDialog.class, Object.class };
							Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[BOTON_ELIMINAR][id])[0])
									.getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[BOTON_ELIMINAR][id])[1],
											argumentos);
							ejecuta.invoke(this, argumento);
						} catch (java.lang.reflect.InvocationTargetException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (java.lang.IllegalAccessException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (Exception ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						}
					} else {
						System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_ELIMINAR][id]);
					}
					vaciarInterface();
					setCajaTxtFoco(0);
					break;
				default:
				}
			}
			// Final evaluar boton Eliminar. Inicia evalua cmdTod.
			else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_TODOS][id])) {
				// obtiene el tipo de botonera.
				switch (tipoBotonera) {
				case 9: // ABM.
				case 12: // ABM con copia.
					if (accionesBotonera.get(BOT_GUI[BOTON_TODOS][id]) != null) {
						try {
							Object[] argumento = { this, accionesBotonera.get(BOT_GUI[BOTON_TODOS][id])[2] };
							Class[] argumentos = { Finestra_JDialog.class, Object.class };
							Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[BOTON_TODOS][id])[0])
									.getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[BOTON_TODOS][id])[1],
											argumentos);
							ejecuta.invoke(this, argumento);
						} catch (java.lang.reflect.InvocationTargetException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (java.lang.IllegalAccessException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (Exception ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						}
					} else {
						System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_TODOS][id]);
					}
					if (tipoBotonera == ABM || tipoBotonera == ABM_COPIAR) {
						cmdMod.setEnabled(true);
						cmdEli.setEnabled(true);
					}
					break;
				default:
				}
			}
			// Final evaluar boton cmdTod. Inicia evalua cmdGua.
			else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_GUARDAR][id])) {
				// obtiene el tipo de botonera.
				switch (tipoBotonera) {
				case 6: // Guardar-Eliminar-Cancelar-Ayuda-Salir.
				case 7: // Guardar-Importar-Cancelar-Ayuda-Salir.
					if (accionesBotonera.get(BOT_GUI[BOTON_GUARDAR][id]) != null) {
						try {
							Object[] argumento = { this, accionesBotonera.get(BOT_GUI[BOTON_GUARDAR][id])[2] };
							Class[] argumentos = { Finestra_JDialog.class, Object.class };
							Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[BOTON_GUARDAR][id])[0])
									.getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[BOTON_GUARDAR][id])[1],
											argumentos);
							ejecuta.invoke(this, argumento);
						} catch (java.lang.reflect.InvocationTargetException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (java.lang.IllegalAccessException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (Exception ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						}
					} else {
						System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_GUARDAR][id]);
					}
					break;
				case 9: // ABM.
				case 12: // ABM con copia.
					// Outside add mode, Guardar does nothing in ABM layouts: no callback and no
					// button changes. Only presionarAgregar and Copiar set agrega and enable
					// Guardar.
					if (agrega) {
						boolean grabado = true; // sale del alta solo si se grabo
						if (accionesBotonera.get(BOT_GUI[BOTON_GUARDAR][id]) != null) {
							try {
								Object[] argumento = { this, accionesBotonera.get(BOT_GUI[BOTON_GUARDAR][id])[2] };
								Class[] argumentos = { Finestra_JDialog.class, Object.class };
								Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[BOTON_GUARDAR][id])[0])
										.getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[BOTON_GUARDAR][id])[1],
												argumentos);
								ejecuta.invoke(this, argumento);
							} catch (java.lang.reflect.InvocationTargetException ex) {
								System.out.println("ex: " + ex + ": " + ex.getMessage());
								// Only an exception thrown inside the callback keeps the dialog in
								// add mode. A missing class or method, an access error, or no
								// registration at all still counts as saved and restores the
								// buttons.
								grabado = false;
							} catch (java.lang.IllegalAccessException ex) {
								System.out.println("ex: " + ex + ": " + ex.getMessage());
							} catch (Exception ex) {
								System.out.println("ex: " + ex + ": " + ex.getMessage());
							}
						} else {
							System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_GUARDAR][id]);
						}
						if (grabado) {
							cmdGua.setEnabled(false);
							cmdCan.setEnabled(true);
							cmdAgr.setEnabled(true);
							cmdMod.setEnabled(true);
							cmdEli.setEnabled(true);
							cmdTod.setEnabled(true);
							cmdSal.setEnabled(true);
							cmdInicio.setEnabled(true);
							cmdAnterior.setEnabled(true);
							cmdPosterior.setEnabled(true);
							cmdFin.setEnabled(true);
							if (tipoBotonera == ABM_COPIAR) {
								cmdCopiar.setEnabled(true);
							}
							agrega = false;
						}
						setCajaTxtFoco(0);
					}
					break;
				default:
				}
			}
			// Final evaluar boton cmdGua. Inicia evalua cmdCan.
			else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_CANCELAR][id])) {
				// obtiene el tipo de botonera.
				switch (tipoBotonera) {
				case 6: // Guardar-Eliminar-Cancelar-Ayuda-Salir.
				case 7: // Guardar-Importar-Cancelar-Ayuda-Salir.
					if (accionesBotonera.get(BOT_GUI[BOTON_CANCELAR][id]) != null) {
						try {
							Object[] argumento = { this, accionesBotonera.get(BOT_GUI[BOTON_CANCELAR][id])[2] };
							Class[] argumentos = { Finestra_JDialog.class, Object.class };
							Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[BOTON_CANCELAR][id])[0])
									.getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[BOTON_CANCELAR][id])[1],
											argumentos);
							ejecuta.invoke(this, argumento);
						} catch (java.lang.reflect.InvocationTargetException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (java.lang.IllegalAccessException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (Exception ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						}
					} else {
						System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_CANCELAR][id]);
					}
					break;
				case 9: // ABM.
				case 12: // ABM con copia.
					// habilitar las botonaras
					cmdGua.setEnabled(false);
					cmdCan.setEnabled(true);
					cmdAgr.setEnabled(true);
					cmdMod.setEnabled(false);
					cmdEli.setEnabled(false);
					cmdTod.setEnabled(true);
					cmdSal.setEnabled(true);
					cmdInicio.setEnabled(true);
					cmdAnterior.setEnabled(true);
					cmdPosterior.setEnabled(true);
					cmdFin.setEnabled(true);
					if (tipoBotonera == ABM_COPIAR) {
						cmdCopiar.setEnabled(true);
					}

					agrega = false;
					// borrar los valores de los objetos.
					vaciarInterface();

					// By the time this callback runs, the buttons are already restored and the
					// fields already cleared.
					if (accionesBotonera.get(BOT_GUI[BOTON_CANCELAR][id]) != null) {
						try {
							Object[] argumento = { this, accionesBotonera.get(BOT_GUI[BOTON_CANCELAR][id])[2] };
							Class[] argumentos = { Finestra_JDialog.class, Object.class };
							Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[BOTON_CANCELAR][id])[0])
									.getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[BOTON_CANCELAR][id])[1],
											argumentos);
							ejecuta.invoke(this, argumento);
						} catch (java.lang.reflect.InvocationTargetException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (java.lang.IllegalAccessException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (Exception ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						}
					} else {
						System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_CANCELAR][id]);
					}
					setCajaTxtFoco(0);
					break;
				default:
				}
			}
			// Final evaluar boton cmdCan. Inicia evalua cmdAyu.
			else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_AYUDA][id])) {
				try {
					// Ayuda is handled for every layout, including the F1 key. A missing
					// registration throws here and is swallowed without any message.
					Object[] argumento = { this, accionesBotonera.get(BOT_GUI[BOTON_AYUDA][id])[2] };
					Class[] argumentos = { Finestra_JDialog.class, Object.class };
					Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[BOTON_AYUDA][id])[0])
							.getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[BOTON_AYUDA][id])[1], argumentos);
					ejecuta.invoke(this, argumento);
				} catch (Exception ioe) {
				}

			}
			// Final evaluar boton cmdAyu. Inicia evalua cmdSal.
			else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_SALIR][id])) {
				// The dialog is hidden before the Salir callback and disposed after it. The
				// callback still sees the objects and their values, but the window is no longer
				// shown.
				setVisible(false);
				if (accionesBotonera.get(BOT_GUI[BOTON_SALIR][id]) != null) {
					try {
						Object[] argumento = { this, accionesBotonera.get(BOT_GUI[BOTON_SALIR][id])[2] };
						Class[] argumentos = { Finestra_JDialog.class, Object.class };
						Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[BOTON_SALIR][id])[0])
								.getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[BOTON_SALIR][id])[1],
										argumentos);
						ejecuta.invoke(this, argumento);
					} catch (java.lang.reflect.InvocationTargetException ex) {
						System.out.println("ex: " + ex + ": " + ex.getMessage());
					} catch (java.lang.IllegalAccessException ex) {
						System.out.println("ex: " + ex + ": " + ex.getMessage());
					} catch (Exception ex) {
						System.out.println("ex: " + ex + ": " + ex.getMessage());
					}
				}
				// dispose nulls objetos, which is why the GuiBoton search after this chain checks
				// for null before iterating.
				this.dispose();
			}
			// Final evaluar boton cmdSal. Inicia evalua cmdImport.
			else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_IMPORTAR][id])) {
				// obtiene el tipo de botonera.
				switch (tipoBotonera) {
				case 7: // Guardar-Importar-Cancelar-Ayuda-Salir.
					if (accionesBotonera.get(BOT_GUI[BOTON_IMPORTAR][id]) != null) {
						try {
							Object[] argumento = { this, accionesBotonera.get(BOT_GUI[BOTON_IMPORTAR][id])[2] };
							Class[] argumentos = { Finestra_JDialog.class, Object.class };
							Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[BOTON_IMPORTAR][id])[0])
									.getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[BOTON_IMPORTAR][id])[1],
											argumentos);
							ejecuta.invoke(this, argumento);
						} catch (java.lang.reflect.InvocationTargetException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (java.lang.IllegalAccessException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (Exception ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						}
					} else {
						System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_IMPORTAR][id]);
					}
					break;
				default:
				}
			}
			// Final evaluar boton cmdImport. Inicia evalua cmdSi.
			else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_SI][id])) {
				// obtiene el tipo de botonera.
				switch (tipoBotonera) {
				case 10: // Si-No.
					if (accionesBotonera.get(BOT_GUI[BOTON_SI][id]) != null) {
						try {
							Object[] argumento = { this, accionesBotonera.get(BOT_GUI[BOTON_SI][id])[2] };
							Class[] argumentos = { Finestra_JDialog.class, Object.class };
							Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[BOTON_SI][id])[0])
									.getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[BOTON_SI][id])[1],
											argumentos);
							ejecuta.invoke(this, argumento);
						} catch (java.lang.reflect.InvocationTargetException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (java.lang.IllegalAccessException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (Exception ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						}
					} else {
						System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_SI][id]);
					}
					break;
				default:
				}
			}
			// Final evaluar boton cmdSi. Inicia evalua cmdNo.
			else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_NO][id])) {
				// obtiene el tipo de botonera.
				switch (tipoBotonera) {
				case 10: // Si-No.
					if (accionesBotonera.get(BOT_GUI[BOTON_NO][id]) != null) {
						try {
							Object[] argumento = { this, accionesBotonera.get(BOT_GUI[BOTON_NO][id])[2] };
							Class[] argumentos = { Finestra_JDialog.class, Object.class };
							Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[BOTON_NO][id])[0])
									.getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[BOTON_NO][id])[1],
											argumentos);
							ejecuta.invoke(this, argumento);
						} catch (java.lang.reflect.InvocationTargetException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (java.lang.IllegalAccessException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (Exception ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						}
					} else {
						System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_NO][id]);
					}
					break;
				default:
				}
			}
			// Final evaluar boton cmdNo. Inicia evalua cmdSig.
			else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_SIGUIENTE][id])) {
				// obtiene el tipo de botonera.
				switch (tipoBotonera) {
				case 11: // Siguiente-Salir.
					if (accionesBotonera.get(BOT_GUI[BOTON_SIGUIENTE][id]) != null) {
						try {
							Object[] argumento = { this, accionesBotonera.get(BOT_GUI[BOTON_SIGUIENTE][id])[2] };
							Class[] argumentos = { Finestra_JDialog.class, Object.class };
							Method ejecuta = Class
									.forName((String) accionesBotonera.get(BOT_GUI[BOTON_SIGUIENTE][id])[0])
									.getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[BOTON_SIGUIENTE][id])[1],
											argumentos);
							ejecuta.invoke(this, argumento);
						} catch (java.lang.reflect.InvocationTargetException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (java.lang.IllegalAccessException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (Exception ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						}
					} else {
						System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_SIGUIENTE][id]);
					}
					break;
				default:
				}
			}
			// Final evaluar boton cmdSig. Inicia evalua cmdImp.
			else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_IMPRIMIR][id])) {
				// obtiene el tipo de botonera.
				switch (tipoBotonera) {
				case 8: // Imprimir-Ayuda-Salir.
					if (accionesBotonera.get(BOT_GUI[BOTON_IMPRIMIR][id]) != null) {
						try {
							Object[] argumento = { this, accionesBotonera.get(BOT_GUI[BOTON_IMPRIMIR][id])[2] };
							Class[] argumentos = { Finestra_JDialog.class, Object.class };
							Method ejecuta = Class
									.forName((String) accionesBotonera.get(BOT_GUI[BOTON_IMPRIMIR][id])[0])
									.getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[BOTON_IMPRIMIR][id])[1],
											argumentos);
							ejecuta.invoke(this, argumento);
						} catch (java.lang.reflect.InvocationTargetException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (java.lang.IllegalAccessException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (Exception ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						}
					} else {
						System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_IMPRIMIR][id]);
					}
					break;
				default:
				}
			}
			// Final evaluar boton cmdImp. Inicia evalua los botones de navegacion.
			else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_INICIO][id])) {
				try {
					if (accionesBotonera.get(BOT_GUI[BOTON_INICIO][id]) != null) {
						try {
							Object[] argumento = { this, accionesBotonera.get(BOT_GUI[BOTON_INICIO][id])[2] };
							Class[] argumentos = { Finestra_JDialog.class, Object.class };
							Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[BOTON_INICIO][id])[0])
									.getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[BOTON_INICIO][id])[1],
											argumentos);
							ejecuta.invoke(this, argumento);
						} catch (java.lang.reflect.InvocationTargetException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (java.lang.IllegalAccessException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (Exception ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						}
					} else {
						System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_INICIO][id]);
					}
					// Each navigation button enables Modificar and Eliminar after its callback,
					// and does so even when no callback is registered.
					if (tipoBotonera == ABM || tipoBotonera == ABM_COPIAR) {
						cmdMod.setEnabled(true);
						cmdEli.setEnabled(true);
					}
				} catch (Exception e) {
					// Reached when a navigation button is pressed in a layout where Modificar or
					// Eliminar were never created.
					System.out.println("Faltan definir metodos en botones");
				}
			} else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_ANTERIOR][id])) {
				try {
					if (accionesBotonera.get(BOT_GUI[BOTON_ANTERIOR][id]) != null) {
						try {
							Object[] argumento = { this, accionesBotonera.get(BOT_GUI[BOTON_ANTERIOR][id])[2] };
							Class[] argumentos = { Finestra_JDialog.class, Object.class };
							Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[BOTON_ANTERIOR][id])[0])
									.getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[BOTON_ANTERIOR][id])[1],
											argumentos);
							ejecuta.invoke(this, argumento);
						} catch (java.lang.reflect.InvocationTargetException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (java.lang.IllegalAccessException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (Exception ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						}
					} else {
						System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_ANTERIOR][id]);
					}
					if (tipoBotonera == ABM || tipoBotonera == ABM_COPIAR) {
						cmdMod.setEnabled(true);
						cmdEli.setEnabled(true);
					}
				} catch (Exception e) {
					System.out.println("Faltan definir metodos en botones");
				}
			} else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_FIN][id])) {
				try {
					if (accionesBotonera.get(BOT_GUI[BOTON_FIN][id]) != null) {
						try {
							Object[] argumento = { this, accionesBotonera.get(BOT_GUI[BOTON_FIN][id])[2] };
							Class[] argumentos = { Finestra_JDialog.class, Object.class };
							Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[BOTON_FIN][id])[0])
									.getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[BOTON_FIN][id])[1],
											argumentos);
							ejecuta.invoke(this, argumento);
						} catch (java.lang.reflect.InvocationTargetException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (java.lang.IllegalAccessException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (Exception ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						}
					} else {
						System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_FIN][id]);
					}
					if (tipoBotonera == ABM || tipoBotonera == ABM_COPIAR) {
						cmdMod.setEnabled(true);
						cmdEli.setEnabled(true);
					}
				} catch (Exception e) {
					System.out.println("Faltan definir metodos en botones");
				}
			} else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_POSTERIOR][id])) {
				try {
					if (accionesBotonera.get(BOT_GUI[BOTON_POSTERIOR][id]) != null) {
						try {
							Object[] argumento = { this, accionesBotonera.get(BOT_GUI[BOTON_POSTERIOR][id])[2] };
							Class[] argumentos = { Finestra_JDialog.class, Object.class };
							Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[BOTON_POSTERIOR][id])[0])
									.getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[BOTON_POSTERIOR][id])[1],
											argumentos);
							ejecuta.invoke(this, argumento);
						} catch (java.lang.reflect.InvocationTargetException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (java.lang.IllegalAccessException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (Exception ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						}
					} else {
						System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_POSTERIOR][id]);
					}
					if (tipoBotonera == ABM || tipoBotonera == ABM_COPIAR) {
						cmdMod.setEnabled(true);
						cmdEli.setEnabled(true);
					}
				} catch (Exception e) {
					System.out.println("Faltan definir metodos en botones");
				}
			} else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_COPIAR][id])) {
				try {
					// Like presionarAgregar, this locks every button except Guardar and Cancelar
					// and sets agrega. The fields are not cleared, so the values on screen remain
					// when the callback runs.
					cmdGua.setEnabled(true);
					cmdCan.setEnabled(true);
					cmdAgr.setEnabled(false);
					cmdMod.setEnabled(false);
					cmdEli.setEnabled(false);
					cmdTod.setEnabled(false);
					cmdSal.setEnabled(false);
					cmdCopiar.setEnabled(false);
					cmdInicio.setEnabled(false);
					cmdAnterior.setEnabled(false);
					cmdPosterior.setEnabled(false);
					cmdFin.setEnabled(false);
					agrega = true;
					if (accionesBotonera.get(BOT_GUI[BOTON_COPIAR][id]) != null) {
						try {
							Object[] argumento = { this, accionesBotonera.get(BOT_GUI[BOTON_COPIAR][id])[2] };
							Class[] argumentos = { Finestra_JDialog.class, Object.class };
							Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[BOTON_COPIAR][id])[0])
									.getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[BOTON_COPIAR][id])[1],
											argumentos);
							ejecuta.invoke(this, argumento);
						} catch (java.lang.reflect.InvocationTargetException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (java.lang.IllegalAccessException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (Exception ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						}
					} else {
						System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_COPIAR][id]);
					}

				} catch (Exception e) {
					System.out.println("Faltan definir metodos en botones");
				}

			}
			// After the text-based dispatch, a GuiBoton stored in objetos under a name is also
			// matched by source. Its callback uses the three-argument signature (Finestra_JDialog,
			// String name, Object). A synthetic event from setBotonPresionar never matches here,
			// because its source is an auxiliary button.
			if (objetos != null) {
				boolean sigue = true;
				Iterator it = objetos.keySet().iterator();
				while (it.hasNext() && sigue) {
					String clave = it.next().toString();
					// Se obtiene el objeto
					Object obj = objetos.get(clave);
					if (obj instanceof GuiBoton) {
						if (ae.getSource() == obj) {
							sigue = false;
							try {
								// A matched button with no acciones entry throws on the get, and
								// the catch below only prints the exception.
								Object[] argumento = { this, clave, acciones.get(clave)[2] };
								Class[] argumentos = { Finestra_JDialog.class, String.class, Object.class };
								Method ejecuta = Class.forName((String) acciones.get(clave)[0]).getDeclaredMethod(
										(String) acciones.get(clave)[1], argumentos);
								ejecuta.invoke(this, argumento);
							} catch (java.lang.reflect.InvocationTargetException ex) {
								System.out.println("ex: " + ex + ": " + ex.getMessage());
							} catch (java.lang.IllegalAccessException ex) {
								System.out.println("ex: " + ex + ": " + ex.getMessage());
							} catch (Exception ex) {
								System.out.println("ex: " + ex + ": " + ex.getMessage());
							}
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}// End

	/**
	 * Entra en foco un objeto.
	 */
	@Override
	public void focusGained(FocusEvent e) {
		try {
			// Entering a text box or text area selects all of its text. For any other source the
			// cast fails and the exception is ignored. Password boxes are not selected here, only
			// by F2.
			GuiTextField txt = (GuiTextField) e.getSource();
			if (txt != null) {
				txt.selectAll();
				txt = null;
			}
		} catch (ClassCastException ex) {
		}
		try {
			GuiTextArea txt = (GuiTextArea) e.getSource();
			if (txt != null) {
				txt.selectAll();
				txt = null;
			}
		} catch (ClassCastException ex) {
		}
	}// End

	/**
	 * Sale del foco del objeto.
	 */
	@Override
	public void focusLost(FocusEvent e) {
		if (objetos != null) {
			boolean sigue = true;
			Iterator it = objetos.keySet().iterator();
			while (it.hasNext() && sigue) {
				String clave = it.next().toString();
				// Se obtiene el objeto
				Object obj = objetos.get(clave);
				// Focus events from a calendar box come from the inner editor component, not from
				// the GuiTextFieldCalendario itself. The second test maps that inner component
				// back to the calendar's name so its callback is found.
				if (obj.equals(e.getSource()) || (obj.getClass() == GuiTextFieldCalendario.class
						&& ((GuiTextFieldCalendario) obj).getDateEditor().getUiComponent().equals(e.getSource()))) {
					sigue = false;
					try {
						// Only slots 0 to 2 are used here. For combos these hold the focus
						// callback, because setComboListener puts claseFoco, metodoFoco and
						// argumentoFoco first. An entry with an empty class name is skipped
						// without error.
						if (acciones.get(clave) != null && acciones.get(clave)[0] != null
								&& ((String) acciones.get(clave)[0]).length() > 0) {
							Object[] argumento = { this, clave, acciones.get(clave)[2] };
							Class[] argumentos = { Finestra_JDialog.class, String.class, Object.class };
							Method ejecuta = Class.forName((String) acciones.get(clave)[0]).getDeclaredMethod(
									(String) acciones.get(clave)[1], argumentos);
							ejecuta.invoke(this, argumento);
						}
					} catch (java.lang.reflect.InvocationTargetException ex) {
						System.out.println("ex: " + ex + ": " + ex.getMessage());
					} catch (java.lang.IllegalAccessException ex) {
						System.out.println("ex: " + ex + ": " + ex.getMessage());
					} catch (Exception ex) {
						System.out.println(ex);
					}
					if (tipoBotonera == ABM || tipoBotonera == ABM_COPIAR) {
						if (!agrega) {
							cmdMod.setEnabled(true);
							cmdEli.setEnabled(true);
						}
					}
				}
			}
		}
	}// End

	// Cuenta los cambios de item; la accion del combo se ejecuta al segundo cambio.
	private int itemChanged = 0;

	@Override
	public void itemStateChanged(ItemEvent e) {
		// Every item event from any combo or checkbox bumps this one shared counter. Changing a
		// combo from one item to another fires a deselect event and then a select event, so acting
		// only on the second event runs the click callback once per change. A checkbox event
		// resets the counter to 0, which also affects the count of any combo in progress.
		itemChanged++;
		boolean sigue = true;
		Iterator it = objetos.keySet().iterator();
		while (it.hasNext() && sigue) {
			String clave = it.next().toString();
			Object obj = objetos.get(clave);
			if (obj.equals(e.getSource())) {
				sigue = false;
				if (obj instanceof GuiCombo) {
					if (itemChanged == 2) {
						itemChanged = 0;
						try {
							// Combos keep their click callback in slots 3, 4 and 5 of the acciones
							// entry (the layout set by setComboListener). Both the class and the
							// method name must be non-empty. A combo registered with a null click
							// class fails the length() call, and the catch below only prints the
							// exception.
							if (acciones.get(clave) != null && ((String) acciones.get(clave)[3]).length() > 0
									&& ((String) acciones.get(clave)[4]).length() > 0) {
								Object[] argumento = { this, clave, acciones.get(clave)[5] };
								Class[] argumentos = { Finestra_JDialog.class, String.class, Object.class };
								Method ejecuta = Class.forName((String) acciones.get(clave)[3]).getDeclaredMethod(
										(String) acciones.get(clave)[4], argumentos);
								ejecuta.invoke(this, argumento);
							}
						} catch (java.lang.reflect.InvocationTargetException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (java.lang.IllegalAccessException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (Exception ex) {
							System.out.println(ex);
						}
					}
				}
				// Evalua el checkbox.
				else if (obj instanceof GuiCheckBox) {
					// A checkbox event clears the shared counter before its callback runs.
					itemChanged = 0;
					try {
						if (acciones.get(clave) != null && ((String) acciones.get(clave)[0]).length() > 0
								&& ((String) acciones.get(clave)[1]).length() > 0) {
							Object[] argumento = { this, clave, acciones.get(clave)[2] };
							Class[] argumentos = { Finestra_JDialog.class, String.class, Object.class };
							Method ejecuta = Class.forName((String) acciones.get(clave)[0]).getDeclaredMethod(
									(String) acciones.get(clave)[1], argumentos);
							ejecuta.invoke(this, argumento);
						}
					} catch (java.lang.reflect.InvocationTargetException ex) {
						System.out.println("ex: " + ex + ": " + ex.getMessage());
					} catch (java.lang.IllegalAccessException ex) {
						System.out.println("ex: " + ex + ": " + ex.getMessage());
					} catch (Exception ex) {
						System.out.println(ex);
					}
				}
			}
		}
	}// End

	@Override
	public void keyTyped(KeyEvent e) {
	}// End

	/**
	 * Al presionar una tecla.
	 */
	@Override
	public void keyPressed(KeyEvent e) {
		// Enter on a botonera button presses it through its text. On a text box, password box,
		// combo or checkbox, Enter moves focus to the next component. Key events only arrive from
		// components that registered this dialog as key listener.
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			// Transfiere el flujo de ingreso al siguiente control si se presiona ENTER
			String texto = "";
			GuiBoton bto;
			try {
				bto = (GuiBoton) e.getSource();
				texto = bto.getText();
			} catch (ClassCastException ex) {
			}
			// A source that is not a GuiBoton leaves texto empty. A GuiBoton with empty text also
			// falls through to the focus transfer.
			if (texto.length() > 0) {
				setBotonPresionar(texto);
				bto = null;
			} else {
				try {
					GuiTextField txt = (GuiTextField) e.getSource();
					if (txt != null) {
						txt.transferFocus();
						txt = null;
					}
				} catch (ClassCastException ex) {
				}
				try {
					GuiPasswordField txt = (GuiPasswordField) e.getSource();
					if (txt != null) {
						txt.transferFocus();
						txt = null;
					}
				} catch (ClassCastException ex) {
				}
				try {
					GuiCombo cbo = (GuiCombo) e.getSource();
					if (cbo != null) {
						cbo.transferFocus();
						cbo = null;
					}
				} catch (ClassCastException ex) {
				}
				try {
					GuiCheckBox chk = (GuiCheckBox) e.getSource();
					if (chk != null) {
						chk.transferFocus();
						chk = null;
					}
				} catch (ClassCastException ex) {
				}
			}
		} else if (e.getKeyCode() == KeyEvent.VK_F1) {
			// Ejecuta la ayuda.
			try {
				// F1 goes through the same path as clicking Ayuda, so it needs an Ayuda
				// registration and fails without a message if there is none.
				setBotonPresionar(BOT_GUI[BOTON_AYUDA][id]);
			} catch (Exception ex) {
			}
		} else if (e.getKeyCode() == KeyEvent.VK_F2) {
			// Selecciona todo.
			try {
				GuiTextField txt = (GuiTextField) e.getSource();
				if (txt != null) {
					txt.selectAll();
					txt = null;
				}
			} catch (ClassCastException ex) {
			}
			try {
				GuiPasswordField txt = (GuiPasswordField) e.getSource();
				if (txt != null) {
					txt.selectAll();
					txt = null;
				}
			} catch (ClassCastException ex) {
			}
		} else if (accionesDeTeclasSobreVentanas != null && accionesDeTeclasSobreVentanas.containsKey(e.getKeyCode())) {
			// Keys bound here are only checked after Enter, F1 and F2, so those three keys can
			// never reach a configured action.
			Object[] configAccion = accionesDeTeclasSobreVentanas.get(e.getKeyCode());
			String clase = configAccion.length > 0 && configAccion[0] != null ? configAccion[0].toString() : "";
			String metodo = configAccion.length > 1 && configAccion[1] != null ? configAccion[1].toString() : "";
			// Slot 3 holds a modifier mask such as InputEvent.CTRL_DOWN_MASK. It is stored as an
			// Integer and parsed back from its text.
			Integer modificadores = (configAccion.length > 3 && configAccion[3] != null)
					? Integer.parseInt(configAccion[3].toString())
					: null;
			// Every bit of the mask must be down, but extra modifiers are allowed. With mask 128
			// (Ctrl), Ctrl+Shift gives 192, and 192 & 128 = 128 still matches. A null mask matches
			// any modifiers.
			if (clase.length() > 0 && metodo.length() > 0 && (modificadores == null
					|| (e.getModifiersEx() & modificadores.intValue()) == modificadores.intValue())) {
				Method ejecuta = null;
				try {
					// The second argument is the key name from KeyEvent.getKeyText (for example
					// "F7"), not the registered object name. Slot 2 is passed as the Object
					// argument, or null for shorter entries.
					Object[] argumento = { this, KeyEvent.getKeyText(e.getKeyCode()), configAccion.length > 2 ? configAccion[2] : null };
					Class[] argumentos = { Finestra_JDialog.class, String.class, Object.class };
					ejecuta = Class.forName(clase).getDeclaredMethod(metodo, argumentos);
					ejecuta.invoke(this, argumento);
				} catch (java.lang.reflect.InvocationTargetException ex) {
					ex.printStackTrace();
				} catch (java.lang.IllegalAccessException ex) {
					ex.printStackTrace();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				// ejecuta stays null only when Class.forName or getDeclaredMethod failed; a
				// failure inside the invoked method leaves it set.
				if (ejecuta == null) {
					System.out.println("Err: No se encontro el metodo " + clase + "." + metodo);
				}
			}
		}
	}// Fin interfaz KeyListener

	@Override
	public void keyReleased(KeyEvent e) {
	}// End

	public void setVentanaListener(String clase, String metodo, Object argumento) {
		// F7 with no modifier requirement.
		setVentanaListenerTecla(KeyEvent.VK_F7, clase, metodo, argumento, null);
	}// End

	public void setVentanaListenerTecla(int codigoTecla, String clase, String metodo, Object argumento, Integer codigoModificadores) {
		// Registrations with an empty class or method name, or a key code of 0 or less, are
		// silently ignored. Registering the same key again replaces the previous entry.
		if (clase != null && clase.length() > 0 && metodo != null && metodo.length() > 0 && codigoTecla > 0) {
			if (accionesDeTeclasSobreVentanas == null) {
				accionesDeTeclasSobreVentanas = new HashMap<Object, Object[]>();
			}
			// The key is boxed as an Integer so that containsKey with the int key code from a
			// KeyEvent autoboxes to an equal key.
			accionesDeTeclasSobreVentanas.put(Integer.valueOf(codigoTecla), new Object[] { clase, metodo, argumento, codigoModificadores });
		}
	}

	/**
	 * Genera el evento de selección del valor de un componente como el calendario.
	 */
	public void propertyChange(PropertyChangeEvent propertyChangeEvent) {
		if (objetos != null) {
			boolean sigue = true;
			Iterator it = objetos.keySet().iterator();
			while (it.hasNext() && sigue) {
				String clave = it.next().toString();
				Object obj = objetos.get(clave);
				// Only calendar boxes register for property changes, and only for "date" (see
				// setCajaTxtCalendarListener). The source is compared by identity, and the
				// acciones entry supplies the three-argument callback.
				if (propertyChangeEvent.getSource() == obj) {
					sigue = false;
					try {
						Object[] argumento = { this, clave, acciones.get(clave)[2] };
						Class[] argumentos = { Finestra_JDialog.class, String.class, Object.class };
						Method ejecuta = Class.forName((String) acciones.get(clave)[0]).getDeclaredMethod(
								(String) acciones.get(clave)[1], argumentos);
						ejecuta.invoke(this, argumento);
					} catch (java.lang.reflect.InvocationTargetException ex) {
						System.out.println("ex: " + ex + ": " + ex.getMessage());
					} catch (java.lang.IllegalAccessException ex) {
						System.out.println("ex: " + ex + ": " + ex.getMessage());
					} catch (Exception ex) {
						System.out.println("ex: " + ex + ": " + ex.getMessage());
					}
				}
			}
		}
	}// End

	/**
	 * Muestra u oculta la ventana.
	 * 
	 * @param value True visible.
	 */
	@Override
	public void setVisible(boolean value) {
		super.setVisible(value);
	}
}// Fin clase
