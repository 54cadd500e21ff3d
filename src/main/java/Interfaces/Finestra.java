/*
 * Builds a Swing internal window whose content pane holds five GridBag panels. Callers add named
 * widgets through the add methods, which store each widget in an insertion-ordered map and place
 * it at grid coordinates in a panel or, while a tab is being filled, in that tab's panel.
 * Name-based getters and setters look the widget up again and cast it to the expected type.
 * addBotonesVentana builds a standard button bar chosen by a type constant, and actionPerformed
 * matches each button's label in the current language to decide what to do. Callbacks are stored
 * as class name, method name and argument, and are invoked by reflection with this window as the
 * first argument. In the ABM layout, the add, save and cancel buttons switch the other buttons on
 * and off and track an add-in-progress flag.
 */
package Interfaces;

import Utilidades.Imagenes;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

/**
 * The window is the single listener for every widget and button it creates. It handles actions,
 * focus loss and item changes itself and forwards them by reflection to the callbacks registered
 * under each widget's name or each button label.
 */
public class Finestra extends JInternalFrame implements ActionListener, FocusListener, ItemListener, KeyListener {
	/**
	 * Language index used as the column into every two-column label table: 0 picks the first
	 * column and 1 the second. It also chooses each button's mnemonic. Any other value makes the
	 * label lookups in addBotonesVentana and actionPerformed throw ArrayIndexOutOfBoundsException.
	 */
	public int id = 0;
	//constantes para los paneles de la ventana
	public static final int PANEL_NORTE = 0;
	/**
	 * The panel constants index paneles, gridLayouts, restricciones and the rows of colores. Their
	 * order matches the BorderLayout region names used in the constructor, so index 2 is both
	 * "Center" and PANEL_CENTRO.
	 */
	public static final int PANEL_OESTE = 1;
	public static final int PANEL_CENTRO = 2;
	public static final int PANEL_ESTE = 3;
	public static final int PANEL_SUR = 4;

	//instancias de los paneles de la ventana
	JPanel[] paneles = { null, null, null, null, null };
	/**
	 * One layout per panel. addSolapa hands this same instance to each new tab panel it creates,
	 * so one GridBagLayout object manages both the region panel and its tab panels.
	 */
	GridBagLayout[] gridLayouts = { null, null, null, null, null };
	/**
	 * One constraints object per panel, changed in place before every add. GridBagLayout copies
	 * the constraints when a component is added, so later changes move only the widgets added
	 * after them. Tab panels reuse the constraints of the panel they were opened in.
	 */
	GridBagConstraints[] restricciones = { null, null, null, null, null };

	//instancias de los botones de la ventana
	public GuiBoton cmdAce, cmdCan, cmdAyu, cmdSal, cmdAgr, cmdMod, cmdEli, cmdTod, cmdGua, cmdImport, cmdSi, cmdNo, cmdImp, cmdSig;
	/**
	 * The button-bar buttons, together with cmdAce through cmdSig, stay null until
	 * addBotonesVentana creates the ones that belong to the chosen layout. The ABM handlers in
	 * actionPerformed and presionarAgregar dereference these fields directly.
	 */
	public GuiBoton cmdInicio, cmdAnterior, cmdPosterior, cmdFin;

	//instancias del tipo de botonera de la ventana
	private int tipoBotonera = 0;
	/**
	 * Button-bar layout codes passed to addBotonesVentana. They are stored in tipoBotonera, which
	 * actionPerformed reads so that each button branch acts only for layouts that contain that
	 * button. Each code is also the row of its description in DSC_TPO_BOTONES.
	 */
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

	//lista del tipo de botonera de la ventana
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
			{ "Siguiente-Salir", "Next-Exit" } 
			};

	//botones de la ventana
	public static final int BOTON_ACEPTAR = 0;
	/**
	 * The BOTON_ constants are row indices into BOT_GUI and the idBoton argument of
	 * setBotonesListener.
	 */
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

	/**
	 * Each row is one button's caption: column 0 is used when id is 0 and column 1 when id is 1.
	 * The caption also serves as the ActionEvent command that actionPerformed compares, ignoring
	 * case, and as the key under which setBotonesListener stores callbacks. For example,
	 * BOT_GUI[BOTON_GUARDAR][0] is "Guardar".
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
			{ ">|", ">|" } };

	/**
	 * Codes for the estado argument of every add method. OBJNOVISIBLE hides the widget and
	 * OBJDISABLED disables it. Any other string, including OBJENABLED, leaves the widget visible
	 * and enabled. A null estado throws NullPointerException, because equals is called on it.
	 */
	public static final String OBJENABLED = "0", OBJDISABLED = "1", OBJNOVISIBLE = "2";
	/**
	 * Rows are in the same order as the codes "0", "1" and "2", and columns follow the language
	 * index id.
	 */
	public static final String[][] DSC_ESTADOS = { { "Habilitado", "Enabled" }, { "No habilitado", "Disabled" }, { "No visible", "Non visible" } };

	//propiedades de la interfaz
	public static final String[] FUENTES = { "Verdana", "Arial", "Tahoma", "Monospaced" };
	/**
	 * The font defaults are static, so they are shared by every window. They apply to the region
	 * panels and the bar buttons, and to widgets whose fuente or estilo argument is null.
	 */
	private static String FUENTE = FUENTES[0];
	private static int ESTILO = Font.PLAIN;
	public static final String[] ESTILOS = { "PLAIN", "BOLD" };
	/**
	 * Default label size. Only the constructor and addBotonesVentana use it directly, because
	 * every add method overwrites its local copy with the altura argument.
	 */
	private static int tamanoEtiqueta = 12;
	private static int tamanoBoton = 11;
	@SuppressWarnings("unused")
	private static int tamanoTitulo = 14;
	//colores por defecto de la interfaz
	private static Color COLOR_GUI_FUENTE = new Color(0, 0, 0);// genero un color negro para el caso de las fuentes
	/**
	 * These default colours fill every row of colores. Because the array and its colours are
	 * static, every window starts with the same palette.
	 */
	private static Color COLOR_GUI_FONDO = new Color(233, 237, 239);// genero un color gris claro para el caso de los fondos
	private static Color COLOR_GUI_BOTON = new Color(200, 208, 216);// genero un color azul para el caso de los botones
	/**
	 * Rows follow the PANEL_ constants. Column 0 is the background, column 1 the font colour and
	 * column 2 the button colour. Elsewhere, column 0 is sometimes written as PANEL_NORTE and
	 * column 1 as PANEL_OESTE, because those constants equal 0 and 1.
	 */
	private static Color[][] colores = {
	// color de fondo en 0, color de fuente en 1 y color del boton en 2 de cada panel
			{ COLOR_GUI_FONDO, COLOR_GUI_FUENTE, COLOR_GUI_BOTON },    		  // panel norte
			{ COLOR_GUI_FONDO, COLOR_GUI_FUENTE, COLOR_GUI_BOTON },  		 // panel oeste
			{ COLOR_GUI_FONDO, COLOR_GUI_FUENTE, COLOR_GUI_BOTON }, 		// panel centro
			{ COLOR_GUI_FONDO, COLOR_GUI_FUENTE, COLOR_GUI_BOTON },		   // panel este
			{ COLOR_GUI_FONDO, COLOR_GUI_FUENTE, COLOR_GUI_BOTON } 		  // panel sur
	};

	//imagenes de la ventana
	public static String IMG_ATENCION = System.getProperty("user.dir") + "/Imagenes/Atencion.gif";
	/**
	 * The icon paths are built from the user.dir system property when the class loads, so they are
	 * resolved against the working directory the program was started in.
	 */
	public static String IMG_INFO = System.getProperty("user.dir") + "/Imagenes/Info.gif";
	public static String IMG_PREGUNTA = System.getProperty("user.dir") + "/Imagenes/Pregunta.gif";

	//fuente por defecto de los botones de la botonera
	Font fBoton = new Font(FUENTE, ESTILO, tamanoBoton);

	//estas variables sirven para indicar como se dibuja cada ventana en el escritorio
	static int openFrameCount = 0;
	/**
	 * openFrameCount is static and is incremented once per constructed window. It numbers the
	 * default title and cascades each new window 30 pixels right and down from the previous one,
	 * so the third window opens at (90, 90).
	 */
	static final int xOffset = 30;
	static final int yOffset = 30;

	//titulo de la ventana
	private String titulo = "";

	//contiene todos los objetos que aparecen en la ventana
	private HashMap<String, Object> objetos = new LinkedHashMap<String, Object>(); // en el orden en que se agregan

	//contiene todos los metodos asociados a cada objeto de la ventana
	private HashMap<String, Object[]> acciones = new HashMap<String, Object[]>();

	//contiene todos los metodos asociados a los botones de la ventana
	private HashMap<String, Object[]> accionesBotonera = new HashMap<String, Object[]>();

	/**
	 * A non-empty nomSolapa makes every add method place its widget in panelSolapa instead of the
	 * region panel. addSolapa sets it and contarObjetoSolapa clears it once the tab's quota is
	 * reached.
	 */
	private String nomSolapa = "";
	private JPanel panelSolapa = null;
	/**
	 * max_obj_solapa is the number of widgets the current tab should receive and cant_obj_solapa
	 * counts those added so far. idxSolapa is the insertion index for the next tab; it is one
	 * counter for the whole window and is never reset, so it keeps counting across every tabbed
	 * pane.
	 */
	private int max_obj_solapa = 0, cant_obj_solapa = 0, idxSolapa = 0;

	/**
	 * True while an ABM add is in progress. The Agregar button and presionarAgregar set it.
	 * addBotonesVentana, Modificar, Eliminar, Cancelar and a successful ABM save clear it. The ABM
	 * save branch does nothing unless it is true.
	 */
	public boolean agrega;

	/**
	 * idioma becomes id and must be 0 or 1 before any button bar is built or any button event
	 * arrives.
	 */
	public Finestra(boolean resizable, boolean closable, boolean maximizable, boolean iconifiable, int idioma) {
		// The pre-increment runs before the title string is built, so the first window is titled
		// "Ventana #1" and the counter then also drives the cascade position.
		super("Ventana #" + (++openFrameCount), resizable, closable, maximizable, iconifiable);
		id = idioma;
		// These region names are the BorderLayout constants, listed in PANEL_ constant order so
		// that the loop index selects both the region and the arrays.
		String[] nombresPaneles = { "North", "West", "Center", "East", "South" };
		for (int i = 0; i < 5; i++) {
			// The chained assignments create each panel's GridBagLayout, store it in gridLayouts,
			// wrap it in a new panel stored in paneles, and add that panel to its region, all in
			// one statement.
			getContentPane().add(nombresPaneles[i], paneles[i] = new JPanel(gridLayouts[i] = new GridBagLayout()));
			paneles[i].setFont(new Font(FUENTE, ESTILO, tamanoEtiqueta));
			restricciones[i] = new GridBagConstraints();
			// Every panel starts at cell (0, 0), one cell wide and high, with 2-pixel vertical and
			// 4-pixel horizontal insets, no stretching, and left alignment.
			// definirParametrosObjeto changes the cell and span before each add, but the insets,
			// fill and anchor stay as set here.
			restricciones[i].gridwidth = 1;
			restricciones[i].gridheight = 1;
			restricciones[i].gridx = 0;
			restricciones[i].gridy = 0;
			restricciones[i].insets = new Insets(2, 4, 2, 4);
			restricciones[i].fill = GridBagConstraints.NONE;
			restricciones[i].anchor = GridBagConstraints.WEST;
			paneles[i].setBackground(colores[i][0]);
		}
		// setSize gives a 300x300 starting size that ajustarVentana replaces. setLocation
		// multiplies the offsets by the count that was just incremented.
		setSize(300, 300);
		setLocation(xOffset * openFrameCount, yOffset * openFrameCount);
	}

	//Metodos para la insercion y uso del objeto GuiLabel 

	public void addEtiqueta(int panel, String nombre, int cooX, int cooY, int ancho, int alto, String estado, String texto, String fuente,
			String estilo, int altura) {
		// The label text is right-aligned within its cell (SwingConstants.RIGHT).
		GuiLabel eti = new GuiLabel(texto, javax.swing.SwingConstants.RIGHT);
		boolean estaVisible = true, estaHabilitado = true;
		// estado is matched against the state codes. Only the hidden and disabled codes change
		// anything, and a null estado throws here before the widget is registered.
		if (estado.equals(OBJNOVISIBLE))
			estaVisible = false;
		else if (estado.equals(OBJDISABLED))
			estaHabilitado = false;
		eti.setVisible(estaVisible);
		eti.setEnabled(estaHabilitado);
		// Font resolution: a null fuente keeps the default family, an estilo other than "PLAIN" or
		// "BOLD" (null included) keeps the default style, and altura always replaces the default
		// size. For example, fuente null, estilo "ITALIC" and altura 12 give Verdana, plain, size
		// 12. The same steps appear in every add method below.
		String fuenteObjeto = FUENTE;
		int estiloObjeto = ESTILO;
		int alturaObjeto = tamanoEtiqueta;
		try {
			if (fuente != null)
				fuenteObjeto = fuente;
			if (estilo != null && estilo.equals("PLAIN"))
				estiloObjeto = Font.PLAIN;
			else if (estilo != null && estilo.equals("BOLD"))
				estiloObjeto = Font.BOLD;
			alturaObjeto = altura;
		} catch (ArrayIndexOutOfBoundsException e) {}
		eti.setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
		// The text colour comes from column 1 of the chosen panel's row, so panel must be 0 to 4
		// or an ArrayIndexOutOfBoundsException is thrown here.
		eti.setForeground(colores[panel][1]);
		// The caller's name is the key for every later accessor. Adding a second widget under the
		// same name replaces the map entry, but the first widget stays on screen and can no longer
		// be reached by name.
		objetos.put(nombre, eti);
		// definirParametrosObjeto must run before the add below, because the add reads
		// restricciones[panel] at that moment. cooX and cooY are grid cells and ancho and alto are
		// cell spans, not pixels.
		definirParametrosObjeto(panel, cooX, cooY, ancho, alto);
		// While a tab is open, the widget goes into the tab's panel using the same panel
		// constraints, so its coordinates are cells of the tab's grid. The count is taken after
		// the add, so the widget that fills the quota still lands in the tab.
		if (nomSolapa.length() == 0) {
			paneles[panel].add(eti, restricciones[panel]);
		} else {
			panelSolapa.add(eti, restricciones[panel]);
			contarObjetoSolapa();
		}
	}

	/**
	 * Like every name-based accessor below, this fetches the widget from objetos and casts it. An
	 * unknown name gives null and a NullPointerException, and a name bound to another widget type
	 * gives a ClassCastException.
	 */
	public void setEtiquetaTexto(String nombre, String texto) {
		((GuiLabel) objetos.get(nombre)).setText(texto);
	}

	public String getEtiquetaTexto(String nombre) {
		return ((GuiLabel) objetos.get(nombre)).getText();
	}

	public void setEtiquetaColor(String nombre, Color color) {
		((GuiLabel) objetos.get(nombre)).setForeground(color);
	}

	/**
	 * The loop walks every registered widget and recolours each GuiLabel, including the image
	 * labels added by addImagen.
	 */
	public void setColorLabels(Color color) {
		for (Iterator i = objetos.keySet().iterator(); i.hasNext();) {
			Object obj = objetos.get(i.next());
			if (obj instanceof GuiLabel)
				((GuiLabel) obj).setForeground(color);
		}
	}

	// Metodos para la insercion y uso del objeto Imagenes
	public void addImagen(int panel, String nombre, int cooX, int cooY, int ancho, int alto, String estado, String urlImagen, int anchoImagen,
			int altoImagen, boolean asignaMarco, String fuente, String estilo, int altura) {
		// The image is loaded from urlImagen, then anchoImagen, altoImagen and asignaMarco go to
		// the GuiLabel constructor together with the icon.
		Image img = Imagenes.cargarImagen(urlImagen);
		ImageIcon icono = new ImageIcon(img);
		GuiLabel eti = new GuiLabel(icono, anchoImagen, altoImagen, asignaMarco);
		boolean estaVisible = true, estaHabilitado = true;
		if (estado.equals(OBJNOVISIBLE))
			estaVisible = false;
		else if (estado.equals(OBJDISABLED))
			estaHabilitado = false;
		eti.setVisible(estaVisible);
		eti.setEnabled(estaHabilitado);
		String fuenteObjeto = FUENTE;
		int estiloObjeto = ESTILO;
		int alturaObjeto = tamanoEtiqueta;
		try {
			if (fuente != null)
				fuenteObjeto = fuente;
			if (estilo != null && estilo.equals("PLAIN"))
				estiloObjeto = Font.PLAIN;
			else if (estilo != null && estilo.equals("BOLD"))
				estiloObjeto = Font.BOLD;
			alturaObjeto = altura;
		} catch (ArrayIndexOutOfBoundsException e) {}
		eti.setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
		// Image labels always get a white foreground rather than the panel's font colour from
		// colores.
		eti.setForeground(java.awt.Color.white);
		eti.setForeground(java.awt.Color.white);
		objetos.put(nombre, eti);
		definirParametrosObjeto(panel, cooX, cooY, ancho, alto);
		if (nomSolapa.length() == 0) {
			paneles[panel].add(eti, restricciones[panel]);
		} else {
			panelSolapa.add(eti, restricciones[panel]);
			contarObjetoSolapa();
		}
	}

	/**
	 * Three ways to replace a label's image: load it from url, load it from url with the given
	 * width and height passed to the loader, or use a prepared icon directly. All three hand the
	 * icon to the label's cambiarImagen.
	 */
	public void setImagen(String nombre, String url) {
		ImageIcon icono = new ImageIcon(Imagenes.cargarImagen(url));
		((GuiLabel) objetos.get(nombre)).cambiarImagen(icono);
	}

	public void setImagen(String nombre, String url, int ancho, int alto) {
		ImageIcon icono = new ImageIcon(Imagenes.cargarImagen(url, ancho, alto));
		((GuiLabel) objetos.get(nombre)).cambiarImagen(icono);
	}

	public void setImagen(String nombre, ImageIcon imagen) {
		((GuiLabel) objetos.get(nombre)).cambiarImagen(imagen);
	}

	// Metodos para la insercion y uso del objeto GuiTextField en modo String
	public void addCajaTxt(int panel, String nombre, int cooX, int cooY, int ancho, int alto, String estado, String texto, String toolTipText, int caracteresMaximo, String fuente, String estilo, int altura) {
		// This is the text-mode field: the initial text, tooltip and character limit go to the
		// GuiTextField constructor, which keeps the limit.
		GuiTextField txt = new GuiTextField(texto, toolTipText, caracteresMaximo);
		boolean estaVisible = true, estaHabilitado = true;
		if (estado.equals(OBJNOVISIBLE))
			estaVisible = false;
		else if (estado.equals(OBJDISABLED))
			estaHabilitado = false;
		txt.setVisible(estaVisible);
		txt.setEnabled(estaHabilitado);
		String fuenteObjeto = FUENTE;
		int estiloObjeto = ESTILO;
		int alturaObjeto = tamanoEtiqueta;
		try {
			if (fuente != null)
				fuenteObjeto = fuente;
			if (estilo != null && estilo.equals("PLAIN"))
				estiloObjeto = Font.PLAIN;
			else if (estilo != null && estilo.equals("BOLD"))
				estiloObjeto = Font.BOLD;
			alturaObjeto = altura;
		} catch (ArrayIndexOutOfBoundsException e) {}
		txt.setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
		txt.setForeground(colores[panel][1]);
		// Entry widgets get a white background whatever the panel colour is. Their text colour
		// still follows the panel.
		txt.setBackground(java.awt.Color.white);
		txt.addKeyListener(this);
		objetos.put(nombre, txt);
		definirParametrosObjeto(panel, cooX, cooY, ancho, alto);
		if (nomSolapa.length() == 0) {
			paneles[panel].add(txt, restricciones[panel]);
		} else {
			panelSolapa.add(txt, restricciones[panel]);
			contarObjetoSolapa();
		}

	}

	/**
	 * setCajaTxtTexto and getCajaTxtTexto cast to GuiTextField, so they also work on fields
	 * created by addCajaTxtInteger, which are the same class.
	 */
	public void setCajaTxtTexto(String nombre, String texto) {
		((GuiTextField) objetos.get(nombre)).setText(texto);
	}

	public String getCajaTxtTexto(String nombre) {
		return ((GuiTextField) objetos.get(nombre)).getText();
	}

	public void setCajaTxtEstado(String nombre, boolean estado) {
		((GuiTextField) objetos.get(nombre)).setEnabled(estado);
	}

	public void setCajaTxtFoco(String nombre) {
		((GuiTextField) objetos.get(nombre)).requestFocus();
	}

	/**
	 * Focuses the indice-th GuiTextField counted in insertion order across all panels and tabs,
	 * with text and integer fields counted together. For example, after adding label a, text b,
	 * combo c and text d, indice 1 focuses d. An index past the last field does nothing.
	 */
	public void setCajaTxtFoco(int indice) {
		Iterator it = objetos.keySet().iterator();
		boolean sigue = true;
		int idx = 0;
		while (it.hasNext() && sigue) {
			Object obj = objetos.get(it.next());
			if (obj instanceof GuiTextField) {
				if (indice == idx) {
					((GuiTextField) obj).requestFocus();
					sigue = false;
				}
				idx++;
			}
		}
	}

	/**
	 * The triple {class name, method name, argument} is stored in acciones under the widget's
	 * name, and this window starts listening for the field's focus. When the field loses focus,
	 * focusLost calls the static method metodo(Finestra, String, Object) declared in clase.
	 * Calling this twice for the same name registers the listener twice, so the callback then runs
	 * twice per focus loss.
	 */
	public void setCajaTxtListener(String nombre, String clase, String metodo, Object argumento) {
		Object[] args = { clase, metodo, argumento };
		getAcciones().put(nombre, args);
		((GuiTextField) objetos.get(nombre)).addFocusListener(this);
	}

	// Metodos para la insercion y uso del objeto GuiTextField en modo Int
	public void addCajaTxtInteger(int panel, String nombre, int cooX, int cooY, int ancho, int alto, String estado, int valorDefault,
			String toolTipText, int digitosMaximo, int valorMinimo, int valorMaximo, String fuente, String estilo, int altura) {
		// Integer mode: the default value, digit limit and inclusive range are passed to
		// GuiTextField, which keeps them. The widget is otherwise set up exactly like a text
		// field.
		GuiTextField txt = new GuiTextField(valorDefault, toolTipText, digitosMaximo, valorMinimo, valorMaximo);
		boolean estaVisible = true, estaHabilitado = true;
		if (estado.equals(OBJNOVISIBLE))
			estaVisible = false;
		else if (estado.equals(OBJDISABLED))
			estaHabilitado = false;
		txt.setVisible(estaVisible);
		txt.setEnabled(estaHabilitado);
		String fuenteObjeto = FUENTE;
		int estiloObjeto = ESTILO;
		int alturaObjeto = tamanoEtiqueta;
		try {
			if (fuente != null)
				fuenteObjeto = fuente;
			if (estilo != null && estilo.equals("PLAIN"))
				estiloObjeto = Font.PLAIN;
			else if (estilo != null && estilo.equals("BOLD"))
				estiloObjeto = Font.BOLD;
			alturaObjeto = altura;
		} catch (ArrayIndexOutOfBoundsException e) {}
		txt.setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
		txt.setForeground(colores[panel][1]);
		txt.setBackground(java.awt.Color.white);
		txt.addKeyListener(this);
		objetos.put(nombre, txt);

		definirParametrosObjeto(panel, cooX, cooY, ancho, alto);
		if (nomSolapa.length() == 0) {
			paneles[panel].add(txt, restricciones[panel]);
		} else {
			panelSolapa.add(txt, restricciones[panel]);
			contarObjetoSolapa();
		}
	}

	/**
	 * The number is written as its decimal text, for example 42 becomes "42".
	 */
	public void setCajaTxtInteger(String nombre, int numero) {
		((GuiTextField) objetos.get(nombre)).setText(String.valueOf(numero));
	}

	/**
	 * Returns -1 whenever the text does not parse as an int, for example an empty field, letters,
	 * or a value beyond the int range. An unknown or wrongly typed name also gives -1, because the
	 * catch covers the lookup. A real entry of -1 therefore cannot be told apart from a failure.
	 * The failure is reported on standard error.
	 */
	public int getCajaTxtInteger(String nombre) {
		int numero = -1;
		try {
			numero = Integer.parseInt(((GuiTextField) objetos.get(nombre)).getText());
		} catch (Exception e) {
			System.err.println("Error al obtener valor en " + nombre);
		}
		return numero;
	}

	public void setCajaTxtIntegerEstado(String nombre, boolean estado) {
		((GuiTextField) objetos.get(nombre)).setEnabled(estado);
	}

	public void setCajaTxtIntegerFoco(String nombre) {
		((GuiTextField) objetos.get(nombre)).requestFocus();
	}

	/**
	 * Same counting as setCajaTxtFoco(int): every GuiTextField counts, whether it was added in
	 * text or integer mode.
	 */
	public void setCajaTxtIntegerFoco(int indice) {
		Iterator it = objetos.keySet().iterator();
		boolean sigue = true;
		int idx = 0;
		while (it.hasNext() && sigue) {
			Object obj = objetos.get(it.next());
			if (obj instanceof GuiTextField) {
				if (indice == idx) {
					((GuiTextField) obj).requestFocus();
					sigue = false;
				}
				idx++;
			}
		}
	}

	/**
	 * Identical to setCajaTxtListener: the callback runs on focus loss with signature (Finestra,
	 * String, Object).
	 */
	public void setCajaTxtIntegerListener(String nombre, String clase, String metodo, Object argumento) {
		Object[] args = { clase, metodo, argumento };
		getAcciones().put(nombre, args);
		((GuiTextField) objetos.get(nombre)).addFocusListener(this);
	}

	// Metodos para la insercion y uso del objeto GuiTextFieldCalendario
	public void addCajaTxtCalendar(int panel, String nombre, int cooX, int cooY, int ancho, int alto, String estado, String fechaPorDefecto,
			String formatoFecha, String toolTipText, String fuente, String estilo, int altura) {
		// The calendar field is built from a default date string, its format and a tooltip.
		// Parsing and formatting of the date are left to GuiTextFieldCalendario.
		GuiTextFieldCalendario txt = new GuiTextFieldCalendario(fechaPorDefecto, formatoFecha, toolTipText);
		boolean estaVisible = true, estaHabilitado = true;
		if (estado.equals(OBJNOVISIBLE))
			estaVisible = false;
		else if (estado.equals(OBJDISABLED))
			estaHabilitado = false;
		txt.setVisible(estaVisible);
		txt.setEnabled(estaHabilitado);
		String fuenteObjeto = FUENTE;
		int estiloObjeto = ESTILO;
		int alturaObjeto = tamanoEtiqueta;
		try {
			if (fuente != null)
				fuenteObjeto = fuente;
			if (estilo != null && estilo.equals("PLAIN"))
				estiloObjeto = Font.PLAIN;
			else if (estilo != null && estilo.equals("BOLD"))
				estiloObjeto = Font.BOLD;
			alturaObjeto = altura;
		} catch (ArrayIndexOutOfBoundsException e) {}
		txt.setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
		txt.setForeground(colores[panel][1]);
		txt.setBackground(java.awt.Color.white);
		txt.addKeyListener(this);
		objetos.put(nombre, txt);
		definirParametrosObjeto(panel, cooX, cooY, ancho, alto);
		if (nomSolapa.length() == 0) {
			paneles[panel].add(txt, restricciones[panel]);
		} else {
			panelSolapa.add(txt, restricciones[panel]);
			contarObjetoSolapa();
		}
	}

	/**
	 * The setters and getters hand the date to the calendar widget as a string, either in its own
	 * format or in the formatoFecha given. getCajaTxtCalendarDate asks it for a java.util.Date.
	 */
	public void setCajaTxtCalendarString(String nombre, String fecha) {
		((GuiTextFieldCalendario) objetos.get(nombre)).setFecha(fecha);
	}

	public void setCajaTxtCalendarString(String nombre, String fecha, String formatoFecha) {
		((GuiTextFieldCalendario) objetos.get(nombre)).setFecha(fecha, formatoFecha);
	}

	public String getCajaTxtCalendarString(String nombre) {
		return ((GuiTextFieldCalendario) objetos.get(nombre)).getFecha();
	}

	public String getCajaTxtCalendarString(String nombre, String formatoFecha) {
		return ((GuiTextFieldCalendario) objetos.get(nombre)).getFecha(formatoFecha);
	}

	public Date getCajaTxtCalendarDate(String nombre) {
		return ((GuiTextFieldCalendario) objetos.get(nombre)).getUtilDate();
	}

	public void setCajaTxtCalendarEstado(String nombre, boolean estado) {
		((GuiTextFieldCalendario) objetos.get(nombre)).setEnabled(estado);
	}

	public void setCajaTxtCalendarFoco(String nombre) {
		((GuiTextFieldCalendario) objetos.get(nombre)).requestFocus();
	}

	/**
	 * Counts only calendar fields, in insertion order, so indice 0 is the first calendar field
	 * however many other fields come before it.
	 */
	public void setCajaTxtCalendarFoco(int indice) {
		Iterator it = objetos.keySet().iterator();
		boolean sigue = true;
		int idx = 0;
		while (it.hasNext() && sigue) {
			Object obj = objetos.get(it.next());
			if (obj instanceof GuiTextFieldCalendario) {
				if (indice == idx) {
					((GuiTextFieldCalendario) obj).requestFocus();
					sigue = false;
				}
				idx++;
			}
		}
	}

	// Metodos para la insercion y uso del objeto GuiTextArea
	public void addAreaTxt(int panel, String nombre, int cooX, int cooY, int ancho, int alto, String estado, String texto, int filas, int columnas,
			String toolTipText, boolean saltoDeLinea, boolean saltaTodaLaPalabra, String fuente, String estilo, int altura) {
		// The text area is wrapped in a scroll pane. The scroll pane is what gets placed in the
		// grid, while objetos keeps the GuiTextArea itself so that the accessors reach the text.
		GuiTextArea txt = new GuiTextArea(texto, filas, columnas, toolTipText);
		JScrollPane scrollPane = new JScrollPane(txt);
		boolean estaVisible = true, estaHabilitado = true;
		if (estado.equals(OBJNOVISIBLE))
			estaVisible = false;
		else if (estado.equals(OBJDISABLED))
			estaHabilitado = false;
		// Visibility and enabled state are applied to the text area, not to its scroll pane, so a
		// hidden area still leaves its scroll pane in the layout.
		txt.setVisible(estaVisible);
		txt.setEnabled(estaHabilitado);
		String fuenteObjeto = FUENTE;
		int estiloObjeto = ESTILO;
		int alturaObjeto = tamanoEtiqueta;
		try {
			if (fuente != null)
				fuenteObjeto = fuente;
			if (estilo != null && estilo.equals("PLAIN"))
				estiloObjeto = Font.PLAIN;
			else if (estilo != null && estilo.equals("BOLD"))
				estiloObjeto = Font.BOLD;
			alturaObjeto = altura;
		} catch (ArrayIndexOutOfBoundsException e) {}
		txt.setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
		txt.setForeground(colores[panel][1]);
		txt.setBackground(java.awt.Color.white);
		txt.addKeyListener(this);
		scrollPane.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		// saltoDeLinea turns line wrapping on, and saltaTodaLaPalabra makes wrapped lines break at
		// word boundaries instead of at any character.
		txt.setLineWrap(saltoDeLinea);
		txt.setWrapStyleWord(saltaTodaLaPalabra);
		objetos.put(nombre, txt);
		definirParametrosObjeto(panel, cooX, cooY, ancho, alto);
		if (nomSolapa.length() == 0) {
			paneles[panel].add(scrollPane, restricciones[panel]);
		} else {
			panelSolapa.add(scrollPane, restricciones[panel]);
			contarObjetoSolapa();
		}
	}

	public void setAreaTxtTexto(String nombre, String texto) {
		((GuiTextArea) objetos.get(nombre)).setText(texto);
	}

	public String getAreaTxtTexto(String nombre) {
		return ((GuiTextArea) objetos.get(nombre)).getText();
	}

	public void setAreaTxtEstado(String nombre, boolean estado) {
		((GuiTextArea) objetos.get(nombre)).setEnabled(estado);
	}

	public void setAreaTxtFoco(String nombre) {
		((GuiTextArea) objetos.get(nombre)).requestFocus();
	}

	/**
	 * Counts GuiTextArea widgets in insertion order and focuses the one whose position equals
	 * indice. The loop then continues to the end of the map, but no later area can match because
	 * the position only grows.
	 */
	public void setAreaTxtFoco(int indice) {
		Iterator it = objetos.keySet().iterator();
		boolean sigue = true;
		int idx = 0;
		while (it.hasNext()) {
			Object obj = objetos.get(it.next());
			if (obj instanceof GuiTextArea) {
				if (indice == idx) {
					((GuiTextArea) obj).requestFocus();
					sigue = false;
				}
				idx++;
			}
		}
	}

	// Metodos para la insercion y uso del objeto GuiCheckbox
	public void addCheckBox(int panel, String nombre, int cooX, int cooY, int ancho, int alto, String estado, String etiqueta, boolean seleccionado,
			String toolTipText, String fuente, String estilo, int altura) {
		// The check box is built with its caption, initial selection and tooltip. The panel colour
		// sets only its text colour; its background is left as created.
		GuiCheckBox chk = new GuiCheckBox(etiqueta, seleccionado, toolTipText);
		boolean estaVisible = true, estaHabilitado = true;
		if (estado.equals(OBJNOVISIBLE))
			estaVisible = false;
		else if (estado.equals(OBJDISABLED))
			estaHabilitado = false;
		chk.setVisible(estaVisible);
		chk.setEnabled(estaHabilitado);
		String fuenteObjeto = FUENTE;
		int estiloObjeto = ESTILO;
		int alturaObjeto = tamanoEtiqueta;
		try {
			if (fuente != null)
				fuenteObjeto = fuente;
			if (estilo != null && estilo.equals("PLAIN"))
				estiloObjeto = Font.PLAIN;
			else if (estilo != null && estilo.equals("BOLD"))
				estiloObjeto = Font.BOLD;
			alturaObjeto = altura;
		} catch (ArrayIndexOutOfBoundsException e) {}
		chk.setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
		chk.setForeground(colores[panel][1]);
		chk.addKeyListener(this);
		objetos.put(nombre, chk);
		definirParametrosObjeto(panel, cooX, cooY, ancho, alto);
		if (nomSolapa.length() == 0) {
			paneles[panel].add(chk, restricciones[panel]);
		} else {
			panelSolapa.add(chk, restricciones[panel]);
			contarObjetoSolapa();
		}
	}

	public boolean isCheckBoxSelected(String nombre) {
		return ((GuiCheckBox) objetos.get(nombre)).isSelected();
	}

	public void setCheckBoxSeleccionar(String nombre, boolean seleccionado) {
		((GuiCheckBox) objetos.get(nombre)).setSelected(seleccionado);
	}

	public void setCheckBoxEstado(String nombre, boolean estado) {
		((GuiCheckBox) objetos.get(nombre)).setEnabled(estado);
	}

	public void setCheckBoxVisible(String nombre, boolean visible) {
		((GuiCheckBox) objetos.get(nombre)).setVisible(visible);
	}

	/**
	 * Stores the callback in acciones as the triple {class name, method name, argument}.
	 * itemStateChanged runs it on each selection change, but only when both the class and method
	 * strings are non-empty.
	 */
	public void setCheckBoxListener(String nombre, String clase, String metodo, Object argumento) {
		Object[] args = { clase, metodo, argumento };
		getAcciones().put(nombre, args);
		((GuiCheckBox) objetos.get(nombre)).addItemListener(this);
	}

	// Metodos para la insercion y uso del objeto GuiBoton
	public void addBoton(int panel, String nombre, int cooX, int cooY, int ancho, int alto, String estado, String etiqueta, String toolTipText, int anchoBoton, int altoBoton, String fuente, String estilo, int altura) {
		// The button is built with its caption, tooltip and the size given by anchoBoton and
		// altoBoton. The grid span comes separately from ancho and alto.
		GuiBoton bto = new GuiBoton(etiqueta, toolTipText, anchoBoton, altoBoton);
		boolean estaVisible = true, estaHabilitado = true;
		if (estado.equals(OBJNOVISIBLE))
			estaVisible = false;
		else if (estado.equals(OBJDISABLED))
			estaHabilitado = false;
		bto.setVisible(estaVisible);
		bto.setEnabled(estaHabilitado);
		String fuenteObjeto = FUENTE;
		int estiloObjeto = ESTILO;
		int alturaObjeto = tamanoEtiqueta;
		try {
			if (fuente != null)
				fuenteObjeto = fuente;
			if (estilo != null && estilo.equals("PLAIN"))
				estiloObjeto = Font.PLAIN;
			else if (estilo != null && estilo.equals("BOLD"))
				estiloObjeto = Font.BOLD;
			alturaObjeto = altura;
		} catch (ArrayIndexOutOfBoundsException e) {}
		// Writes the resolved font family, style and size to standard output every time a button
		// is added.
		System.out.println("fuenteObjeto " + fuenteObjeto + "estiloObjeto " + estiloObjeto + "alturaObjeto " + alturaObjeto);
		bto.setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
		bto.setForeground(colores[panel][1]);
		bto.addKeyListener(this);
		objetos.put(nombre, bto);
		definirParametrosObjeto(panel, cooX, cooY, ancho, alto);
		if (nomSolapa.length() == 0) {
			paneles[panel].add(bto, restricciones[panel]);
		} else {
			panelSolapa.add(bto, restricciones[panel]);
			contarObjetoSolapa();
		}
	}

	/**
	 * Fires actionPerformed directly with textoBoton as the command and a temporary button as the
	 * source. Passing a bar label in the current language, such as "Guardar" when id is 0, runs
	 * that button's branch as if it had been clicked. Because the temporary button is not in
	 * objetos, no widget callback fires.
	 */
	public void setBotonPresionar(String textoBoton) {
		GuiBoton bto = new GuiBoton("bto");// boton auxiliar como origen del evento
		actionPerformed(new ActionEvent(bto, ActionEvent.ACTION_PERFORMED, textoBoton));
		bto = null;
	}

	public void setBotonBoxEstado(String nombre, boolean estado) {
		((GuiBoton) objetos.get(nombre)).setEnabled(estado);
	}

	/**
	 * The callback is stored in acciones and this window listens to the button. actionPerformed
	 * finds the button by identity and calls metodo(Finestra, String, Object) with the button's
	 * name. If the button's action command equals a bar label, that bar branch runs first as well.
	 */
	public void setBotonListener(String nombre, String clase, String metodo, Object argumento) {
		Object[] args = { clase, metodo, argumento };
		getAcciones().put(nombre, args);
		((GuiBoton) objetos.get(nombre)).addActionListener(this);
	}

	// Metodos para la insercion y uso del objeto GuiCorredera
	public void addCorredera(int panel, String nombre, int cooX, int cooY, int ancho, int alto, String estado, int orientacion, int valorMinimo,
			int valorMaximo, int valorInicial, int incremento, String toolTipText, String fuente, String estilo, int altura) {
		// The slider is built from its orientation, range, starting value, step and tooltip. It
		// takes the panel background colour so that it blends with the panel, and it gets no key
		// listener.
		GuiCorredera corr = new GuiCorredera(orientacion, valorMinimo, valorMaximo, valorInicial, incremento, toolTipText);
		boolean estaVisible = true, estaHabilitado = true;
		if (estado.equals(OBJNOVISIBLE))
			estaVisible = false;
		else if (estado.equals(OBJDISABLED))
			estaHabilitado = false;
		corr.setVisible(estaVisible);
		corr.setEnabled(estaHabilitado);
		String fuenteObjeto = FUENTE;
		int estiloObjeto = ESTILO;
		int alturaObjeto = tamanoEtiqueta;
		try {
			if (fuente != null)
				fuenteObjeto = fuente;
			if (estilo != null && estilo.equals("PLAIN"))
				estiloObjeto = Font.PLAIN;
			else if (estilo != null && estilo.equals("BOLD"))
				estiloObjeto = Font.BOLD;
			alturaObjeto = altura;
		} catch (ArrayIndexOutOfBoundsException e) {}
		corr.setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
		corr.setBackground(colores[panel][0]);
		objetos.put(nombre, corr);
		definirParametrosObjeto(panel, cooX, cooY, ancho, alto);
		if (nomSolapa.length() == 0) {
			paneles[panel].add(corr, restricciones[panel]);
		} else {
			panelSolapa.add(corr, restricciones[panel]);
			contarObjetoSolapa();
		}
	}

	public int getCorrederaValor(String nombre) {
		return ((GuiCorredera) objetos.get(nombre)).getValue();
	}

	// Metodos para la insercion y uso del objeto GuiCombo
	public void addCombo(int panel, String nombre, int cooX, int cooY, int ancho, int alto, String estado, String toolTipText, String fuente,
			String estilo, int altura) {
		// A new combo holds a single blank item, so index 0 is a placeholder until delComboItems
		// removes it. vaciarInterface resets combos to index 0.
		Object[] datos = { " " };
		GuiCombo cbo = new GuiCombo("", toolTipText, datos);
		boolean estaVisible = true, estaHabilitado = true;
		if (estado.equals(OBJNOVISIBLE))
			estaVisible = false;
		else if (estado.equals(OBJDISABLED))
			estaHabilitado = false;
		cbo.setVisible(estaVisible);
		cbo.setEnabled(estaHabilitado);
		String fuenteObjeto = FUENTE;
		int estiloObjeto = ESTILO;
		int alturaObjeto = tamanoEtiqueta;
		try {
			if (fuente != null)
				fuenteObjeto = fuente;
			if (estilo != null && estilo.equals("PLAIN"))
				estiloObjeto = Font.PLAIN;
			else if (estilo != null && estilo.equals("BOLD"))
				estiloObjeto = Font.BOLD;
			alturaObjeto = altura;
		} catch (ArrayIndexOutOfBoundsException e) {}
		cbo.setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
		// Combos always take the centre panel's font colour, whichever panel they are placed in.
		cbo.setForeground(colores[PANEL_CENTRO][1]);
		cbo.setBackground(java.awt.Color.white);
		cbo.addKeyListener(this);
		objetos.put(nombre, cbo);
		definirParametrosObjeto(panel, cooX, cooY, ancho, alto);
		if (nomSolapa.length() == 0) {
			paneles[panel].add(cbo, restricciones[panel]);
		} else {
			panelSolapa.add(cbo, restricciones[panel]);
			contarObjetoSolapa();
		}
	}

	/**
	 * Elimina los items ya cargados en un combo
	 * */
	public void delComboItems(String nombre) {
		((GuiCombo) objetos.get(nombre)).removeAllItems();
	}

	/**
	 * JComboBox returns -1 when nothing is selected, for example after all items have been
	 * removed.
	 */
	public int getComboIndice(String nombre) {
		int indice = 0;
		indice = ((GuiCombo) objetos.get(nombre)).getSelectedIndex();
		return indice;
	}

	public Object getComboObjeto(String nombre) {
		return ((GuiCombo) objetos.get(nombre)).obtenerItemSeleccionado();
	}

	/**
	 * The selected item is cast to String, so a combo filled with other object types throws
	 * ClassCastException here. Use getComboObjeto for those.
	 */
	public String getComboString(String nombre) {
		return (String) ((GuiCombo) objetos.get(nombre)).getSelectedItem();
	}

	/**
	 * Appends one item. Any blank placeholder stays at index 0 unless the items were cleared
	 * first.
	 */
	public void setComboItem(String nombre, Object item) {
		((GuiCombo) objetos.get(nombre)).addItem(item);
	}

	/**
	 * Adds every element in array order and then calls optimizarCombo once on the filled combo. A
	 * null array throws before any item is added.
	 */
	public void setComboItems(String nombre, Object[] datos) {
		for (int i = 0; i < datos.length; i++)
			((GuiCombo) objetos.get(nombre)).addItem(datos[i]);
		((GuiCombo) objetos.get(nombre)).optimizarCombo();
	}

	public int getComboIndice(String nombre, String texto) {
		return ((GuiCombo) objetos.get(nombre)).obtenerIndiceTexto(texto);
	}

	public void setComboIndice(String nombre, int indice) {
		((GuiCombo) objetos.get(nombre)).setSelectedIndex(indice);
	}

	public void setComboString(String nombre, Object item) {
		((GuiCombo) objetos.get(nombre)).setSelectedItem(item);
	}

	public void setComboEstado(String nombre, boolean estado) {
		((GuiCombo) objetos.get(nombre)).setEnabled(estado);
	}

	/**
	 * The stored array puts the focus triple at positions 0 to 2 and the click triple at 3 to 5.
	 * focusLost reads 0 to 2 and itemStateChanged reads 3 to 5, so a combo's two callbacks share
	 * one entry. Each is skipped by its empty-string check only where such a check exists.
	 */
	public void setComboListener(String nombre, String claseClick, String metodoClick, Object argumentoClick, String claseFoco, String metodoFoco, Object argumentoFoco) {
		Object[] args = { claseFoco, metodoFoco, argumentoFoco, claseClick, metodoClick, argumentoClick };
		getAcciones().put(nombre, args);
		((GuiCombo) objetos.get(nombre)).addFocusListener(this);
		((GuiCombo) objetos.get(nombre)).addItemListener(this);
	}

	// Metodos para la insercion y uso del objeto GuiCombo en las columnas de una Tabla
	public void addComboTabla(String nombre, String toolTipText, String estado, String fuente, String estilo, int altura) {
		// The combo is registered in objetos but not added to any panel, because it is meant to
		// serve as a table cell editor through addTablaAddCombo. It still takes part in
		// vaciarInterface, which resets it to index 0.
		Object[] datos = { " " };
		GuiCombo cbo = new GuiCombo("", toolTipText, datos);
		boolean estaVisible = true, estaHabilitado = true;
		if (estado.equals(OBJNOVISIBLE))
			estaVisible = false;
		else if (estado.equals(OBJDISABLED))
			estaHabilitado = false;
		cbo.setVisible(estaVisible);
		cbo.setEnabled(estaHabilitado);
		String fuenteObjeto = FUENTE;
		int estiloObjeto = ESTILO;
		int alturaObjeto = tamanoEtiqueta;
		try {
			if (fuente != null)
				fuenteObjeto = fuente;
			if (estilo != null && estilo.equals("PLAIN"))
				estiloObjeto = Font.PLAIN;
			else if (estilo != null && estilo.equals("BOLD"))
				estiloObjeto = Font.BOLD;
			alturaObjeto = altura;
		} catch (ArrayIndexOutOfBoundsException e) {}
		cbo.setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
		cbo.setForeground(colores[PANEL_CENTRO][1]);
		cbo.setBackground(java.awt.Color.white);
		cbo.addKeyListener(this);
		objetos.put(nombre, cbo);
	}

	/**
	 * Elimina los items ya cargados en un combo
	 * */
	public void delComboTablaItems(String nombre) {
		((GuiCombo) objetos.get(nombre)).removeAllItems();
	}

	/**
	 * The table-combo methods are copies of the panel-combo methods and work on any GuiCombo in
	 * objetos, whichever way it was added.
	 */
	public int getComboTablaIndice(String nombre) {
		int indice = 0;
		indice = ((GuiCombo) objetos.get(nombre)).getSelectedIndex();
		return indice;
	}

	public Object getComboTablaObjeto(String nombre) {
		return ((GuiCombo) objetos.get(nombre)).obtenerItemSeleccionado();
	}

	public String getComboTablaString(String nombre) {
		return (String) ((GuiCombo) objetos.get(nombre)).getSelectedItem();
	}

	public void setComboTablaItem(String nombre, Object item) {
		((GuiCombo) objetos.get(nombre)).addItem(item);
	}

	public void setComboTablaItems(String nombre, Object[] datos) {
		for (int i = 0; i < datos.length; i++)
			((GuiCombo) objetos.get(nombre)).addItem(datos[i]);
		((GuiCombo) objetos.get(nombre)).optimizarCombo();
	}

	public int getComboTablaIndice(String nombre, String texto) {
		return ((GuiCombo) objetos.get(nombre)).obtenerIndiceTexto(texto);
	}

	public void setComboTablaIndice(String nombre, int indice) {
		((GuiCombo) objetos.get(nombre)).setSelectedIndex(indice);
	}

	public void setComboTablaString(String nombre, Object item) {
		((GuiCombo) objetos.get(nombre)).setSelectedItem(item);
	}

	public void setComboTablaEstado(String nombre, boolean estado) {
		((GuiCombo) objetos.get(nombre)).setEnabled(estado);
	}

	/**
	 * Same array layout as setComboListener: the focus triple first, then the click triple.
	 */
	public void setComboTablaListener(String nombre, String claseClick, String metodoClick, Object argumentoClick, String claseFoco, String metodoFoco,
			Object argumentoFoco) {
		Object[] args = { claseFoco, metodoFoco, argumentoFoco, claseClick, metodoClick, argumentoClick };
		getAcciones().put(nombre, args);
		((GuiCombo) objetos.get(nombre)).addFocusListener(this);
		((GuiCombo) objetos.get(nombre)).addItemListener(this);
	}

	// Metodos para la insercion y uso del objeto Tabla
	public void addTabla(int panel, String nombre, int cooX, int cooY, int ancho, int alto, String estado, int anchoTabla, int altoTabla,
			int anchoColumnaMinimo, String fuente, String estilo, int altura) {
		// The model gets this window as a constructor argument. The table receives its own name,
		// its viewport size and the minimum column width.
		TablaModelo dtm = new TablaModelo(this);
		Tabla tbl = new Tabla(dtm, nombre, anchoTabla, altoTabla, anchoColumnaMinimo);
		boolean estaVisible = true, estaHabilitado = true;
		if (estado.equals(OBJNOVISIBLE))
			estaVisible = false;
		else if (estado.equals(OBJDISABLED))
			estaHabilitado = false;
		tbl.setVisible(estaVisible);
		tbl.setEnabled(estaHabilitado);
		String fuenteObjeto = FUENTE;
		int estiloObjeto = ESTILO;
		int alturaObjeto = tamanoEtiqueta;
		try {
			if (fuente != null)
				fuenteObjeto = fuente;
			if (estilo != null && estilo.equals("PLAIN"))
				estiloObjeto = Font.PLAIN;
			else if (estilo != null && estilo.equals("BOLD"))
				estiloObjeto = Font.BOLD;
			alturaObjeto = altura;
		} catch (ArrayIndexOutOfBoundsException e) {}
		tbl.setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
		tbl.setForeground(colores[panel][1]);
		tbl.setBackground(java.awt.Color.white);
		// The vertical scroll bar is always shown and the horizontal one only when needed. objetos
		// keeps the Tabla, not the scroll pane, so the accessors reach the table.
		JScrollPane scrollPane = new JScrollPane(tbl);
		scrollPane.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		objetos.put(nombre, tbl);
		definirParametrosObjeto(panel, cooX, cooY, ancho, alto);
		if (nomSolapa.length() == 0)
			paneles[panel].add(scrollPane, restricciones[panel]);
		else {
			panelSolapa.add(scrollPane, restricciones[panel]);
			contarObjetoSolapa();
		}
		// With auto-resize off, columns keep the widths given to addTablaColumna, and a table
		// wider than its viewport scrolls horizontally instead of squeezing its columns.
		tbl.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
	}

	/**
	 * Each call appends a column with its title, width, editability and data class. Rows added
	 * with addTablaFila should match the column order.
	 */
	public void addTablaColumna(String nombreTabla, String titulo, int ancho, boolean editable, Class tipoDato) {
		((Tabla) objetos.get(nombreTabla)).addColumna(titulo, ancho, editable, tipoDato);
	}

	public void addTablaFila(String nombreTabla, Object[] fila) {
		((Tabla) objetos.get(nombreTabla)).addFila(fila);
	}

	/**
	 * Each table has one cell-editor map, created on the first call and reused afterwards. Each
	 * call binds one cell (fila, columna) to the named combo wrapped in a DefaultCellEditor. The
	 * combo must already be in objetos, normally through addComboTabla.
	 */
	public void addTablaAddCombo(String nombreTabla, String nombreCombo, int fila, int columna) {
		TablaCellEditor rm = ((Tabla) objetos.get(nombreTabla)).getCellEditorModel(); // uno por tabla, para todas sus celdas
		if (rm == null)
			rm = new TablaCellEditor();
		((Tabla) objetos.get(nombreTabla)).setCellEditorModel(rm);

		DefaultCellEditor ed = new DefaultCellEditor((GuiCombo) objetos.get(nombreCombo));
		rm.addEditorForCell(fila, columna, ed);
	}

	/**
	 * The table receives this window and the callback triple. The double-click handling itself
	 * belongs to Tabla.
	 */
	public void setTablaListenerDobleClick(String nombreTabla, String clase, String metodo, Object argumento) {
		((Tabla) objetos.get(nombreTabla)).setearListenerClick(this, clase, metodo, argumento);
	}

	// Metodos para la insercion y uso del objeto RadioButon
	public void addOpciones(int panel, String nombre, int cooX, int cooY, int ancho, int alto, String estado, String fuente, String estilo, int altura) {
		// The option group starts empty. Options are appended later with addOpcionesItem, and each
		// option has its own text, tooltip and selection flag.
		GuiRadioButton opt = new GuiRadioButton();
		boolean estaVisible = true, estaHabilitado = true;
		if (estado.equals(OBJNOVISIBLE))
			estaVisible = false;
		else if (estado.equals(OBJDISABLED))
			estaHabilitado = false;
		opt.setVisible(estaVisible);
		opt.setEnabled(estaHabilitado);
		String fuenteObjeto = FUENTE;
		int estiloObjeto = ESTILO;
		int alturaObjeto = tamanoEtiqueta;
		try {
			if (fuente != null)
				fuenteObjeto = fuente;
			if (estilo != null && estilo.equals("PLAIN"))
				estiloObjeto = Font.PLAIN;
			else if (estilo != null && estilo.equals("BOLD"))
				estiloObjeto = Font.BOLD;
			alturaObjeto = altura;
		} catch (ArrayIndexOutOfBoundsException e) {}
		opt.setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
		opt.setForeground(colores[panel][1]);
		opt.addKeyListener(this);
		objetos.put(nombre, opt);
		definirParametrosObjeto(panel, cooX, cooY, ancho, alto);
		if (nomSolapa.length() == 0) {
			paneles[panel].add(opt, restricciones[panel]);
		} else {
			panelSolapa.add(opt, restricciones[panel]);
			contarObjetoSolapa();
		}
	}

	public void addOpcionesItem(String nombre, String texto, String toolTipText, boolean seleccionado) {
		((GuiRadioButton) objetos.get(nombre)).agregarOpcion(texto, toolTipText, seleccionado);
	}

	public int getOpcionesSeleccion(String nombre) {
		return ((GuiRadioButton) objetos.get(nombre)).obtenerOpcionSeleccionada();
	}

	public void setOpcionesEstado(String nombre, boolean estado) {
		((GuiRadioButton) objetos.get(nombre)).setEnabled(estado);
	}

	public void setOpcionesVisible(String nombre, boolean visible) {
		((GuiRadioButton) objetos.get(nombre)).setVisible(visible);
	}

	// Metodos para la insercion y uso del objeto GuiArbolDinamico
	public void addArbol(int panel, String nombre, int cooX, int cooY, int ancho, int alto, String estado, String textoNodoRaiz, String toolTipText,
			int anchoArbol, int altoArbol, boolean esEditable, String fuente, String estilo, int altura) {
		// The cast tells the compiler which overloaded GuiArbolDinamico constructor to call when
		// passing null data. The tree starts with only its root text, and nodes are added later
		// with addArbolNodo.
		GuiArbolDinamico arbol = new GuiArbolDinamico((Object[][]) null, textoNodoRaiz, anchoArbol, altoArbol, toolTipText, esEditable);
		boolean estaVisible = true, estaHabilitado = true;
		if (estado.equals(OBJNOVISIBLE))
			estaVisible = false;
		else if (estado.equals(OBJDISABLED))
			estaHabilitado = false;
		arbol.setVisible(estaVisible);
		arbol.setEnabled(estaHabilitado);
		String fuenteObjeto = FUENTE;
		int estiloObjeto = ESTILO;
		int alturaObjeto = tamanoEtiqueta;
		try {
			if (fuente != null)
				fuenteObjeto = fuente;
			if (estilo != null && estilo.equals("PLAIN"))
				estiloObjeto = Font.PLAIN;
			else if (estilo != null && estilo.equals("BOLD"))
				estiloObjeto = Font.BOLD;
			alturaObjeto = altura;
		} catch (ArrayIndexOutOfBoundsException e) {}
		arbol.setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
		arbol.setForeground(colores[panel][1]);
		arbol.addKeyListener(this);
		objetos.put(nombre, arbol);
		definirParametrosObjeto(panel, cooX, cooY, ancho, alto);
		if (nomSolapa.length() == 0) {
			paneles[panel].add(arbol, restricciones[panel]);
		} else {
			panelSolapa.add(arbol, restricciones[panel]);
			contarObjetoSolapa();
		}
	}

	/**
	 * The tree methods pass node data and node codes straight to GuiArbolDinamico.
	 * getArbolUltimoNodoAgregado gives the code of the most recent node, which can be used with
	 * expandirNodo or borrarNodo.
	 */
	public void addArbolNodo(String nombre, String[] nodo) {
		((GuiArbolDinamico) objetos.get(nombre)).agregarNodo(nodo);
	}

	public void delArbolNodo(String nombre, int codNodo) {
		((GuiArbolDinamico) objetos.get(nombre)).borrarNodo(codNodo);
	}

	public String[][] getArbolNodos(String nombre) {
		return ((GuiArbolDinamico) objetos.get(nombre)).obtenerInfoNodos();
	}

	public String[] getArbolNodoSeleccionado(String nombre) {
		return ((GuiArbolDinamico) objetos.get(nombre)).obtenerInfoNodoSeleccionado();
	}

	public void setArbolModificarNodoSeleccionado(String nombre, String[] nodo) {
		((GuiArbolDinamico) objetos.get(nombre)).modificarInfoNodoSeleccionado(nodo);
	}

	public int getArbolUltimoNodoAgregado(String nombre) {
		return ((GuiArbolDinamico) objetos.get(nombre)).obtenerUltimoNodoAgregado();
	}

	public void setArbolExpandirNodo(String nombre, int codNodo) {
		((GuiArbolDinamico) objetos.get(nombre)).expandirNodo(codNodo);
	}

	public void setArbolExpandirTodo(String nombre) {
		((GuiArbolDinamico) objetos.get(nombre)).expandirTodo();
	}

	public void setArbolEContraerNodo(String nombre, int codNodo) {
		((GuiArbolDinamico) objetos.get(nombre)).contraerNodo(codNodo);
	}

	public void setArbolEContraerTodo(String nombre) {
		((GuiArbolDinamico) objetos.get(nombre)).contraerTodo();
	}

	// Metodos para la insercion y uso del objeto GuiSolapa
	public void addPanelSolapas(int panel, String nombre, int indiceSolapa) {
		// The tabbed pane does not go through definirParametrosObjeto. It goes one row below the
		// last placement in this panel and keeps that placement's column and spans. For example,
		// if the previous widget sat at (1, 3) spanning 2 columns, the tabbed pane goes to (1, 4),
		// spanning 2. Tabs are then added to it by name with addSolapa.
		GuiSolapa panelSolapas = new GuiSolapa(indiceSolapa);
		restricciones[panel].gridy++;
		objetos.put(nombre, panelSolapas);
		paneles[panel].add(panelSolapas, restricciones[panel]);
	}

	// al completar la cantidad de objetos de la solapa, los siguientes van al panel
	private void contarObjetoSolapa() {
		// Counts a widget added to the open tab and closes the tab once the quota is reached. With
		// a quota of 3, the first three adds go to the tab and the fourth goes back to the region
		// panel. With a quota of 0 the counter starts at 1 and never equals 0, so every later add
		// stays in the tab.
		cant_obj_solapa++;
		if (cant_obj_solapa == max_obj_solapa) {
			nomSolapa = "";
			cant_obj_solapa = 0;
		}
	}

	public void addSolapa(int panel, String nombreSolapa, String estado, String textoSolapa, int cantObjetos, String fuente, String estilo, int altura) {
		// The tab's text doubles as the routing flag, so an empty textoSolapa inserts the tab but
		// sends the following widgets to the region panel. cant_obj_solapa is not reset here, so
		// each tab's quota must be filled before the next addSolapa.
		nomSolapa = textoSolapa;
		// The new tab panel shares the region panel's GridBagLayout instance.
		panelSolapa = new JPanel(gridLayouts[panel]);
		max_obj_solapa = cantObjetos;

		boolean estaVisible = true, estaHabilitado = true;
		if (estado.equals(OBJNOVISIBLE))
			estaVisible = false;
		else if (estado.equals(OBJDISABLED))
			estaHabilitado = false;
		panelSolapa.setVisible(estaVisible);
		panelSolapa.setEnabled(estaHabilitado);
		String fuenteObjeto = FUENTE;
		int estiloObjeto = ESTILO;
		int alturaObjeto = tamanoEtiqueta;
		try {
			if (fuente != null)
				fuenteObjeto = fuente;
			if (estilo != null && estilo.equals("PLAIN"))
				estiloObjeto = Font.PLAIN;
			else if (estilo != null && estilo.equals("BOLD"))
				estiloObjeto = Font.BOLD;
			alturaObjeto = altura;
		} catch (ArrayIndexOutOfBoundsException e) {}
		panelSolapa.setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
		panelSolapa.setBorder(new EmptyBorder(10, 10, 10, 10));
		// The column constants are reused as colour columns: PANEL_NORTE (0) selects the panel
		// background and PANEL_OESTE (1) the font colour.
		panelSolapa.setBackground(colores[panel][PANEL_NORTE]);
		panelSolapa.setForeground(colores[panel][PANEL_OESTE]);
		((GuiSolapa) objetos.get(nombreSolapa)).insertTab(textoSolapa, null, panelSolapa, null, idxSolapa++);
	}

	/*
	 * Inserta botoneras segun el tipo correspondiente a la ventana actual. Tambien define
	 * el uso de las teclas aceleradoras (en castellano): Agregar = alt + a / Guardar = alt + g /
	 * Modificar = alt + m / Eliminar = alt + e / Todos = alt + t / Cancelar = alt + c /
	 * Aceptar = alt + a / Ayuda = alt + y / Salir = alt + s / Importar = alt + i /
	 * Imprimir = alt + i / Siguiente = alt + i / si = alt + s / no = alt + n
	 */
	public void addBotonesVentana(int tipoBotonera) {
		// Entering a new layout clears any add in progress. The east panel's constraints are reset
		// so that the stacked buttons span four columns, matching the row of four navigation
		// buttons below them.
		agrega = false;
		this.tipoBotonera = tipoBotonera;
		restricciones[PANEL_ESTE].gridwidth = 4;
		restricciones[PANEL_ESTE].gridheight = 1;
		restricciones[PANEL_ESTE].gridx = 0;
		restricciones[PANEL_ESTE].gridy = 0;
		restricciones[PANEL_ESTE].insets = new Insets(5, 0, 5, 0);
		paneles[PANEL_ESTE].setBackground(colores[PANEL_ESTE][PANEL_NORTE]);
		paneles[PANEL_ESTE].setFont(new Font(FUENTE, ESTILO, tamanoEtiqueta));
		paneles[PANEL_ESTE].setBorder(new EmptyBorder(0, 10, 0, 10));
		// Only the ABM layout puts buttons in the east panel. Guardar and Cancelar are stacked in
		// one column, followed by a row of four navigation buttons. The other ABM buttons go in
		// the south panel in the second switch.
		switch (tipoBotonera) {
		case ABM:
			paneles[PANEL_ESTE].add(cmdGua = new GuiBoton(BOT_GUI[BOTON_GUARDAR][id]), restricciones[PANEL_ESTE]);
			cmdGua.setForeground(colores[PANEL_ESTE][PANEL_OESTE]);
			cmdGua.setBackground(colores[PANEL_ESTE][2]);
			cmdGua.setFont(fBoton);
			cmdGua.addActionListener(this);
			cmdGua.addKeyListener(this);
			// Guardar starts disabled. The Agregar branch and presionarAgregar enable it, and a
			// successful save disables it again.
			cmdGua.setEnabled(false);
			// The mnemonic is chosen per language so that the shortcut letter matches the caption.
			// If id is neither 0 nor 1 no mnemonic is set, though the caption lookup has already
			// failed by then.
			if (id == 0)
				cmdGua.setMnemonic(KeyEvent.VK_G);
			else if (id == 1)
				cmdGua.setMnemonic(KeyEvent.VK_S);

			restricciones[PANEL_ESTE].gridy++;
			paneles[PANEL_ESTE].add(cmdCan = new GuiBoton(BOT_GUI[BOTON_CANCELAR][id]), restricciones[PANEL_ESTE]);
			cmdCan.setForeground(colores[PANEL_ESTE][PANEL_OESTE]);
			cmdCan.setBackground(colores[PANEL_ESTE][2]);
			cmdCan.setFont(fBoton);
			cmdCan.addActionListener(this);
			cmdCan.addKeyListener(this);
			if (id == 0)
				cmdCan.setMnemonic(KeyEvent.VK_C);
			else if (id == 1)
				cmdCan.setMnemonic(KeyEvent.VK_C);
			// After the two wide buttons, the span drops to one column and the side insets to 1
			// pixel, so the four navigation buttons sit tight in columns 0 to 3.
			restricciones[PANEL_ESTE].gridwidth = 1;
			restricciones[PANEL_ESTE].insets.left = 1;
			restricciones[PANEL_ESTE].insets.right = 1;

			// Annade los botones de desplazamiento
			int anchoAltoBoton = 20;
			// Each navigation button is fixed at 20x20 pixels with a dark grey line border. It
			// uses Verdana 10 rather than the shared button font fBoton.
			restricciones[PANEL_ESTE].gridx = 0;
			restricciones[PANEL_ESTE].gridy++;
			paneles[PANEL_ESTE].add(cmdInicio = new GuiBoton(BOT_GUI[BOTON_INICIO][id]), restricciones[PANEL_ESTE]);
			cmdInicio.setForeground(colores[PANEL_ESTE][PANEL_OESTE]);
			cmdInicio.setBackground(colores[PANEL_ESTE][2]);
			cmdInicio.setFont(new Font("Verdana", ESTILO, 10));
			cmdInicio.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.DARK_GRAY));
			cmdInicio.setPreferredSize(new Dimension(anchoAltoBoton, anchoAltoBoton));
			cmdInicio.addActionListener(this);
			cmdInicio.addKeyListener(this);
			restricciones[PANEL_ESTE].gridx++;
			paneles[PANEL_ESTE].add(cmdAnterior = new GuiBoton(BOT_GUI[BOTON_ANTERIOR][id]), restricciones[PANEL_ESTE]);
			cmdAnterior.setForeground(colores[PANEL_ESTE][PANEL_OESTE]);
			cmdAnterior.setBackground(colores[PANEL_ESTE][2]);
			cmdAnterior.setFont(new Font("Verdana", ESTILO, 10));
			cmdAnterior.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.DARK_GRAY));
			cmdAnterior.setPreferredSize(new Dimension(anchoAltoBoton, anchoAltoBoton));
			cmdAnterior.addActionListener(this);
			cmdAnterior.addKeyListener(this);
			restricciones[PANEL_ESTE].gridx++;
			paneles[PANEL_ESTE].add(cmdPosterior = new GuiBoton(BOT_GUI[BOTON_POSTERIOR][id]), restricciones[PANEL_ESTE]);
			cmdPosterior.setForeground(colores[PANEL_ESTE][PANEL_OESTE]);
			cmdPosterior.setBackground(colores[PANEL_ESTE][2]);
			cmdPosterior.setFont(new Font("Verdana", ESTILO, 10));
			cmdPosterior.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.DARK_GRAY));
			cmdPosterior.setPreferredSize(new Dimension(anchoAltoBoton, anchoAltoBoton));
			cmdPosterior.addActionListener(this);
			cmdPosterior.addKeyListener(this);
			restricciones[PANEL_ESTE].gridx++;
			paneles[PANEL_ESTE].add(cmdFin = new GuiBoton(BOT_GUI[BOTON_FIN][id]), restricciones[PANEL_ESTE]);
			cmdFin.setForeground(colores[PANEL_ESTE][PANEL_OESTE]);
			cmdFin.setBackground(colores[PANEL_ESTE][2]);
			cmdFin.setFont(new Font("Verdana", ESTILO, 10));
			cmdFin.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.DARK_GRAY));
			cmdFin.setPreferredSize(new Dimension(anchoAltoBoton, anchoAltoBoton));
			cmdFin.addActionListener(this);
			cmdFin.addKeyListener(this);
			break;
		}

		// The south panel's constraints are reset before each layout. Every south button goes one
		// column to the right of the previous one, on a single row.
		restricciones[PANEL_SUR].gridwidth = 1;
		restricciones[PANEL_SUR].gridheight = 1;
		restricciones[PANEL_SUR].gridx = 0;
		restricciones[PANEL_SUR].gridy = 0;
		restricciones[PANEL_SUR].insets = new Insets(10, 8, 10, 8);
		switch (tipoBotonera) {
		// No buttons are created, so every cmd field stays null and actionPerformed has nothing to
		// match except commands passed in by setBotonPresionar.
		case SIN_BOTONES:
			break;
		case ACEPTAR:
			paneles[PANEL_SUR].add(cmdAce = new GuiBoton(BOT_GUI[BOTON_ACEPTAR][id]), restricciones[PANEL_SUR]);
			cmdAce.setForeground(colores[PANEL_SUR][PANEL_OESTE]);
			cmdAce.setBackground(colores[PANEL_SUR][2]);
			cmdAce.setFont(fBoton);
			cmdAce.addActionListener(this);
			cmdAce.addKeyListener(this);
			if (id == 0)
				cmdAce.setMnemonic(KeyEvent.VK_A);
			else if (id == 1)
				cmdAce.setMnemonic(KeyEvent.VK_A);
			break;
		case ACEPTAR_SALIR:
			paneles[PANEL_SUR].add(cmdAce = new GuiBoton(BOT_GUI[BOTON_ACEPTAR][id]), restricciones[PANEL_SUR]);
			cmdAce.setForeground(colores[PANEL_SUR][PANEL_OESTE]);
			cmdAce.setBackground(colores[PANEL_SUR][2]);
			cmdAce.setFont(fBoton);
			cmdAce.addActionListener(this);
			cmdAce.addKeyListener(this);
			if (id == 0)
				cmdAce.setMnemonic(KeyEvent.VK_A);
			else if (id == 1)
				cmdAce.setMnemonic(KeyEvent.VK_A);

			restricciones[PANEL_SUR].gridx++;
			paneles[PANEL_SUR].add(cmdSal = new GuiBoton(BOT_GUI[BOTON_SALIR][id]), restricciones[PANEL_SUR]);
			cmdSal.setForeground(colores[PANEL_SUR][PANEL_OESTE]);
			cmdSal.setBackground(colores[PANEL_SUR][2]);
			cmdSal.setFont(fBoton);
			cmdSal.addActionListener(this);
			if (id == 0)
				cmdSal.setMnemonic(KeyEvent.VK_S);
			else if (id == 1)
				cmdSal.setMnemonic(KeyEvent.VK_E);
			break;
		case ACEPTAR_AYUDA_SALIR:
			paneles[PANEL_SUR].add(cmdAce = new GuiBoton(BOT_GUI[BOTON_ACEPTAR][id]), restricciones[PANEL_SUR]);
			cmdAce.setForeground(colores[PANEL_SUR][PANEL_OESTE]);
			cmdAce.setBackground(colores[PANEL_SUR][2]);
			cmdAce.setFont(fBoton);
			cmdAce.addActionListener(this);
			cmdAce.addKeyListener(this);
			if (id == 0)
				cmdAce.setMnemonic(KeyEvent.VK_A);
			else if (id == 1)
				cmdAce.setMnemonic(KeyEvent.VK_A);

			restricciones[PANEL_SUR].gridx++;
			paneles[PANEL_SUR].add(cmdAyu = new GuiBoton(BOT_GUI[BOTON_AYUDA][id]), restricciones[PANEL_SUR]);
			cmdAyu.setForeground(colores[PANEL_SUR][PANEL_OESTE]);
			cmdAyu.setBackground(colores[PANEL_SUR][2]);
			cmdAyu.setFont(fBoton);
			cmdAyu.addActionListener(this);
			cmdAyu.addKeyListener(this);
			if (id == 0)
				cmdAyu.setMnemonic(KeyEvent.VK_Y);
			else if (id == 1)
				cmdAyu.setMnemonic(KeyEvent.VK_H);

			restricciones[PANEL_SUR].gridx++;
			paneles[PANEL_SUR].add(cmdSal = new GuiBoton(BOT_GUI[BOTON_SALIR][id]), restricciones[PANEL_SUR]);
			cmdSal.setForeground(colores[PANEL_SUR][PANEL_OESTE]);
			cmdSal.setBackground(colores[PANEL_SUR][2]);
			cmdSal.setFont(fBoton);
			cmdSal.addActionListener(this);
			cmdSal.addKeyListener(this);
			if (id == 0)
				cmdSal.setMnemonic(KeyEvent.VK_S);
			else if (id == 1)
				cmdSal.setMnemonic(KeyEvent.VK_E);
			break;
		case ACEPTAR_CANCELAR_AYUDA_SALIR:
			paneles[PANEL_SUR].add(cmdAce = new GuiBoton(BOT_GUI[BOTON_ACEPTAR][id]), restricciones[PANEL_SUR]);
			cmdAce.setForeground(colores[PANEL_SUR][PANEL_OESTE]);
			cmdAce.setBackground(colores[PANEL_SUR][2]);
			cmdAce.setFont(fBoton);
			cmdAce.addActionListener(this);
			cmdAce.addKeyListener(this);
			if (id == 0)
				cmdAce.setMnemonic(KeyEvent.VK_A);
			else if (id == 1)
				cmdAce.setMnemonic(KeyEvent.VK_A);

			restricciones[PANEL_SUR].gridx++;
			paneles[PANEL_SUR].add(cmdCan = new GuiBoton(BOT_GUI[BOTON_CANCELAR][id]), restricciones[PANEL_SUR]);
			cmdCan.setForeground(colores[PANEL_SUR][PANEL_OESTE]);
			cmdCan.setBackground(colores[PANEL_SUR][2]);
			cmdCan.setFont(fBoton);
			cmdCan.addActionListener(this);
			cmdCan.addKeyListener(this);
			if (id == 0)
				cmdCan.setMnemonic(KeyEvent.VK_C);
			else if (id == 1)
				cmdCan.setMnemonic(KeyEvent.VK_C);

			restricciones[PANEL_SUR].gridx++;
			paneles[PANEL_SUR].add(cmdAyu = new GuiBoton(BOT_GUI[BOTON_AYUDA][id]), restricciones[PANEL_SUR]);
			cmdAyu.setForeground(colores[PANEL_SUR][PANEL_OESTE]);
			cmdAyu.setBackground(colores[PANEL_SUR][2]);
			cmdAyu.setFont(fBoton);
			cmdAyu.addActionListener(this);
			cmdAyu.addKeyListener(this);
			if (id == 0)
				cmdAyu.setMnemonic(KeyEvent.VK_Y);
			else if (id == 1)
				cmdAyu.setMnemonic(KeyEvent.VK_H);

			restricciones[PANEL_SUR].gridx++;
			paneles[PANEL_SUR].add(cmdSal = new GuiBoton(BOT_GUI[BOTON_SALIR][id]), restricciones[PANEL_SUR]);
			cmdSal.setForeground(colores[PANEL_SUR][PANEL_OESTE]);
			cmdSal.setBackground(colores[PANEL_SUR][2]);
			cmdSal.setFont(fBoton);
			cmdSal.addActionListener(this);
			cmdSal.addKeyListener(this);
			if (id == 0)
				cmdSal.setMnemonic(KeyEvent.VK_S);
			else if (id == 1)
				cmdSal.setMnemonic(KeyEvent.VK_E);
			break;
		case ACEPTAR_ELIMINAR_AYUDA_SALIR:
			paneles[PANEL_SUR].add(cmdAce = new GuiBoton(BOT_GUI[BOTON_ACEPTAR][id]), restricciones[PANEL_SUR]);
			cmdAce.setForeground(colores[PANEL_SUR][PANEL_OESTE]);
			cmdAce.setBackground(colores[PANEL_SUR][2]);
			cmdAce.setFont(fBoton);
			cmdAce.addActionListener(this);
			cmdAce.addKeyListener(this);
			if (id == 0)
				cmdAce.setMnemonic(KeyEvent.VK_A);
			else if (id == 1)
				cmdAce.setMnemonic(KeyEvent.VK_A);

			restricciones[PANEL_SUR].gridx++;
			paneles[PANEL_SUR].add(cmdEli = new GuiBoton(BOT_GUI[BOTON_ELIMINAR][id]), restricciones[PANEL_SUR]);
			cmdEli.setForeground(colores[PANEL_SUR][PANEL_OESTE]);
			cmdEli.setBackground(colores[PANEL_SUR][2]);
			cmdEli.setFont(fBoton);
			cmdEli.addActionListener(this);
			cmdEli.addKeyListener(this);
			if (id == 0)
				cmdEli.setMnemonic(KeyEvent.VK_E);
			else if (id == 1)
				cmdEli.setMnemonic(KeyEvent.VK_D);

			restricciones[PANEL_SUR].gridx++;
			paneles[PANEL_SUR].add(cmdAyu = new GuiBoton(BOT_GUI[BOTON_AYUDA][id]), restricciones[PANEL_SUR]);
			cmdAyu.setForeground(colores[PANEL_SUR][PANEL_OESTE]);
			cmdAyu.setBackground(colores[PANEL_SUR][2]);
			cmdAyu.setFont(fBoton);
			cmdAyu.addActionListener(this);
			cmdAyu.addKeyListener(this);
			if (id == 0)
				cmdAyu.setMnemonic(KeyEvent.VK_Y);
			else if (id == 1)
				cmdAyu.setMnemonic(KeyEvent.VK_H);

			restricciones[PANEL_SUR].gridx++;
			paneles[PANEL_SUR].add(cmdSal = new GuiBoton(BOT_GUI[BOTON_SALIR][id]), restricciones[PANEL_SUR]);
			cmdSal.setForeground(colores[PANEL_SUR][PANEL_OESTE]);
			cmdSal.setBackground(colores[PANEL_SUR][2]);
			cmdSal.setFont(fBoton);
			cmdSal.addActionListener(this);
			cmdSal.addKeyListener(this);
			if (id == 0)
				cmdSal.setMnemonic(KeyEvent.VK_S);
			else if (id == 1)
				cmdSal.setMnemonic(KeyEvent.VK_E);
			break;
		case GUARDAR_ELIMINAR_CANCELAR_AYUDA_SALIR:
			paneles[PANEL_SUR].add(cmdGua = new GuiBoton(BOT_GUI[BOTON_GUARDAR][id]), restricciones[PANEL_SUR]);
			cmdGua.setForeground(colores[PANEL_SUR][PANEL_OESTE]);
			cmdGua.setBackground(colores[PANEL_SUR][2]);
			cmdGua.setFont(fBoton);
			cmdGua.addActionListener(this);
			cmdGua.addKeyListener(this);
			if (id == 0)
				cmdGua.setMnemonic(KeyEvent.VK_G);
			else if (id == 1)
				cmdGua.setMnemonic(KeyEvent.VK_S);

			restricciones[PANEL_SUR].gridx++;
			paneles[PANEL_SUR].add(cmdEli = new GuiBoton(BOT_GUI[BOTON_ELIMINAR][id]), restricciones[PANEL_SUR]);
			cmdEli.setForeground(colores[PANEL_SUR][PANEL_OESTE]);
			cmdEli.setBackground(colores[PANEL_SUR][2]);
			cmdEli.setFont(fBoton);
			cmdEli.addActionListener(this);
			cmdEli.addKeyListener(this);
			if (id == 0)
				cmdEli.setMnemonic(KeyEvent.VK_E);
			else if (id == 1)
				cmdEli.setMnemonic(KeyEvent.VK_D);

			restricciones[PANEL_SUR].gridx++;
			paneles[PANEL_SUR].add(cmdCan = new GuiBoton(BOT_GUI[BOTON_CANCELAR][id]), restricciones[PANEL_SUR]);
			cmdCan.setForeground(colores[PANEL_SUR][PANEL_OESTE]);
			cmdCan.setBackground(colores[PANEL_SUR][2]);
			cmdCan.setFont(fBoton);
			cmdCan.addActionListener(this);
			cmdCan.addKeyListener(this);
			if (id == 0)
				cmdCan.setMnemonic(KeyEvent.VK_C);
			else if (id == 1)
				cmdCan.setMnemonic(KeyEvent.VK_C);

			restricciones[PANEL_SUR].gridx++;
			paneles[PANEL_SUR].add(cmdAyu = new GuiBoton(BOT_GUI[BOTON_AYUDA][id]), restricciones[PANEL_SUR]);
			cmdAyu.setForeground(colores[PANEL_SUR][PANEL_OESTE]);
			cmdAyu.setBackground(colores[PANEL_SUR][2]);
			cmdAyu.setFont(fBoton);
			cmdAyu.addActionListener(this);
			cmdAyu.addKeyListener(this);
			if (id == 0)
				cmdAyu.setMnemonic(KeyEvent.VK_Y);
			else if (id == 1)
				cmdAyu.setMnemonic(KeyEvent.VK_H);

			restricciones[PANEL_SUR].gridx++;
			paneles[PANEL_SUR].add(cmdSal = new GuiBoton(BOT_GUI[BOTON_SALIR][id]), restricciones[PANEL_SUR]);
			cmdSal.setForeground(colores[PANEL_SUR][PANEL_OESTE]);
			cmdSal.setBackground(colores[PANEL_SUR][2]);
			cmdSal.setFont(fBoton);
			cmdSal.addActionListener(this);
			cmdSal.addKeyListener(this);
			if (id == 0)
				cmdSal.setMnemonic(KeyEvent.VK_S);
			else if (id == 1)
				cmdSal.setMnemonic(KeyEvent.VK_E);
			break;
		case GUARDAR_IMPORTAR_CANCELAR_AYUDA_SALIR:
			paneles[PANEL_SUR].add(cmdGua = new GuiBoton(BOT_GUI[BOTON_GUARDAR][id]), restricciones[PANEL_SUR]);
			cmdGua.setForeground(colores[PANEL_SUR][PANEL_OESTE]);
			cmdGua.setBackground(colores[PANEL_SUR][2]);
			cmdGua.setFont(fBoton);
			cmdGua.addActionListener(this);
			cmdGua.addKeyListener(this);
			if (id == 0)
				cmdGua.setMnemonic(KeyEvent.VK_G);
			else if (id == 1)
				cmdGua.setMnemonic(KeyEvent.VK_S);

			restricciones[PANEL_SUR].gridx++;
			paneles[PANEL_SUR].add(cmdImport = new GuiBoton(BOT_GUI[BOTON_IMPORTAR][id]), restricciones[PANEL_SUR]);
			cmdImport.setForeground(colores[PANEL_SUR][PANEL_OESTE]);
			cmdImport.setBackground(colores[PANEL_SUR][2]);
			cmdImport.setFont(fBoton);
			cmdImport.addActionListener(this);
			cmdImport.addKeyListener(this);
			if (id == 0)
				cmdImport.setMnemonic(KeyEvent.VK_I);
			else if (id == 1)
				cmdImport.setMnemonic(KeyEvent.VK_I);

			restricciones[PANEL_SUR].gridx++;
			paneles[PANEL_SUR].add(cmdCan = new GuiBoton(BOT_GUI[BOTON_CANCELAR][id]), restricciones[PANEL_SUR]);
			cmdCan.setForeground(colores[PANEL_SUR][PANEL_OESTE]);
			cmdCan.setBackground(colores[PANEL_SUR][2]);
			cmdCan.setFont(fBoton);
			cmdCan.addActionListener(this);
			cmdCan.addKeyListener(this);
			if (id == 0)
				cmdCan.setMnemonic(KeyEvent.VK_C);
			else if (id == 1)
				cmdCan.setMnemonic(KeyEvent.VK_C);

			restricciones[PANEL_SUR].gridx++;
			paneles[PANEL_SUR].add(cmdAyu = new GuiBoton(BOT_GUI[BOTON_AYUDA][id]), restricciones[PANEL_SUR]);
			cmdAyu.setForeground(colores[PANEL_SUR][PANEL_OESTE]);
			cmdAyu.setBackground(colores[PANEL_SUR][2]);
			cmdAyu.setFont(fBoton);
			cmdAyu.addActionListener(this);
			cmdAyu.addKeyListener(this);
			if (id == 0)
				cmdAyu.setMnemonic(KeyEvent.VK_Y);
			else if (id == 1)
				cmdAyu.setMnemonic(KeyEvent.VK_H);

			restricciones[PANEL_SUR].gridx++;
			paneles[PANEL_SUR].add(cmdSal = new GuiBoton(BOT_GUI[BOTON_SALIR][id]), restricciones[PANEL_SUR]);
			cmdSal.setForeground(colores[PANEL_SUR][PANEL_OESTE]);
			cmdSal.setBackground(colores[PANEL_SUR][2]);
			cmdSal.setFont(fBoton);
			cmdSal.addActionListener(this);
			cmdSal.addKeyListener(this);
			if (id == 0)
				cmdSal.setMnemonic(KeyEvent.VK_S);
			else if (id == 1)
				cmdSal.setMnemonic(KeyEvent.VK_E);
			break;
		case IMPRIMIR_AYUDA_SALIR:
			paneles[PANEL_SUR].add(cmdImp = new GuiBoton(BOT_GUI[BOTON_IMPRIMIR][id]), restricciones[PANEL_SUR]);
			cmdImp.setForeground(colores[PANEL_SUR][PANEL_OESTE]);
			cmdImp.setBackground(colores[PANEL_SUR][2]);
			cmdImp.setFont(fBoton);
			cmdImp.addActionListener(this);
			cmdImp.addKeyListener(this);
			if (id == 0)
				cmdImp.setMnemonic(KeyEvent.VK_I);
			else if (id == 1)
				cmdImp.setMnemonic(KeyEvent.VK_P);

			restricciones[PANEL_SUR].gridx++;
			paneles[PANEL_SUR].add(cmdAyu = new GuiBoton(BOT_GUI[BOTON_AYUDA][id]), restricciones[PANEL_SUR]);
			cmdAyu.setForeground(colores[PANEL_SUR][PANEL_OESTE]);
			cmdAyu.setBackground(colores[PANEL_SUR][2]);
			cmdAyu.setFont(fBoton);
			cmdAyu.addActionListener(this);
			cmdAyu.addKeyListener(this);
			if (id == 0)
				cmdAyu.setMnemonic(KeyEvent.VK_Y);
			else if (id == 1)
				cmdAyu.setMnemonic(KeyEvent.VK_H);

			restricciones[PANEL_SUR].gridx++;
			paneles[PANEL_SUR].add(cmdSal = new GuiBoton(BOT_GUI[BOTON_SALIR][id]), restricciones[PANEL_SUR]);
			cmdSal.setForeground(colores[PANEL_SUR][PANEL_OESTE]);
			cmdSal.setBackground(colores[PANEL_SUR][2]);
			cmdSal.setFont(fBoton);
			cmdSal.addActionListener(this);
			cmdSal.addKeyListener(this);
			if (id == 0)
				cmdSal.setMnemonic(KeyEvent.VK_S);
			else if (id == 1)
				cmdSal.setMnemonic(KeyEvent.VK_E);
			break;
		case ABM:
			paneles[PANEL_SUR].add(cmdAgr = new GuiBoton(BOT_GUI[BOTON_AGREGAR][id]), restricciones[PANEL_SUR]);
			cmdAgr.setForeground(colores[PANEL_SUR][PANEL_OESTE]);
			cmdAgr.setBackground(colores[PANEL_SUR][2]);
			cmdAgr.setFont(fBoton);
			cmdAgr.addActionListener(this);
			cmdAgr.addKeyListener(this);
			if (id == 0)
				cmdAgr.setMnemonic(KeyEvent.VK_A);
			else if (id == 1)
				cmdAgr.setMnemonic(KeyEvent.VK_A);

			restricciones[PANEL_SUR].gridx++;
			paneles[PANEL_SUR].add(cmdMod = new GuiBoton(BOT_GUI[BOTON_MODIFICAR][id]), restricciones[PANEL_SUR]);
			cmdMod.setForeground(colores[PANEL_SUR][PANEL_OESTE]);
			cmdMod.setBackground(colores[PANEL_SUR][2]);
			cmdMod.setFont(fBoton);
			// Modificar starts disabled. It is enabled by any navigation button and by a
			// successful ABM save, and disabled again by Cancelar.
			cmdMod.setEnabled(false);
			cmdMod.addActionListener(this);
			cmdMod.addKeyListener(this);
			if (id == 0)
				cmdMod.setMnemonic(KeyEvent.VK_M);
			else if (id == 1)
				cmdMod.setMnemonic(KeyEvent.VK_M);

			restricciones[PANEL_SUR].gridx++;
			paneles[PANEL_SUR].add(cmdEli = new GuiBoton(BOT_GUI[BOTON_ELIMINAR][id]), restricciones[PANEL_SUR]);
			cmdEli.setForeground(colores[PANEL_SUR][PANEL_OESTE]);
			cmdEli.setBackground(colores[PANEL_SUR][2]);
			cmdEli.setFont(fBoton);
			// Eliminar follows the same enabling rules as Modificar.
			cmdEli.setEnabled(false);
			cmdEli.addActionListener(this);
			cmdEli.addKeyListener(this);
			if (id == 0)
				cmdEli.setMnemonic(KeyEvent.VK_E);
			else if (id == 1)
				cmdEli.setMnemonic(KeyEvent.VK_D);

			restricciones[PANEL_SUR].gridx++;
			paneles[PANEL_SUR].add(cmdTod = new GuiBoton(BOT_GUI[BOTON_TODOS][id]), restricciones[PANEL_SUR]);
			cmdTod.setForeground(colores[PANEL_SUR][PANEL_OESTE]);
			cmdTod.setBackground(colores[PANEL_SUR][2]);
			cmdTod.setFont(fBoton);
			cmdTod.addActionListener(this);
			cmdTod.addKeyListener(this);
			if (id == 0)
				cmdTod.setMnemonic(KeyEvent.VK_T);
			else if (id == 1)
				cmdTod.setMnemonic(KeyEvent.VK_L);

			restricciones[PANEL_SUR].gridx++;
			paneles[PANEL_SUR].add(cmdAyu = new GuiBoton(BOT_GUI[BOTON_AYUDA][id]), restricciones[PANEL_SUR]);
			cmdAyu.setForeground(colores[PANEL_SUR][PANEL_OESTE]);
			cmdAyu.setBackground(colores[PANEL_SUR][2]);
			cmdAyu.setFont(fBoton);
			cmdAyu.addActionListener(this);
			cmdAyu.addKeyListener(this);
			if (id == 0)
				cmdAyu.setMnemonic(KeyEvent.VK_Y);
			else if (id == 1)
				cmdAyu.setMnemonic(KeyEvent.VK_H);

			restricciones[PANEL_SUR].gridx++;
			paneles[PANEL_SUR].add(cmdSal = new GuiBoton(BOT_GUI[BOTON_SALIR][id]), restricciones[PANEL_SUR]);
			cmdSal.setForeground(colores[PANEL_SUR][PANEL_OESTE]);
			cmdSal.setBackground(colores[PANEL_SUR][2]);
			cmdSal.setFont(fBoton);
			cmdSal.addActionListener(this);
			cmdSal.addKeyListener(this);
			if (id == 0)
				cmdSal.setMnemonic(KeyEvent.VK_S);
			else if (id == 1)
				cmdSal.setMnemonic(KeyEvent.VK_E);
			break;
		case SI_NO:
			paneles[PANEL_SUR].add(cmdSi = new GuiBoton(BOT_GUI[BOTON_SI][id]), restricciones[PANEL_SUR]);
			cmdSi.setForeground(colores[PANEL_SUR][PANEL_OESTE]);
			cmdSi.setBackground(colores[PANEL_SUR][2]);
			cmdSi.setFont(fBoton);
			cmdSi.addActionListener(this);
			cmdSi.addKeyListener(this);
			if (id == 0)
				cmdSi.setMnemonic(KeyEvent.VK_S);
			else if (id == 1)
				cmdSi.setMnemonic(KeyEvent.VK_Y);

			restricciones[PANEL_SUR].gridx++;
			paneles[PANEL_SUR].add(cmdNo = new GuiBoton(BOT_GUI[BOTON_NO][id]), restricciones[PANEL_SUR]);
			cmdNo.setForeground(colores[PANEL_SUR][PANEL_OESTE]);
			cmdNo.setBackground(colores[PANEL_SUR][2]);
			cmdNo.setFont(fBoton);
			cmdNo.addActionListener(this);
			cmdNo.addKeyListener(this);
			if (id == 0)
				cmdNo.setMnemonic(KeyEvent.VK_N);
			else if (id == 1)
				cmdNo.setMnemonic(KeyEvent.VK_N);
			break;
		case SIGUIENTE_SALIR:
			paneles[PANEL_SUR].add(cmdSig = new GuiBoton(BOT_GUI[BOTON_SIGUIENTE][id]), restricciones[PANEL_SUR]);
			cmdSig.setForeground(colores[PANEL_SUR][PANEL_OESTE]);
			cmdSig.setBackground(colores[PANEL_SUR][2]);
			cmdSig.setFont(fBoton);
			cmdSig.addActionListener(this);
			cmdSig.addKeyListener(this);
			// The Spanish mnemonic is I, not S, because Salir in the same row already uses S.
			if (id == 0)
				cmdSig.setMnemonic(KeyEvent.VK_I);
			else if (id == 1)
				cmdSig.setMnemonic(KeyEvent.VK_N);

			restricciones[PANEL_SUR].gridx++;
			paneles[PANEL_SUR].add(cmdSal = new GuiBoton(BOT_GUI[BOTON_SALIR][id]), restricciones[PANEL_SUR]);
			cmdSal.setForeground(colores[PANEL_SUR][PANEL_OESTE]);
			cmdSal.setBackground(colores[PANEL_SUR][2]);
			cmdSal.setFont(fBoton);
			cmdSal.addActionListener(this);
			cmdSal.addKeyListener(this);
			if (id == 0)
				cmdSal.setMnemonic(KeyEvent.VK_S);
			else if (id == 1)
				cmdSal.setMnemonic(KeyEvent.VK_E);
			break;
		}
	}

	/**
	 * The key is the button's caption in the current language; for example, BOTON_GUARDAR with id
	 * 0 is stored under "Guardar". Registering again for the same button replaces the earlier
	 * entry. The callback must be a static metodo(Finestra, Object) declared directly in the named
	 * class, because getDeclaredMethod does not look at inherited methods.
	 */
	public void setBotonesListener(int idBoton, String clase, String metodo, Object argumento) {
		Object[] args = { clase, metodo, argumento };
		getAccionesBotonera().put(String.valueOf(BOT_GUI[idBoton][id]), args);
	}

	/**
	 * Puts the ABM bar into add mode without clearing the widgets or running the Agregar callback,
	 * then focuses the first text field. If the layout lacks one of these buttons, the first null
	 * field throws, the exception is swallowed, and the changes made so far remain. For example,
	 * in GUARDAR_ELIMINAR_CANCELAR_AYUDA_SALIR only Guardar and Cancelar are enabled and agrega
	 * stays false.
	 */
	public void presionarAgregar() {
		try {
			cmdGua.setEnabled(true);
			cmdCan.setEnabled(true);
			cmdAgr.setEnabled(false);
			cmdMod.setEnabled(false);
			cmdEli.setEnabled(false);
			cmdTod.setEnabled(false);
			cmdSal.setEnabled(false);
			cmdInicio.setEnabled(false);
			cmdAnterior.setEnabled(false);
			cmdPosterior.setEnabled(false);
			cmdFin.setEnabled(false);
			agrega = true;
			setCajaTxtFoco(0);
		} catch (Exception e) {}
	}

	/**
	 * Sets the cell and span for the next widget added to this panel. The stored constraints keep
	 * these values until the next call, which is why addPanelSolapas can place its tabbed pane
	 * relative to the last widget.
	 */
	public void definirParametrosObjeto(int panel, int cooX, int cooY, int ancho, int alto) {
		restricciones[panel].gridx = cooX;
		restricciones[panel].gridy = cooY;
		restricciones[panel].gridwidth = ancho;
		restricciones[panel].gridheight = alto;
	}

	/**
	 * Call this after all widgets are added. pack sizes the window to its layout, and the minimum
	 * size is then pinned to that preferred size so the user cannot shrink the window below it.
	 */
	public void ajustarVentana() {
		pack();
		setMinimumSize(getPreferredSize());
	}

	public String getTitulo() {
		return titulo;
	}

	/**
	 * Keeps the text in its own field as well as in the frame title, so getTitulo returns exactly
	 * what was set here.
	 */
	public void setTitulo(String titulo) {
		this.titulo = titulo;
		setTitle(titulo);
	}

	/**
	 * Returns the live map, so changes made through it affect dispatch at once. setAcciones
	 * replaces the whole map, and callbacks registered earlier are lost unless the new map
	 * contains them.
	 */
	public HashMap<String, Object[]> getAcciones() {
		return acciones;
	}

	public void setAcciones(HashMap<String, Object[]> acciones) {
		this.acciones = acciones;
	}

	/**
	 * Same as acciones, but for button-bar callbacks keyed by caption text.
	 */
	public HashMap<String, Object[]> getAccionesBotonera() {
		return accionesBotonera;
	}

	public void setAccionesBotonera(HashMap<String, Object[]> accionesBotonera) {
		this.accionesBotonera = accionesBotonera;
	}

	/**
	 * Hace vibrar la ventana de lado a lado para indicar que se detecto un error
	 * en la interface.
	 */
	public void errorEnInterface() {
		// Eleven rounds, since i runs from 0 to 10 inclusive. Each round moves the window 5 pixels
		// up and left, waits 10 ms, moves it back and waits again, so it ends where it started.
		// The sleeps block the calling thread for about 220 ms.
		int tiempoDeEspera = 10;
		int iteracciones = 10;
		for (int i = 0; i <= iteracciones; i++) {
			setLocation(getLocation().x - 5, getLocation().y - 5);
			try {
				Thread.sleep(tiempoDeEspera);
			} catch (Exception e) {}
			setLocation(getLocation().x + 5, getLocation().y + 5);
			try {
				Thread.sleep(tiempoDeEspera);
			} catch (Exception e) {}
		}
	}

	/**
	 * Clears widgets by type. Text fields get empty text, with validation switched off during the
	 * clear and back on after it. Text areas are emptied, combos go to index 0, check boxes are
	 * unticked and tables are emptied. Labels, images, sliders, option groups and trees are left
	 * as they are. A combo with no items throws on index 0, and that exception is ignored.
	 */
	public void vaciarInterface() {
		for (Iterator i = objetos.keySet().iterator(); i.hasNext();) {
			Object obj = objetos.get(i.next());
			if (obj instanceof GuiTextField) {
				((GuiTextField) obj).apagarValidacion();
				((GuiTextField) obj).setText("");
				((GuiTextField) obj).prenderValidacion();
			} else if (obj instanceof GuiTextArea) {
				((GuiTextArea) obj).setText("");
			} else if (obj instanceof GuiCombo) {
				try {
					((GuiCombo) obj).setSelectedIndex(0);
				} catch (Exception e) {}
			} else if (obj instanceof GuiCheckBox) {
				((GuiCheckBox) obj).setSelected(false);
			} else if (obj instanceof Tabla) {
				((Tabla) obj).vaciarOptimizado();
			}
		}
	}

	public int indiceAgrega = 0;

	/**
	 * Dispatches on the action command compared, ignoring case, with the captions in the current
	 * language. Each bar button's branch acts only for the layouts listed in its switch. After
	 * that, the method always scans objetos for a widget button that is the event's source and
	 * runs its callback. Any exception that escapes is printed with its stack trace.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public void actionPerformed(ActionEvent ae) {
		try {
			if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_ACEPTAR][id])) {
				switch (tipoBotonera) {
				case SIN_BOTONES:
					break;
				case ACEPTAR:
					// With the single-button layout, Aceptar just closes the window. A callback
					// registered for it is never called.
					setVisible(false);
					dispose();
					break;

				case ACEPTAR_SALIR:
				case ACEPTAR_AYUDA_SALIR:
				case ACEPTAR_CANCELAR_AYUDA_SALIR:
				case ACEPTAR_ELIMINAR_AYUDA_SALIR:
					// This is the pattern every bar callback follows. Look up the entry by
					// caption; if there is none, print a notice to standard error. Otherwise
					// resolve the class by name and the declared method with parameters (Finestra,
					// Object), then invoke it with this window as receiver and {this window,
					// stored argument} as arguments. Any failure is printed to standard output and
					// not rethrown.
					if (accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_ACEPTAR][id])) != null)
						try {
							Object[] argumento = { this, accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_ACEPTAR][id]))[2] };
							Class[] argumentos = { Finestra.class, Object.class };
							Method ejecuta = Class.forName((String) accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_ACEPTAR][id]))[0]).getDeclaredMethod((String) accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_ACEPTAR][id]))[1], argumentos);
							// The receiver is this window, so the method must be static unless the
							// named class is Finestra or a supertype of it. A private method fails
							// with IllegalAccessException, because accessibility is never changed.
							ejecuta.invoke(this, argumento);
						} catch (InvocationTargetException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (IllegalAccessException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (Exception ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						}
					else
						System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_ACEPTAR][id]);
					break;
				}
			} else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_AGREGAR][id])) {
				switch (tipoBotonera) {

				case ABM:
					// Agregar switches to add mode. It enables only Guardar and Cancelar, sets
					// agrega, clears the widgets and focuses the first text field. The callback
					// runs last, so it sees empty widgets and can fill in defaults.
					cmdGua.setEnabled(true);
					cmdCan.setEnabled(true);
					cmdAgr.setEnabled(false);
					cmdMod.setEnabled(false);
					cmdEli.setEnabled(false);
					cmdTod.setEnabled(false);
					cmdSal.setEnabled(false);
					cmdInicio.setEnabled(false);
					cmdAnterior.setEnabled(false);
					cmdPosterior.setEnabled(false);
					cmdFin.setEnabled(false);
					agrega = true;
					vaciarInterface();
					setCajaTxtFoco(0);
					if (accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_AGREGAR][id])) != null)
						try {
							Object[] argumento = { this, accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_AGREGAR][id]))[2] };
							Class[] argumentos = { Finestra.class, Object.class };
							Method ejecuta = Class.forName((String) accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_AGREGAR][id]))[0]).getDeclaredMethod((String) accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_AGREGAR][id]))[1], argumentos);
							ejecuta.invoke(this, argumento);
						} catch (InvocationTargetException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (IllegalAccessException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (Exception ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						}
					else
						System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_AGREGAR][id]);
					break;
				}
			} else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_MODIFICAR][id])) {
				switch (tipoBotonera) {
				case ABM:
					// Modificar clears the add flag and runs its callback but does not change
					// which buttons are enabled.
					agrega = false;
					if (accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_MODIFICAR][id])) != null)
						try {
							Object[] argumento = { this, accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_MODIFICAR][id]))[2] };
							Class[] argumentos = { Finestra.class, Object.class };
							Method ejecuta = Class.forName((String) accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_MODIFICAR][id]))[0]).getDeclaredMethod((String) accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_MODIFICAR][id]))[1], argumentos);
							ejecuta.invoke(this, argumento);
						} catch (InvocationTargetException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (IllegalAccessException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (Exception ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						}
					else
						System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_MODIFICAR][id]);
					setCajaTxtFoco(0);
					break;
				}
			} else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_ELIMINAR][id])) {
				switch (tipoBotonera) {
				case ABM:
					// In ABM the delete callback runs first and the widgets are cleared after it,
					// so the callback can still read the record on screen.
					agrega = false;
					if (accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_ELIMINAR][id])) != null)
						try {
							Object[] argumento = { this, accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_ELIMINAR][id]))[2] };
							Class[] argumentos = { Finestra.class, Object.class };
							Method ejecuta = Class.forName((String) accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_ELIMINAR][id]))[0]).getDeclaredMethod((String) accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_ELIMINAR][id]))[1], argumentos);
							ejecuta.invoke(this, argumento);
						} catch (InvocationTargetException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (IllegalAccessException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (Exception ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						}
					else
						System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_ELIMINAR][id]);
					vaciarInterface();
					setCajaTxtFoco(0);
					break;
				// The other layouts that contain Eliminar also clear after the callback but do not
				// move the focus.
				case ACEPTAR_ELIMINAR_AYUDA_SALIR:
				case GUARDAR_ELIMINAR_CANCELAR_AYUDA_SALIR:
					if (accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_ELIMINAR][id])) != null)
						try {
							Object[] argumento = { this, accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_ELIMINAR][id]))[2] };
							Class[] argumentos = { Finestra.class, Object.class };
							Method ejecuta = Class.forName((String) accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_ELIMINAR][id]))[0]).getDeclaredMethod((String) accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_ELIMINAR][id]))[1], argumentos);
							ejecuta.invoke(this, argumento);
						} catch (InvocationTargetException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (IllegalAccessException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (Exception ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						}
					else
						System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_ELIMINAR][id]);
					vaciarInterface();
					break;
				}
			} else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_TODOS][id])) {
				switch (tipoBotonera) {
				case ABM:
					if (accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_TODOS][id])) != null)
						try {
							Object[] argumento = { this, accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_TODOS][id]))[2] };
							Class[] argumentos = { Finestra.class, Object.class };
							Method ejecuta = Class.forName((String) accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_TODOS][id]))[0]).getDeclaredMethod((String) accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_TODOS][id]))[1], argumentos);
							ejecuta.invoke(this, argumento);
						} catch (InvocationTargetException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (IllegalAccessException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (Exception ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						}
					else
						System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_TODOS][id]);
					break;
				}
			} else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_GUARDAR][id])) {
				switch (tipoBotonera) {
				case GUARDAR_ELIMINAR_CANCELAR_AYUDA_SALIR:
				case GUARDAR_IMPORTAR_CANCELAR_AYUDA_SALIR:
					if (accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_GUARDAR][id])) != null)
						try {
							Object[] argumento = { this, accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_GUARDAR][id]))[2] };
							Class[] argumentos = { Finestra.class, Object.class };
							Method ejecuta = Class.forName((String) accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_GUARDAR][id]))[0]).getDeclaredMethod((String) accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_GUARDAR][id]))[1], argumentos);
							ejecuta.invoke(this, argumento);
						} catch (InvocationTargetException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (IllegalAccessException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (Exception ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						}
					else
						System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_GUARDAR][id]);
					break;
				case ABM:
					// In ABM, Guardar does something only during an add. After Modificar, agrega
					// is false, so this branch does nothing.
					if (agrega) {
						// grabado turns false only when the callback itself throws, which
						// reflection reports as InvocationTargetException. If the class or method
						// is missing, or no callback is registered, grabado stays true and add
						// mode still ends.
						boolean grabado = true; // sale del alta solo si se grabo
						if (accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_GUARDAR][id])) != null)
							try {
								Object[] argumento = { this, accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_GUARDAR][id]))[2] };
								Class[] argumentos = { Finestra.class, Object.class };
								Method ejecuta = Class.forName((String) accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_GUARDAR][id]))[0]).getDeclaredMethod((String) accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_GUARDAR][id]))[1], argumentos);
								ejecuta.invoke(this, argumento);
							} catch (InvocationTargetException ex) {
								System.out.println("ex: " + ex + ": " + ex.getMessage());
								grabado = false;
							} catch (IllegalAccessException ex) {
								System.out.println("ex: " + ex + ": " + ex.getMessage());
							} catch (Exception ex) {
								System.out.println("ex: " + ex + ": " + ex.getMessage());
							}
						else
							System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_GUARDAR][id]);
						// After a save that counts as successful, the bar returns to browse mode
						// with Modificar and Eliminar enabled and Guardar disabled. If the
						// callback threw, the bar stays in add mode.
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
							agrega = false;
						}
						setCajaTxtFoco(0);
					}
					break;
				}
			} else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_CANCELAR][id])) {
				switch (tipoBotonera) {
				case GUARDAR_ELIMINAR_CANCELAR_AYUDA_SALIR:
				case GUARDAR_IMPORTAR_CANCELAR_AYUDA_SALIR:
					if (accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_CANCELAR][id])) != null)
						try {
							Object[] argumento = { this, accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_CANCELAR][id]))[2] };
							Class[] argumentos = { Finestra.class, Object.class };
							Method ejecuta = Class.forName((String) accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_CANCELAR][id]))[0]).getDeclaredMethod((String) accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_CANCELAR][id]))[1], argumentos);
							ejecuta.invoke(this, argumento);
						} catch (InvocationTargetException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (IllegalAccessException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (Exception ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						}
					else
						System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_CANCELAR][id]);
					break;
				// Cancelar returns to browse mode with Modificar and Eliminar disabled, clears the
				// add flag and the widgets, then runs the callback and focuses the first text
				// field.
				case ABM:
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
					agrega = false;
					vaciarInterface();
					if (accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_CANCELAR][id])) != null)
						try {
							Object[] argumento = { this, accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_CANCELAR][id]))[2] };
							Class[] argumentos = { Finestra.class, Object.class };
							Method ejecuta = Class.forName((String) accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_CANCELAR][id]))[0]).getDeclaredMethod((String) accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_CANCELAR][id]))[1], argumentos);
							ejecuta.invoke(this, argumento);
						} catch (InvocationTargetException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (IllegalAccessException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (Exception ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						}
					else
						System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_CANCELAR][id]);
					setCajaTxtFoco(0);
					break;
				}
			} else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_AYUDA][id])) {
				// Ayuda only prints a notice, whatever the layout.
				try {
					System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_AYUDA][id]);
				} catch (Exception ioe) {}
			} else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_SALIR][id])) {
				// Salir hides and disposes the window before the callback runs, whatever the
				// layout, so the callback gets a closed window whose widgets are still reachable
				// by name. Without a callback nothing is printed.
				setVisible(false);
				dispose();
				if (accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_SALIR][id])) != null)
					try {
						Object[] argumento = { this, accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_SALIR][id]))[2] };
						Class[] argumentos = { Finestra.class, Object.class };
						Method ejecuta = Class.forName((String) accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_SALIR][id]))[0]).getDeclaredMethod((String) accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_SALIR][id]))[1], argumentos);
						ejecuta.invoke(this, argumento);
					} catch (InvocationTargetException ex) {
						System.out.println("ex: " + ex + ": " + ex.getMessage());
					} catch (IllegalAccessException ex) {
						System.out.println("ex: " + ex + ": " + ex.getMessage());
					} catch (Exception ex) {
						System.out.println("ex: " + ex + ": " + ex.getMessage());
					}
			} else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_IMPORTAR][id])) {
				switch (tipoBotonera) {
				case GUARDAR_IMPORTAR_CANCELAR_AYUDA_SALIR:
					if (accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_IMPORTAR][id])) != null)
						try {
							Object[] argumento = { this, accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_IMPORTAR][id]))[2] };
							Class[] argumentos = { Finestra.class, Object.class };
							Method ejecuta = Class.forName((String) accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_IMPORTAR][id]))[0]).getDeclaredMethod((String) accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_IMPORTAR][id]))[1], argumentos);
							ejecuta.invoke(this, argumento);
						} catch (InvocationTargetException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (IllegalAccessException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (Exception ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						}
					else
						System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_IMPORTAR][id]);
					break;
				}
			} else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_SI][id])) {
				switch (tipoBotonera) {
				case SI_NO:
					if (accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_SI][id])) != null)
						try {
							Object[] argumento = { this, accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_SI][id]))[2] };
							Class[] argumentos = { Finestra.class, Object.class };
							Method ejecuta = Class.forName((String) accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_SI][id]))[0]).getDeclaredMethod((String) accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_SI][id]))[1], argumentos);
							ejecuta.invoke(this, argumento);
						} catch (InvocationTargetException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (IllegalAccessException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (Exception ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						}
					else
						System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_SI][id]);
					break;
				}
			} else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_NO][id])) {
				switch (tipoBotonera) {
				case SI_NO:
					if (accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_NO][id])) != null)
						try {
							Object[] argumento = { this, accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_NO][id]))[2] };
							Class[] argumentos = { Finestra.class, Object.class };
							Method ejecuta = Class.forName((String) accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_NO][id]))[0]).getDeclaredMethod((String) accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_NO][id]))[1], argumentos);
							ejecuta.invoke(this, argumento);
						} catch (InvocationTargetException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (IllegalAccessException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (Exception ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						}
					else
						System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_NO][id]);
					break;
				}
			} else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_IMPRIMIR][id])) {
				switch (tipoBotonera) {
				case IMPRIMIR_AYUDA_SALIR:
					if (accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_IMPRIMIR][id])) != null)
						try {
							Object[] argumento = { this, accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_IMPRIMIR][id]))[2] };
							Class[] argumentos = { Finestra.class, Object.class };
							Method ejecuta = Class.forName((String) accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_IMPRIMIR][id]))[0]).getDeclaredMethod((String) accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_IMPRIMIR][id]))[1], argumentos);
							ejecuta.invoke(this, argumento);
						} catch (InvocationTargetException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (IllegalAccessException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (Exception ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						}
					else
						System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_IMPRIMIR][id]);
					break;
				}
			} else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_SIGUIENTE][id])) { //metodo push de accion para los botones
				switch (tipoBotonera) {
				case SIGUIENTE_SALIR:
					if (accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_SIGUIENTE][id])) != null)
						try {
							Object[] argumento = { this, accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_SIGUIENTE][id]))[2] }; //el metodo invocado recibe esta ventana y el argumento registrado
							Class[] argumentos = { Finestra.class, Object.class };
							Method ejecuta = Class.forName((String) accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_SIGUIENTE][id]))[0]).getDeclaredMethod((String) accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_SIGUIENTE][id]))[1], argumentos);
							ejecuta.invoke(this, argumento);

						} catch (InvocationTargetException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (IllegalAccessException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (Exception ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						}
					else
						System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_SIGUIENTE][id]);
					break;
				}
			} else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_INICIO][id])) {
				// The navigation buttons run their callback in every layout. In ABM they then
				// enable Modificar and Eliminar. The outer catch covers the enabling step as well
				// as the callback.
				try {
					if (accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_INICIO][id])) != null)
						try {
							Object[] argumento = { this, accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_INICIO][id]))[2] };
							Class[] argumentos = { Finestra.class, Object.class };
							Method ejecuta = Class.forName((String) accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_INICIO][id]))[0]).getDeclaredMethod((String) accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_INICIO][id]))[1], argumentos);
							ejecuta.invoke(this, argumento);
						} catch (InvocationTargetException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (IllegalAccessException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (Exception ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						}
					else
						System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_INICIO][id]);
					if (tipoBotonera == ABM) {
						cmdMod.setEnabled(true);
						cmdEli.setEnabled(true);
					}
				} catch (Exception e) {
					System.out.println("Faltan definir metodos en botones");
				}
			} else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_ANTERIOR][id])) {
				try {
					if (accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_ANTERIOR][id])) != null)
						try {
							Object[] argumento = { this, accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_ANTERIOR][id]))[2] };
							Class[] argumentos = { Finestra.class, Object.class };
							Method ejecuta = Class.forName((String) accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_ANTERIOR][id]))[0]).getDeclaredMethod((String) accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_ANTERIOR][id]))[1], argumentos);
							ejecuta.invoke(this, argumento);
						} catch (InvocationTargetException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (IllegalAccessException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (Exception ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						}
					else
						System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_ANTERIOR][id]);
					if (tipoBotonera == ABM) {
						cmdMod.setEnabled(true);
						cmdEli.setEnabled(true);
					}
				} catch (Exception e) {
					System.out.println("Faltan definir metodos en botones");
				}
			} else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_FIN][id])) {
				try {
					if (accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_FIN][id])) != null)
						try {
							Object[] argumento = { this, accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_FIN][id]))[2] };
							Class[] argumentos = { Finestra.class, Object.class };
							Method ejecuta = Class.forName((String) accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_FIN][id]))[0]).getDeclaredMethod((String) accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_FIN][id]))[1], argumentos);
							ejecuta.invoke(this, argumento);
						} catch (InvocationTargetException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (IllegalAccessException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (Exception ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						}
					else
						System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_FIN][id]);
					if (tipoBotonera == ABM) {
						cmdMod.setEnabled(true);
						cmdEli.setEnabled(true);
					}
				} catch (Exception e) {
					System.out.println("Faltan definir metodos en botones");
				}
			} else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[BOTON_POSTERIOR][id])) {
				try {
					if (accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_POSTERIOR][id])) != null)
						try {
							Object[] argumento = { this, accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_POSTERIOR][id]))[2] };
							Class[] argumentos = { Finestra.class, Object.class };
							Method ejecuta = Class.forName((String) accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_POSTERIOR][id]))[0]).getDeclaredMethod((String) accionesBotonera.get(String.valueOf(BOT_GUI[BOTON_POSTERIOR][id]))[1], argumentos);
							ejecuta.invoke(this, argumento);
						} catch (InvocationTargetException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (IllegalAccessException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (Exception ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						}
					else
						System.err.println("Metodo no implementado en boton " + BOT_GUI[BOTON_POSTERIOR][id]);
					if (tipoBotonera == ABM) {
						cmdMod.setEnabled(true);
						cmdEli.setEnabled(true);
					}
				} catch (Exception e) {
					System.out.println("Faltan definir metodos en botones");
				}
			}

			// Widget buttons are matched by identity with the event source. Bar buttons are not in
			// objetos, so they never match here. The callback takes (Finestra, String, Object) and
			// receives the button's name as its second argument. A matched button with no entry in
			// acciones throws NullPointerException, which is caught and printed.
			Iterator it = objetos.keySet().iterator();
			boolean sigue = true;
			while (it.hasNext() && sigue) {
				String clave = it.next().toString();
				Object obj = objetos.get(clave);
				if (obj instanceof GuiBoton) {
					if (ae.getSource() == obj) {
						sigue = false;
						try {
							Object[] argumento = { this, clave, acciones.get(clave)[2] };
							Class[] argumentos = { Finestra.class, String.class, Object.class };
							Method ejecuta = Class.forName((String) acciones.get(clave)[0]).getDeclaredMethod((String) acciones.get(clave)[1], argumentos);
							ejecuta.invoke(this, argumento);
						} catch (InvocationTargetException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (IllegalAccessException ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						} catch (Exception ex) {
							System.out.println("ex: " + ex + ": " + ex.getMessage());
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Nothing runs when focus is gained. Only focus loss is forwarded.
	 */
	@Override
	public void focusGained(FocusEvent e) {}

	/**
	 * Finds the widget that lost focus and runs the callback stored at positions 0 to 2 of its
	 * entry, with its name as the second argument. For combos those positions hold the focus
	 * triple. A widget with no entry is skipped.
	 */
	@SuppressWarnings({ "rawtypes", "unused" })
	@Override
	public void focusLost(FocusEvent e) {
		Iterator it = objetos.keySet().iterator();
		boolean sigue = true;
		while (it.hasNext() && sigue) {
			String clave = it.next().toString();
			Object obj = objetos.get(clave);
			// Sources are compared with equals against every registered widget, and the search
			// stops at the first match in insertion order.
			if (obj.equals(e.getSource())) {
				sigue = false;
				try {
					if (acciones.get(clave) != null) {
						Object[] argumento = { this, clave, acciones.get(clave)[2] };
						Class[] argumentos = { Finestra.class, String.class, Object.class };
						Method ejecuta = Class.forName((String) acciones.get(clave)[0]).getDeclaredMethod((String) acciones.get(clave)[1], argumentos);
						ejecuta.invoke(this, argumento);
					}
				} catch (InvocationTargetException ex) {
					System.out.println("ex: " + ex + ": " + ex.getMessage());
				} catch (IllegalAccessException ex) {
					System.out.println("ex: " + ex + ": " + ex.getMessage());
				} catch (Exception ex) {
					System.out.println(ex);
				}
			}
		}
	}

	/**
	 * Counts item events for the whole window, not per widget. A combo's click callback runs only
	 * when this count reaches 2, and the counter returns to 0 after any combo callback or
	 * check-box event.
	 */
	private int itemChanged = 0;

	@SuppressWarnings({ "rawtypes", "unused" })
	@Override
	public void itemStateChanged(ItemEvent e) {
		// The counter goes up before the source is known, so events from widgets outside objetos
		// also count.
		itemChanged++;
		Object obj;
		boolean sigue = true;
		Iterator it = objetos.keySet().iterator();
		while (it.hasNext() && sigue) {
			String clave = it.next().toString();
			obj = objetos.get(clave);
			if (obj.equals(e.getSource())) {
				sigue = false;
				// Changing a combo's selection produces two events, a deselect for the old item
				// and a select for the new one. The callback runs on the second: the deselect
				// brings the count to 1 and the select brings it to 2, which runs the callback and
				// resets the count. A first selection on a combo with nothing selected produces
				// only one event, so its callback waits for the next item event.
				if (obj instanceof GuiCombo && itemChanged == 2) {
					itemChanged = 0;
					try {
						// The click triple is read from positions 3 to 5 and runs only if both the
						// class and method strings are non-empty. A null string throws
						// NullPointerException, which is caught and printed.
						if (acciones.get(clave) != null && ((String) acciones.get(clave)[3]).length() > 0 && ((String) acciones.get(clave)[4]).length() > 0) {
							Object[] argumento = { this, clave, acciones.get(clave)[5] };
							Class[] argumentos = { Finestra.class, String.class, Object.class };
							Method ejecuta = Class.forName((String) acciones.get(clave)[3]).getDeclaredMethod((String) acciones.get(clave)[4], argumentos);
							ejecuta.invoke(this, argumento);
						}
					} catch (InvocationTargetException ex) {
						System.out.println("ex: " + ex + ": " + ex.getMessage());
					} catch (IllegalAccessException ex) {
						System.out.println("ex: " + ex + ": " + ex.getMessage());
					} catch (Exception ex) {
						System.out.println(ex);
					}
				} else if (obj instanceof GuiCheckBox) {
					// Check boxes run their callback on every event and reset the shared counter,
					// so a check-box event between a combo's two events delays that combo's
					// callback.
					itemChanged = 0;
					try {
						if (acciones.get(clave) != null && ((String) acciones.get(clave)[0]).length() > 0 && ((String) acciones.get(clave)[1]).length() > 0) {
							Object[] argumento = { this, clave, acciones.get(clave)[2] };
							Class[] argumentos = { Finestra.class, String.class, Object.class };
							Method ejecuta = Class.forName((String) acciones.get(clave)[0]).getDeclaredMethod((String) acciones.get(clave)[1], argumentos);
							ejecuta.invoke(this, argumento);
						}
					} catch (InvocationTargetException ex) {
						System.out.println("ex: " + ex + ": " + ex.getMessage());
					} catch (IllegalAccessException ex) {
						System.out.println("ex: " + ex + ": " + ex.getMessage());
					} catch (Exception ex) {
						System.out.println(ex);
					}
				}
			}
		}
	}

	/**
	 * All three key callbacks are empty. Widgets registered with addKeyListener(this) reach them,
	 * but nothing happens.
	 */
	@Override
	public void keyTyped(KeyEvent e) {}

	@Override
	public void keyPressed(KeyEvent e) {}

	@Override
	public void keyReleased(KeyEvent e) {}
}
