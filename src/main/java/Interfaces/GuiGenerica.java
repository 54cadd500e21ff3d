/*
 * Builds a Swing dialog from arrays that describe its controls, and sends the dialog's events to
 * methods that are named by class and method strings. crearInterfase counts the control types in
 * each row of objetos and sizes the per-type component arrays from those counts. It then lets
 * completarPanel lay out the West and Center panels from parObjetos, adds the fixed button set
 * chosen by parGenerales[1], and resolves the objAcciones callbacks through reflection into metodo
 * and metodoSecundario. Finally it packs, centres and shows the dialog. Later, actionPerformed,
 * keyPressed, focusLost and itemStateChanged find which entry a component belongs to and invoke
 * the stored Method with this dialog, the integer in parGenerales[2] and the entry's argument
 * string. Fonts, colours, the language index and the image paths are static, so every dialog
 * shares them and they must be set before a dialog is built.
 */
package Interfaces;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.BorderFactory;
import javax.swing.border.EmptyBorder;
import Utilidades.Imagenes;
import Utilidades.UtlGeneral;
import com.mysql.jdbc.Blob;
import java.awt.Image;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.lang.reflect.InvocationTargetException;
import java.util.Date;
import java.awt.Cursor;

public class GuiGenerica extends JDialog implements ActionListener,FocusListener,ItemListener,KeyListener {
	   
	   /**
	    * Second callback for each event entry, resolved from columns 3 and 4 of an objAcciones
	    * entry. focusLost runs it for combos, with column 5 as its argument. It has the same shape
	    * as metodo: five panel rows of MAX_CANT_METODOS slots. MAX_CANT_METODOS is a compile-time
	    * constant, so the language lets it be used here before its declaration further down.
	    */
	   private Method metodoSecundario[][]= new Method[5][MAX_CANT_METODOS];
	    /**
	     * True while a layout 9 dialog is in add mode. The Agregar branch and presionarAgregar set
	     * it; Guardar, Cancelar, Modificar and Eliminar clear it. While it is true, focusLost
	     * skips text boxes whose index is below indiceAgrega.
	     */
	    public boolean agrega;
	    /**
	     * Read from parGenerales[3] in crearInterfase. Example: with 2, leaving text box 0 or 1 of
	     * the Center panel in add mode fires no callback, while boxes 2 and above still run
	     * theirs.
	     */
	    public int indiceAgrega=0;
	    /**
	     * Counts ItemEvents so that the combo part of itemStateChanged runs on every second event:
	     * the value goes 1, then 2 (runs and resets to 0), then 1, 2 again. All combos share this
	     * one counter, and checkbox events also advance it.
	     */
	    private int itemChanged=0;

	   
	  	   /**
	  	    * Parent frame. Of the constructors, only the (JFrame, boolean) one stores it here. It
	  	    * is the owner passed to GuiBrowser by Ayuda and to the error message shown by
	  	    * completarPanel.
	  	    */
	  	   JFrame f;// formulario
	    
	   /**
	    * Modality used by the deprecated constructor that takes no esModal flag. The field is
	    * static, so a change affects every dialog built afterwards.
	    */
	   static boolean modal=true;
	   
	   /**
	    * Column used in the two-language tables such as BOT_GUI: 0 picks the first text of each
	    * pair, 1 the second. crearInterfase overwrites this static. actionPerformed compares
	    * commands with BOT_GUI in the current column, so the last dialog built decides which
	    * captions every open dialog matches.
	    */
	   public static int idxIdioma=0; //idioma seleccionado por el usuario
	     
	   //Fuentes, colores y contantes para la generacion de la interfaz
	   public static final String[] FUENTES={"Verdana","Arial","Tahoma","Monospaced", "Arial Unicode MS"};
	   /**
	    * Default font name for panels, labels, controls and fixed buttons; it starts as the fifth
	    * entry of FUENTES. Components read it when they are created, so cambiarFuente only changes
	    * dialogs built later.
	    */
	   private static String FUENTE=FUENTES[4];
	   /**
	    * Default Font style for controls that give no style of their own. cambiarEstiloFuente
	    * expects a Font style constant such as Font.BOLD.
	    */
	   private static int ESTILO=Font.PLAIN;
	   /**
	    * Style names that completarPanel compares with exact, case-sensitive equals. Only the
	    * strings PLAIN and BOLD change a control's style; any other value keeps ESTILO.
	    */
	   public static final String[] ESTILOS={"PLAIN","BOLD"};
	   /**
	    * Default point size for panel fonts and for controls that give no size in their
	    * parameters.
	    */
	   private static int aL = 12;
	   /**
	    * Point size for the fixed East and South buttons, and for every custom button of type 14,
	    * whatever size that button's parameters give.
	    */
	   private static int aBoton = 11;
	   private static int aT = 14;
	   
	   //COLORES PARA LA INTERFAZ
	   private static Color COLOR_GUI_FUENTE=new Color(0,0,0);
	   /**
	    * When the class loads, this background, the font colour above it and the button colour
	    * below it are copied into columns 0, 1 and 2 of every colores row. Each cambiarColor
	    * method replaces both a field and its column.
	    */
	   private static Color COLOR_GUI_FONDO=new Color(233,237,239);	   
	   private static Color COLOR_GUI_BOTON=new Color(200,208,216);
	   
	   //Imagenes
	   public static String IMG_ATENCION=System.getProperty("user.dir")+"/Imagenes/Atencion.gif";
	   /**
	    * All three image paths start in the Imagenes folder under the working directory.
	    * valorizarImagenes replaces all three with another prefix.
	    */
	   public static String IMG_INFO=System.getProperty("user.dir")+"/Imagenes/Info.gif";
	   public static String IMG_PREGUNTA=System.getProperty("user.dir")+"/Imagenes/Pregunta.gif";

	   private final int CANT_PAN_PERMITIDOS=4;
	   
	   /**
	    * One row per panel, holding type codes (the OBJ constants) and ending with a 0. Every loop
	    * over a row in this class stops at the first 0, so a row without one runs past its end and
	    * throws. Rows 1 and 2 are laid out as West and Center.
	    */
	   private int objetos[][]=null; //indices de los objetos: objetos[indice][pan]=posobjeto
	   /**
	    * Optional names parallel to objetos. A non-null name is stored in relNombreIndice together
	    * with the control's index within its type. The array may be null as a whole, for a panel
	    * or for a single object.
	    */
	   private String nomObjetos[][]=null; //nombres de los objetos: objetos[indice][pan]=objetoNombre
	   /**
	    * Maps a name to the index of its control inside that control type's array for its panel.
	    * One map serves all types and panels, so a repeated name keeps the index stored last, and
	    * callers must pass the panel separately. An unknown name gives null, and unboxing it
	    * throws inside the try of each by-name method.
	    */
	   Map<String, Integer> relNombreIndice = new HashMap<String, Integer>();
	   /**
	    * Per object: slots 0 to 3 are gridx, gridy, gridwidth and gridheight, slot 4 is the state,
	    * and the slots from 5 on depend on the type, as completarPanel reads them. completarPanel
	    * writes some validated slots back into this array.
	    */
	   private String parObjetos[][][]=null; //parametros de los objetos: parObjetos[indice][pan][numparametro]=objetoParametro
	   /**
	    * Extra data, read in order by combos, tables, trees, button grids, option groups and free
	    * panels. A counter local to completarPanel walks this array and restarts at 0 for each
	    * panel. Types 8 and 22 use two consecutive entries, the second holding their editable
	    * flags.
	    */
	   private Object objRelacionados[][][]=null; //objetos relacionados entre si
	   /**
	    * Indexed [panel][entry][column]. In panels 0 to 3 there is one entry for each
	    * event-capable control (types 2, 3, 4, 7, 8, 9, 10, 12, 13, 21, 22 and 23), in order. Row
	    * 3 also holds the East buttons and row 4 the South buttons. Columns 0 and 1 name a class
	    * and a method, and column 2 is the string passed to that method. Combos use columns 3 to 5
	    * for a second callback; tables use columns 2 and 3 for a click handler.
	    */
	   private String objAcciones[][][]=null;	//objetos tipo boton relacionados con metodos a ejecutar
	   /**
	    * As the code uses it: 0 is the title, 1 the button layout code (SIN_BOTONES to
	    * ACEPTAR_IMPRIMIR_SALIR), 2 an integer passed to every callback, 3 the value of
	    * indiceAgrega, and 4 the help page that Ayuda opens.
	    */
	   private String parGenerales[]=null; //parametros generales caso(TIT,BOT,TIPO (pantalla),cantParametros,w,h,x,y)
	   
	   /**
	    * One row per panel index 0 to 4, with columns for background, foreground and button
	    * colour; every row holds the same three colours. Most controls read row 2, whichever panel
	    * they are on, while the East and South buttons read rows 3 and 4.
	    */
	   private static Color colores[][]={{COLOR_GUI_FONDO,COLOR_GUI_FUENTE,COLOR_GUI_BOTON},
	            {COLOR_GUI_FONDO,COLOR_GUI_FUENTE,COLOR_GUI_BOTON},
	            {COLOR_GUI_FONDO,COLOR_GUI_FUENTE,COLOR_GUI_BOTON},
	            {COLOR_GUI_FONDO,COLOR_GUI_FUENTE,COLOR_GUI_BOTON},
	            {COLOR_GUI_FONDO,COLOR_GUI_FUENTE,COLOR_GUI_BOTON}};

	 /**
	  * Width of metodo and metodoSecundario. If an objAcciones row has more entries than this,
	  * storing its methods goes past the end of the array.
	  */
	 private static final int MAX_CANT_METODOS=40;
	 /**
	  * Parameter list that every objAcciones callback must declare: (GuiGenerica, int, String).
	  * getDeclaredMethod needs an exact match, so a method declared with Integer or Object
	  * parameters is not found.
	  */
	 private Class argumentos[]={GuiGenerica.class,int.class,String.class};//metodo de un evento onClick va a estar escuchado en todos ls paneles
	 /**
	  * Resolved primary callbacks, using the same [panel][entry] indexes as objAcciones. Row 3
	  * holds the East buttons and row 4 the South buttons. If a slot stays null, invoke throws
	  * NullPointerException, which the handlers catch and print.
	  */
	 private Method metodo[][]=new Method[5][MAX_CANT_METODOS];
	    
	   //Objetos GUI
	   public static final int  OBJLABEL=1;			//etiquetas
	   public static final int  OBJTXT=2; 				//cajas de texto
	   public static final int  OBJTXT_INT=3; 			//cajas de texto numericas
	   public static final int  OBJTXT_PASS=4; 		//cajas de texto de password
	   public static final int  OBJFORTXT=5; 			//cajas de texto formateadas
	   public static final int  OBJTXTAREA=6;			//areas de texto
	   public static final int  OBJCBOBOX=7;			//combos
	   public static final int  OBJTABLA=8; 			//tablas con objetos
	   public static final int  OBJTABLA_SIMPLE=9; 		//tablas con objetos simples
	   public static final int  OBJTABLA_ORD=10; 		//tablas con objetos
	   public static final int  OBJIMAGEN=11; 			//imagenes
	   public static final int  OBJCHECKBOX=12; 		//checkBox
	   public static final int  OBJCORREDERA=13; 		//corredera
	   public static final int  OBJBOTON=14; 			//botones
	   public static final int  OBJARBOL=15; 			//arboles
	   public static final int  OBJBOTONERA=16; 		//botonera
	   public static final int  OBJOPCIONES=17; 		//objetos tipo opciones (RadioButton)
	   public static final int  OBJPANEL=18; 			//paneles
	   public static final int  OBJSOLAPAS=19; 			//solapas
	   public static final int  OBJSOLAPA=20; 			//solapa
	   public static final int  OBJTXT_DATE=21; 		//cajas de texto calendario
	   public static final int  OBJTABLA_ARBOL=22; 		//tabla arbol
	   public static final int  OBJTABLA_NUEVA=23; 		//nueva tabla
	   public static final int  OBJFINSOLAPAS=24; 		//fin de solapas
	   /**
	    * Descriptions of type codes 1 to 24 in order, so code n is in row n-1; each row has one
	    * column per language.
	    */
	   public static final String DSC_TPO_OBJ_GUI[][]={{"Etiqueta","Label"},{"Caja de texto","Textbox"},{"Caja de texto num","Numeric textbox"},
		   {"Caja de texto password","Password text box"},{"Caja de texto formato","Formated textbox"},{"Area de texto","Textarea"},
		   {"Combo","Combo"},{"Tabla","Table"},{"Tabla simple","Simple table"},{"Tabla ordenada","Order table"},
		   {"Imagen","Image"},{"Checkbox","Checkbox"},{"Corredera","Slider"},{"Bot\u00f3n","Button"},{"Arbol","Tree"},
		   {"Botonera","Button table"},{"Opciones","Option button"},{"Panel","Panel"},{"Solapas",""},{"Solapa",""},
		   {"Caja de texto date","Textcalendar"},{"Tabla - arbol","Tree table"},{"Tabla - nueva","New table"},{"Fin Solapas",""}};

	/**
	 * Each component array below is indexed [panel][index within its type] and is allocated in
	 * crearInterfase. Labels and images (types 1 and 11) share this one, so an image takes the
	 * next label index.
	 */
	private GuiLabel lblEtiqueta[][]; 						//etiquetas
	private GuiTextField txtCaja[][]; 						//cajas de texto
	private GuiPasswordField txtPassword[][]; 				//cajas de texto password
	private GuiFormattedTextField txtCajaFormateada[][];	//cajas de texto formateadas
	private GuiTextArea txtArea[][];						//areas de texto
	private GuiCombo cboBox[][];							//combos
	/**
	 * Types 8, 9 and 10 share this array and tableModel, in the order they appear in objetos.
	 */
	private GuiTabla tabla[][]; 							//tablas con objetos	
	/**
	 * Only types 8 and 10 fill their slot here; the slot of a type 9 table stays null.
	 */
	private GuiTableModel tableModel[][]; 					//tablas con objetos
	private GuiCheckBox check[][]; 							//checkBox
	private GuiCorredera corredera[][]; 					//corredera
	private GuiBoton boton[][]; 							//botones
	private GuiArbolDinamico arbol[][]; 					//arboles dinamicos
	private GuiBotonera botonera[][]; 						//botoneras
	private GuiRadioButton opciones[][]; 					//objetos tipo opciones 
	private GuiPanelLibre jpanel[][]; 						//Paneles
	private GuiSolapa solapa[][];							//Solapas	
	private GuiTextFieldCalendario txtDate[][];				//Cajas de texto con calendario
	private TablaArbol tablaArbol[][];						//tabla- arbol
	private Tabla tablaNueva[][];							//nueva tabla
	
    /**
     * Fixed buttons. Each one is created only when the layout code in parGenerales[1] includes it;
     * otherwise it stays null.
     */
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
    
    
    /**
     * Navigation buttons, created only in the East panel of layout 9. Their texts |<, <, > and >|
     * are also their action commands.
     */
    public GuiBoton cmdInicio;
    public GuiBoton cmdAnterior;
    public GuiBoton cmdPosterior;
    public GuiBoton cmdFin;
    		
   /**
    * Layout codes read from parGenerales[1]. A code decides the South buttons, whether the East
    * panel gets buttons (code 9 only), and how many objAcciones[4] entries are resolved.
    */
   public static final int SIN_BOTONES=0;
   public static final int ACEPTAR=1;
   public static final int ACEPTAR_SALIR=2;
   public static final int ACEPTAR_AYUDA_SALIR=3;
   public static final int ACEPTAR_CANCELAR_AYUDA_SALIR=4;
   public static final int ACEPTAR_ELIMINAR_AYUDA_SALIR=5;
   public static final int GUARDAR_ELIMINAR_CANCELAR_AYUDA_SALIR=6;
   public static final int GUARDAR_IMPORTAR_CANCELAR_AYUDA_SALIR=7;
   public static final int IMPRIMIR_AYUDA_SALIR=8;
   public static final int ABM=9;
   public static final int SI_NO=10;
   public static final int SIGUIENTE_SALIR=11;
   public static final int ACEPTAR_IMPRIMIR_SALIR=12;
   /**
    * Descriptions indexed by layout code, with one column per language.
    */
   public static final String DSC_TPO_BOTONES[][]={{"Sin botones","Without botton"},{"Aceptar","Accept"},
			   {"Aceptar-Salir","Accept-Exit"},{"Aceptar-Ayuda-Salir","Accept-Help-Exit"},
			   {"Aceptar-Cancelar-Ayuda-Salir","Accept-Cancel-Help-Exit"},{"Aceptar-Eliminar-Ayuda-Salir","Accept-Delete-Help-Exit"},
			   {"Guardar-Eliminar-Cancelar-Ayuda-Salir","Save-Delete-Cancel-Help-Exit"},{"Guardar-Importar-Cancelar-Ayuda-Salir","Save-Import-Cancel-Help-Exit"},
			   {"Imprimir-Ayuda-Salir","Print-Help-Exit"},{"ABM","ABM"},{"Si-No","Yes-No"},{"Siguiente-Salir","Next-Exit"},		
   };
	   
   public static final String BOT_GUI[][]={{"Aceptar","Accept"},{"Agregar","Add"},{"Modificar","Modify"},{"Eliminar","Delete"},
	   {"Todos","All"},{"Guardar","Save"},{"Cancelar","Cancel"},{"Ayuda","Help"},{"Salir","Exit"},{"Importar","Import"},
	   {"Si","Yes"},{"No","No"},{"Imprimir","Print"},{"Siguiente","Next"}};
   
   /**
    * State codes for parObjetos slot 4. completarPanel tests only "2" (hidden) and "1" (disabled);
    * any other value leaves the control enabled and visible.
    */
   public static final String OBJENABLED="0";
   public static final String OBJDISABLED="1";
   public static final String OBJNOVISIBLE="2";
   public static final String DSC_ESTADOS[][]={{"Habilitado","Enabled"},{"No habilitado","Disabled"},{"No visible","Non visible"}};  
   
   //cantidad de objetos de cada tipo por panel
   private int cantLabel[]={0,0,0,0};
   /**
    * Per-panel counts that crearInterfase fills, one slot per objetos row. cantTxt counts types 2
    * and 3 together, cantTabla counts types 8, 9 and 10, and the label count includes images,
    * matching how those types share arrays. Nothing in this class resets these counts, so a second
    * crearInterfase call on the same dialog adds to the old values.
    */
   private int cantTxt[]={0,0,0,0};
   private int cantPass[]={0,0,0,0};
   private int cantForTxt[]={0,0,0,0};
   private int cantTxtArea[]={0,0,0,0};
   private int cantCbo[]={0,0,0,0};
   private int cantTabla[]={0,0,0,0};
   private int cantCheck[]={0,0,0,0};
   private int cantCorredera[]={0,0,0,0};
   private int cantBoton[]={0,0,0,0};
   private int cantArbol[]={0,0,0,0};
   private int cantBotonera[]={0,0,0,0};
   private int cantOpciones[]={0,0,0,0};
   private int cantJPanel[]={0,0,0,0};
   private int cantSolapa[]={0,0,0,0};
   private int cantTxtDate[]={0,0,0,0};
   private int cantTablaArbol[]={0,0,0,0};
   private int cantTablaNueva[]={0,0,0,0};
   

     /**
      * Builds a non-modal dialog whose white East panel holds a disabled Guardar button and a
      * Cancelar button, then hides and disposes it before returning. It stores no description
      * arrays and resolves no callbacks.
      */
     public GuiGenerica(JFrame f) 
     {
	   super(f,"", false);

       JPanel panPanel=null;
       GridBagLayout elGrid=null;
       GridBagConstraints elGBC=null;
       
       Font fBoton=new Font(FUENTE, ESTILO, aBoton);
       
       
       //diseno de la interfase
       //Pantalla
       
       getContentPane().add("East", panPanel= new JPanel(elGrid=new GridBagLayout()));

       // A single column: each button added below goes one row further down as gridy grows.
       elGBC=new GridBagConstraints();
       elGBC.gridwidth=1;
       elGBC.gridheight=1;
       elGBC.gridx=0;
       elGBC.gridy=0;
       elGBC.insets=new Insets(15,8,10,8);
       
       panPanel.setBackground(Color.WHITE);
       panPanel.setFont(new Font(FUENTE, ESTILO, aL));
       
       //botones
       panPanel.add(cmdGua=new GuiBoton(BOT_GUI[5][idxIdioma]), elGBC);
       cmdGua.setForeground(Color.WHITE);
       cmdGua.setBackground(Color.WHITE);
       cmdGua.setFont(fBoton);
       cmdGua.addActionListener(this);
	   // Guardar starts disabled, and nothing in this constructor enables it.
	   cmdGua.setEnabled(false);
 	  
       elGBC.gridy++;
       panPanel.add(cmdCan=new GuiBoton(BOT_GUI[6][idxIdioma]), elGBC);
       cmdCan.setForeground(Color.WHITE);
       cmdCan.setBackground(Color.WHITE);
       cmdCan.setFont(fBoton);
       cmdCan.addActionListener(this);
 	  // Hides and releases the dialog right after it is built. A later setVisible(true) can still
 	  // show it again with these two buttons.
 	  setVisible(false);
 	 dispose();
 	 
	}
	
	/**
	 * Creates an empty dialog and keeps the parent in f. No control exists until crearInterfase is
	 * called on this object.
	 */
	public GuiGenerica(JFrame f,boolean modal)
    {
		super(f,modal);
		this.f=f;
		 
     }
	
  /**forma general de usar GuiGenerica: se pasan los imagenes de los objetos y sus parametros para generar la interfaz
	   * @param f formulario
	   * @param idxIdioma indice del idioma seleccionado
	   * @param objetos tipo de objetos que hay en cada panel
	   * @param parObjetos parametros de los objetos
	   * @param objRelacionados relaciones existentes de los objetos
	   * @param objAcciones objetos tipo boton relacionados con su accion a realizar
	   * @param parGenerales parametros generales
	   */
  @Deprecated
  public GuiGenerica(JFrame f,int idxIdioma,int objetos[][],String parObjetos[][][],Object objRelacionados[][][],String objAcciones[][][],String parGenerales[])
    {
	  // Passes no object names, so the by-name methods cannot find any control of a dialog built
	  // this way.
	  this(f,idxIdioma,objetos,(String[][])null,parObjetos,objRelacionados,objAcciones,parGenerales);
     }
  
 /**forma general de usar GuiGenerica: se pasan los imagenes de los objetos y sus parametros para generar la interfaz
  * con la posibilidad de incluir el parametro para definir si es modal o no
    * @param f formulario
    * @param idxIdioma indice del idioma seleccionado
    * @param objetos tipo de objetos que hay en cada panel
    * @param parObjetos parametros de los objetos
    * @param objRelacionados relaciones existentes de los objetos
    * @param objAcciones objetos tipo boton relacionados con su accion a realizar
    * @param parGenerales parametros generales
    * @param esModal true/false
    */
  @Deprecated
public GuiGenerica(JFrame f,int idxIdioma,int objetos[][],String parObjetos[][][],Object objRelacionados[][][],String objAcciones[][][],String parGenerales[],boolean esModal)
  {
	  // Same as the constructor above, with the modality given by the caller instead of the static
	  // flag.
	  this(f,idxIdioma,objetos,(String[][])null,parObjetos,objRelacionados,objAcciones,parGenerales,esModal);
 }

  @Deprecated
  public GuiGenerica(JFrame f,int idxIdioma,int objetos[][],String nombreObjetos[][],String parObjetos[][][],Object objRelacionados[][][],String objAcciones[][][],String parGenerales[],boolean esModal)
  {
	  // Takes the title from parGenerales[0]. When esModal is true, the setVisible call at the end
	  // of crearInterfase blocks this constructor until the dialog is closed.
	  super(f,parGenerales[0],esModal); // el objeto creado es la interfaz
	  crearInterfase(idxIdioma,objetos,nombreObjetos,parObjetos,objRelacionados,objAcciones,parGenerales);
 }
    /**forma general de usar GuiGenerica: se pasan los imagenes de los objetos y sus parametros para generar la interfaz
     * @param f formulario
     * @param idxIdioma indice del idioma seleccionado
     * @param objetos tipo de objetos que hay en cada panel
     * @param nombreObjetos nombre de referencia de cada objeto
     * @param parObjetos parametros de los objetos
     * @param objRelacionados relaciones existentes de los objetos
     * @param objAcciones objetos tipo boton relacionados con su accion a realizar
     * @param parGenerales parametros generales
     */
  	@Deprecated
    public GuiGenerica(JFrame f,int idxIdioma,int objetos[][],String nombreObjetos[][],String parObjetos[][][],Object objRelacionados[][][],String objAcciones[][][],String parGenerales[])
    {
      // Modality comes from the static modal flag, which is true unless it has been changed.
      super(f,parGenerales[0],modal);
     crearInterfase(idxIdioma,objetos,nombreObjetos,parObjetos,objRelacionados,objAcciones,parGenerales);
      }

    


/**
 * Window listener added by crearInterfase. Closing the window from its title bar hides and
 * disposes the dialog without running any Salir callback.
 */
public class WinDiaEventos extends WindowAdapter {
	public void windowClosing(WindowEvent e) {
		setVisible(false);
		dispose();
	}
	public void windowOpened(WindowEvent e) {}
}

/**
 * Keeps the description arrays, sizes the component arrays, builds West and Center through
 * completarPanel, adds the East and South buttons for parGenerales[1], resolves the callbacks,
 * then packs, centres and shows the dialog. Fonts and colours are read from the statics at this
 * point. It is public, so it can complete a dialog made with the (JFrame, boolean) constructor.
 * Each call adds another WinDiaEventos listener.
 */
public void crearInterfase(int idxIdioma, int objetos[][]
													, String nombreObjetos[][]
														, String parObjetos[][][]
															, Object objRelacionados[][][]
																, String objAcciones[][][]
																	, String[] parGenerales) {
	setTitle(parGenerales[0]);
	toBack();
	addWindowListener(new WinDiaEventos());

	// Writes the shared static, not an instance field, so this language choice applies to every
	// GuiGenerica.
	GuiGenerica.idxIdioma=idxIdioma;
	this.objetos=objetos;
	this.nomObjetos=nombreObjetos;
	this.parObjetos=parObjetos;
	this.objRelacionados=objRelacionados;
	this.objAcciones=objAcciones;
	this.parGenerales=parGenerales;
	
	agrega=false;
	// parGenerales[3] must hold an integer. A non-numeric value throws NumberFormatException here,
	// before any panel is built, and the exception reaches the caller.
	indiceAgrega=Integer.parseInt(parGenerales[3]);
	
	JPanel pO=null, pC=null, pN=null, pS=null, pE=null;
	GridBagLayout gO=null, gC=null, gN=null, gS=null, gE=null;
	GridBagConstraints rO=null, rC=null, rS=null, rE=null;
	
		Font f1;
		// Font for the fixed East and South buttons.
		f1=new Font(FUENTE,ESTILO,aBoton);
	
	int pan;

	// cuenta los controles de cada tipo en cada panel
	int obj;
	// Counts the controls of each type in rows 0 to 3 so that the arrays below get the right
	// width. Types 20 and 24 make no component and are not counted. Type 11 counts as a label
	// because images are kept in lblEtiqueta.
	for(pan=0;pan<4;pan++) {
		for(obj=0;objetos[pan][obj]!=0;obj++) {
			switch(objetos[pan][obj]) {
				case 1:
				case 11:
					cantLabel[pan]++;
					break;
				// Numeric boxes (type 3) share the GuiTextField array with plain text boxes, so
				// they share its count too.
				case 2:
				case 3:
					cantTxt[pan]++;
					break;
				case 4:
					cantPass[pan]++;
					break;
				case 5:
					cantForTxt[pan]++;
					break;
				case 6:
					cantTxtArea[pan]++;
					break;
				case 7:
					cantCbo[pan]++;
					break;
				// Plain, simple and sorted tables all count in cantTabla because they share the
				// tabla array.
				case 8:
					cantTabla[pan]++;
					break;
				case 9:
					cantTabla[pan]++;
					break;
				case 10:
					cantTabla[pan]++;
					break;
				case 12:
					cantCheck[pan]++;
					break;
				case 13:
					cantCorredera[pan]++;
					break;
				case 14:
					cantBoton[pan]++;
					break;
				case 15:
					cantArbol[pan]++;
					break;
				case 16:
					cantBotonera[pan]++;
					break;
				case 17:
					cantOpciones[pan]++;
					break;
				case 18:
					cantJPanel[pan]++;
					break;
				case 19:
					cantSolapa[pan]++;
					break;
				case 21:
					cantTxtDate[pan]++;
					break;
				case 22:
					cantTablaArbol[pan]++;
					break;
				case 23:
					cantTablaNueva[pan]++;
					break;
			}
		}
	}

	// los arreglos alcanzan para el panel oeste (1) y el central (2)
	lblEtiqueta=new GuiLabel[4][UtlGeneral.obtenerMaximo(cantLabel[1],cantLabel[2])];
	// Each width is UtlGeneral.obtenerMaximo of the West and Center counts for that type. Rows 0
	// and 3 are allocated with the same width, but completarPanel only fills rows 1 and 2. A type
	// with no controls in either panel gets rows of length 0.
	txtCaja=new GuiTextField[4][UtlGeneral.obtenerMaximo(cantTxt[1],cantTxt[2])];
	txtPassword=new GuiPasswordField[4][UtlGeneral.obtenerMaximo(cantPass[1],cantPass[2])];
	txtCajaFormateada=new GuiFormattedTextField[4][UtlGeneral.obtenerMaximo(cantForTxt[1],cantForTxt[2])];
	txtArea=new GuiTextArea[4][UtlGeneral.obtenerMaximo(cantTxtArea[1],cantTxtArea[2])];
	cboBox=new GuiCombo[4][UtlGeneral.obtenerMaximo(cantCbo[1],cantCbo[2])];
	tabla=new GuiTabla[4][UtlGeneral.obtenerMaximo(cantTabla[1],cantTabla[2])];
	tableModel=new GuiTableModel[4][UtlGeneral.obtenerMaximo(cantTabla[1],cantTabla[2])];
	check=new GuiCheckBox[4][UtlGeneral.obtenerMaximo(cantCheck[1],cantCheck[2])];
	corredera=new GuiCorredera[4][UtlGeneral.obtenerMaximo(cantCorredera[1],cantCorredera[2])];
	boton=new GuiBoton[4][UtlGeneral.obtenerMaximo(cantBoton[1],cantBoton[2])];
	arbol=new GuiArbolDinamico[4][UtlGeneral.obtenerMaximo(cantArbol[1],cantArbol[2])];
	botonera=new GuiBotonera[4][UtlGeneral.obtenerMaximo(cantBotonera[1],cantBotonera[2])];
	opciones=new GuiRadioButton[4][UtlGeneral.obtenerMaximo(cantOpciones[1],cantOpciones[2])];
	jpanel=new GuiPanelLibre[4][UtlGeneral.obtenerMaximo(cantJPanel[1],cantJPanel[2])];
	solapa=new GuiSolapa[4][UtlGeneral.obtenerMaximo(cantSolapa[1],cantSolapa[2])];
	txtDate=new GuiTextFieldCalendario[4][UtlGeneral.obtenerMaximo(cantTxtDate[1],cantTxtDate[2])];
	tablaArbol=new TablaArbol[4][UtlGeneral.obtenerMaximo(cantTablaArbol[1],cantTablaArbol[2])];
	tablaNueva=new Tabla[4][UtlGeneral.obtenerMaximo(cantTablaNueva[1],cantTablaNueva[2])];

	// Java passes the null references by value, so the panel, layout and constraints that
	// completarPanel creates are not written back into pO, gO, rO or their Center counterparts.
	completarPanel(pan=1, "West", pO, gO, rO);
	completarPanel(pan=2, "Center", pC, gC, rC);

																// Panel East
																pan=3;
																// The East panel is always added, but only layout 9
																// puts buttons in it. For other codes it remains an
																// empty strip whose 10-pixel side borders still take
																// up width.
																getContentPane().add("East",pE=new JPanel(gE=new GridBagLayout()));
																rE=new GridBagConstraints();
																// A width of 4 lets Guardar and Cancelar span the
																// row of four navigation buttons placed under them.
																rE.gridwidth=4;
																rE.gridheight=1;
																rE.gridx=0;
																rE.gridy=0;
																rE.insets=new Insets(5,0,5,0);
																pE.setBackground(colores[pan][0]);
																pE.setFont(new Font(FUENTE,ESTILO,aL));
																pE.setBorder(new EmptyBorder(0,10,0,10));

																// Only layout 9 has East buttons; any other code
																// leaves this panel empty.
																switch(Integer.parseInt(parGenerales[1])) {
																	case 9:
																		pE.add(cmdGua=new GuiBoton(BOT_GUI[5][idxIdioma]),rE);
                                cmdGua.setForeground(colores[pan][1]);
                                cmdGua.setBackground(colores[pan][2]);
                                cmdGua.setFont(f1);
                                cmdGua.addActionListener(this);
	                              cmdGua.addKeyListener(this);
																// Guardar starts disabled. The Agregar branch of
																// actionPerformed and presionarAgregar enable it.
																cmdGua.setEnabled(false);
														                // Mnemonic letters depend on the language index. A
														                // value other than 0 or 1 leaves the button without
														                // one.
														                if(idxIdioma==0)
                                        cmdGua.setMnemonic('G');
                                    else if(idxIdioma==1)
                                        cmdGua.setMnemonic('S');
                       
																		rE.gridy++;
                       
																		pE.add(cmdCan=new GuiBoton(BOT_GUI[6][idxIdioma]),rE);
                                cmdCan.setForeground(colores[pan][1]);
                                cmdCan.setBackground(colores[pan][2]);
                                cmdCan.setFont(f1);
                                cmdCan.addActionListener(this);
	                              cmdCan.addKeyListener(this);
                                if(idxIdioma==0)
                                        cmdCan.setMnemonic('C');
                                else if(idxIdioma==1)
                                        cmdCan.setMnemonic('C');
                        
																		// Back to one cell per button, so the four
																		// navigation buttons sit side by side in gridx 0 to
																		// 3 on the next row.
																		rE.gridwidth=1;
																		rE.insets.left=1;
																		rE.insets.right=1;
																		// Fixed size in pixels, used as both width and
																		// height of each navigation button.
																		int anchoAltoBoton=20;

																		rE.gridx=0;
																		
																		rE.gridy++;
	                                        // actionPerformed compares the action command with
	                                        // these symbols exactly as they are written, which is
	                                        // how it tells the four buttons apart.
	                                        pE.add(cmdInicio=new GuiBoton("|<"),rE);
	                                        cmdInicio.setForeground(colores[pan][1]);
	                                        cmdInicio.setBackground(colores[pan][2]);
	                                        cmdInicio.setFont(new Font("Verdana",ESTILO,10));
	                                        		cmdInicio.setBorder(BorderFactory.createLineBorder(Color.DARK_GRAY));
	                                        		cmdInicio.setPreferredSize(new Dimension(anchoAltoBoton,anchoAltoBoton));
	                                        cmdInicio.addActionListener(this);
	                        	              cmdInicio.addKeyListener(this);
	                        					
																		rE.gridx++;
	                                        pE.add(cmdAnterior=new GuiBoton("<"),rE);
	                                        cmdAnterior.setForeground(colores[pan][1]);
	                                        cmdAnterior.setBackground(colores[pan][2]);
	                                        cmdAnterior.setFont(new Font("Verdana",ESTILO,10));
	                                        cmdAnterior.setBorder(BorderFactory.createLineBorder(Color.DARK_GRAY));
	                                        		cmdAnterior.setPreferredSize(new Dimension(anchoAltoBoton,anchoAltoBoton));
	                                        cmdAnterior.addActionListener(this);
	                        	              cmdAnterior.addKeyListener(this);
	                        					
																		rE.gridx++;
	                                        pE.add(cmdPosterior=new GuiBoton(">"),rE);
	                                        cmdPosterior.setForeground(colores[pan][1]);
	                                        cmdPosterior.setBackground(colores[pan][2]);
	                                        cmdPosterior.setFont(new Font("Verdana",ESTILO,10));
	                                        		cmdPosterior.setBorder(BorderFactory.createLineBorder(Color.DARK_GRAY));
	                                        		cmdPosterior.setPreferredSize(new Dimension(anchoAltoBoton,anchoAltoBoton));
	                                        cmdPosterior.addActionListener(this);
	                        	              cmdPosterior.addKeyListener(this);
	                        					
																		rE.gridx++;
	                                        pE.add(cmdFin=new GuiBoton(">|"),rE);
	                                        cmdFin.setForeground(colores[pan][1]);
	                                        cmdFin.setBackground(colores[pan][2]);
	                                        cmdFin.setFont(new Font("Verdana",ESTILO,10));
	                                        		cmdFin.setBorder(BorderFactory.createLineBorder(Color.DARK_GRAY));
	                                        		cmdFin.setPreferredSize(new Dimension(anchoAltoBoton,anchoAltoBoton));
	                                        cmdFin.addActionListener(this);
	                        	              cmdFin.addKeyListener(this);
                        					
																		break;
																}

				// Panel North
				pan=4;
				// North gets only padding and a background; no control is added to it.
				getContentPane().add("North",pN=new JPanel(gN=new GridBagLayout()));
				new GridBagConstraints();
				pN.setBackground(colores[pan][0]);
				pN.setBorder(new EmptyBorder(10,0,0,0));

											// Panel South
											pan=4;
											// South holds the fixed buttons. It uses colores row
											// 4, and gridx grows by one for each button so they
											// line up from left to right.
											getContentPane().add("South",pS=new JPanel(gS=new GridBagLayout()));
											rS=new GridBagConstraints();
											rS.gridwidth=1;
											rS.gridheight=1;
											rS.gridx=0;
											rS.gridy=0;
   	                              rS.insets=new Insets(10,8,10,8);
   	                              pS.setBackground(colores[pan][0]);
      	                        pS.setFont(new Font(FUENTE,ESTILO,aL));
      	                        pS.setBorder(new EmptyBorder(5,5,5,5));

											// In each case the order of the buttons is also the
											// order of the objAcciones[4] entries resolved further
											// down. Ayuda takes a place in the row but has no
											// entry, so Salir is always the last entry.
											switch(Integer.parseInt(parGenerales[1])) {
													// Aceptar on its own. For this layout
													// actionPerformed just closes the dialog, and no
													// callback is resolved for it.
													case 1:
														pS.add(cmdAce=new GuiBoton(BOT_GUI[0][idxIdioma]),rS);
 	                                    cmdAce.setForeground(colores[pan][1]);
 	                                    cmdAce.setBackground(colores[pan][2]);
 	                                    cmdAce.setFont(f1);
	                                    cmdAce.addActionListener(this);
	                                    cmdAce.addKeyListener(this);
	
	                                    if(idxIdioma==0)
	                                            cmdAce.setMnemonic('A');
	                            						else if(idxIdioma==1)
	                            								cmdAce.setMnemonic('A');
	                                    break;
													case 2:
														pS.add(cmdAce=new GuiBoton(BOT_GUI[0][idxIdioma]),rS);
 	                                    cmdAce.setForeground(colores[pan][1]);
 	                                    cmdAce.setBackground(colores[pan][2]);
 	                                    cmdAce.setFont(f1);
	                                    cmdAce.addActionListener(this);
	                                    cmdAce.addKeyListener(this);
	                                    
	                                    if(idxIdioma==0)
	                                            cmdAce.setMnemonic('A');
	                                    else if(idxIdioma==1)
	                                            cmdAce.setMnemonic('A');
	                            
	                                    rS.gridx++;
	                                    pS.add(cmdSal=new GuiBoton(BOT_GUI[8][idxIdioma]),rS);
	                                    cmdSal.setForeground(colores[pan][1]);
	                                    cmdSal.setBackground(colores[pan][2]);
	                                    cmdSal.setFont(f1);
	                                    // Salir in layout 2 gets no key listener, so keyPressed
	                                    // never sees keys typed while it has focus.
	                                    cmdSal.addActionListener(this);
	
	                                    if(idxIdioma==0)
	                                            cmdSal.setMnemonic('S');
	                            						else if(idxIdioma==1)
	                            								cmdSal.setMnemonic('E');
	                                    break;
													case 3:
														pS.add(cmdAce=new GuiBoton(BOT_GUI[0][idxIdioma]),rS);
 	                                    cmdAce.setForeground(colores[pan][1]);
 	                                    cmdAce.setBackground(colores[pan][2]);
 	                                    cmdAce.setFont(f1);
	                                    cmdAce.addActionListener(this);
	                                    cmdAce.addKeyListener(this);
	                                    
	                                    if(idxIdioma==0)
	                                            cmdAce.setMnemonic('A');
	                                    else if(idxIdioma==1)
	                                            cmdAce.setMnemonic('A');
	                            
	                                    rS.gridx++;
	                                    // Ayuda has no objAcciones entry. actionPerformed opens
	                                    // parGenerales[4] for it, and F1 reaches the same branch.
	                                    pS.add(cmdAyu=new GuiBoton(BOT_GUI[7][idxIdioma]),rS);
	                                    cmdAyu.setForeground(colores[pan][1]);
	                                    cmdAyu.setBackground(colores[pan][2]);
	                                    cmdAyu.setFont(f1);
	                                    cmdAyu.addActionListener(this);
	                                    cmdAyu.addKeyListener(this);
	
	                                    if(idxIdioma==0)
	                                            cmdAyu.setMnemonic('y');
	                            						else if(idxIdioma==1)
	                            								cmdAyu.setMnemonic('H');
	
	                                    rS.gridx++;
	                                    pS.add(cmdSal=new GuiBoton(BOT_GUI[8][idxIdioma]),rS);
	                                    cmdSal.setForeground(colores[pan][1]);
	                                    cmdSal.setBackground(colores[pan][2]);
	                                    cmdSal.setFont(f1);
	                                    cmdSal.addActionListener(this);
	                                    cmdSal.addKeyListener(this);
	
	                                    if(idxIdioma==0)
	                                            cmdSal.setMnemonic('S');
	                            						else if(idxIdioma==1)
	                            								cmdSal.setMnemonic('E');
	                                    break;
													case 4:
														pS.add(cmdAce=new GuiBoton(BOT_GUI[0][idxIdioma]),rS);
 	                                    cmdAce.setForeground(colores[pan][1]);
 	                                    cmdAce.setBackground(colores[pan][2]);
 	                                    cmdAce.setFont(f1);
	                                    cmdAce.addActionListener(this);
	                                    cmdAce.addKeyListener(this);
	                                    
	                                    if(idxIdioma==0)
	                                            cmdAce.setMnemonic('A');
	                                    else if(idxIdioma==1)
	                                            cmdAce.setMnemonic('A');
	                            
	                                    rS.gridx++;
	                                    pS.add(cmdCan=new GuiBoton(BOT_GUI[6][idxIdioma]),rS);
	                                    cmdCan.setForeground(colores[pan][1]);
	                                    cmdCan.setBackground(colores[pan][2]);
	                                    cmdCan.setFont(f1);
	                                    cmdCan.addActionListener(this);
	                                    cmdCan.addKeyListener(this);
	
	                                    if(idxIdioma==0)
	                                            cmdCan.setMnemonic('C');
	                            						else if(idxIdioma==1)
	                            								cmdCan.setMnemonic('C');
	                            
	                                    rS.gridx++;
	                                    pS.add(cmdAyu=new GuiBoton(BOT_GUI[7][idxIdioma]),rS);
	                                    cmdAyu.setForeground(colores[pan][1]);
	                                    cmdAyu.setBackground(colores[pan][2]);
	                                    cmdAyu.setFont(f1);
	                                    cmdAyu.addActionListener(this);
	                                    cmdAyu.addKeyListener(this);
	
	                                    if(idxIdioma==0)
	                                            cmdAyu.setMnemonic('y');
	                            						else if(idxIdioma==1)
	                            								cmdAyu.setMnemonic('H');
	                            
	                                    rS.gridx++;
	                                    pS.add(cmdSal=new GuiBoton(BOT_GUI[8][idxIdioma]),rS);
	                                    cmdSal.setForeground(colores[pan][1]);
	                                    cmdSal.setBackground(colores[pan][2]);
	                                    cmdSal.setFont(f1);
	                                    cmdSal.addActionListener(this);
	                                    cmdSal.addKeyListener(this);
	
	                                    if(idxIdioma==0)
	                                            cmdSal.setMnemonic('S');
	                            						else if(idxIdioma==1)
	                            								cmdSal.setMnemonic('E');
	                                    break;
													case 5:
														pS.add(cmdAce=new GuiBoton(BOT_GUI[0][idxIdioma]),rS);
 	                                    cmdAce.setForeground(colores[pan][1]);
 	                                    cmdAce.setBackground(colores[pan][2]);
 	                                    cmdAce.setFont(f1);
	                                    cmdAce.addActionListener(this);
	                                    cmdAce.addKeyListener(this);
	                                    
	                                    if(idxIdioma==0)
	                                            cmdAce.setMnemonic('A');
	                                    else if(idxIdioma==1)
	                                            cmdAce.setMnemonic('A');
	                            
	                                    rS.gridx++;
	                                    // In layout 5 Eliminar is South entry 1, between Aceptar
	                                    // at 0 and Salir at 2.
	                                    pS.add(cmdEli=new GuiBoton(BOT_GUI[3][idxIdioma]),rS);
	                                    cmdEli.setForeground(colores[pan][1]);
	                                    cmdEli.setBackground(colores[pan][2]);
	                                    cmdEli.setFont(f1);
	                                    cmdEli.addActionListener(this);
	                                    cmdEli.addKeyListener(this);
	
	                                    if(idxIdioma==0)
	                                            cmdEli.setMnemonic('E');
	                            						else if(idxIdioma==1)
	                            								cmdEli.setMnemonic('D');
	                            
	                                    rS.gridx++;
	                                    pS.add(cmdAyu=new GuiBoton(BOT_GUI[7][idxIdioma]),rS);
	                                    cmdAyu.setForeground(colores[pan][1]);
	                                    cmdAyu.setBackground(colores[pan][2]);
	                                    cmdAyu.setFont(f1);
	                                    cmdAyu.addActionListener(this);
	                                    cmdAyu.addKeyListener(this);
	
	                                    if(idxIdioma==0)
	                                            cmdAyu.setMnemonic('y');
	                            						else if(idxIdioma==1)
	                            								cmdAyu.setMnemonic('H');
	
	                                    rS.gridx++;
	                                    pS.add(cmdSal=new GuiBoton(BOT_GUI[8][idxIdioma]),rS);
	                                    cmdSal.setForeground(colores[pan][1]);
	                                    cmdSal.setBackground(colores[pan][2]);
	                                    cmdSal.setFont(f1);
	                                    cmdSal.addActionListener(this);
	                                    cmdSal.addKeyListener(this);
	
	                                    if(idxIdioma==0)
	                                            cmdSal.setMnemonic('S');
	                            						else if(idxIdioma==1)
	                            								cmdSal.setMnemonic('E');
	                                    break;
													case 6:
														pS.add(cmdGua=new GuiBoton(BOT_GUI[5][idxIdioma]),rS);
                                cmdGua.setForeground(colores[pan][1]);
                                cmdGua.setBackground(colores[pan][2]);
                                cmdGua.setFont(f1);
                                cmdGua.addActionListener(this);
	                              cmdGua.addKeyListener(this);
		
                                    if(idxIdioma==0)
                                        cmdGua.setMnemonic('G');
                	            						else if(idxIdioma==1)
                	            								cmdGua.setMnemonic('S');
			
                                rS.gridx++;
                                pS.add(cmdEli=new GuiBoton(BOT_GUI[3][idxIdioma]),rS);
                                    cmdEli.setForeground(colores[pan][1]);
                                    cmdEli.setBackground(colores[pan][2]);
                                    cmdEli.setFont(f1);
 	                                    cmdEli.addActionListener(this);
	                            	    cmdEli.addKeyListener(this);
	
	                                    if(idxIdioma==0)
	                                            cmdEli.setMnemonic('E');
                	            						else if(idxIdioma==1)
                	            								cmdEli.setMnemonic('D');
			
														rS.gridx++;
                            pS.add(cmdCan=new GuiBoton(BOT_GUI[6][idxIdioma]),rS);
                            cmdCan.setForeground(colores[pan][1]);
                            cmdCan.setBackground(colores[pan][2]);
                            cmdCan.setFont(f1);
                            cmdCan.addActionListener(this);
                              cmdCan.addKeyListener(this);
                            if(idxIdioma==0)
                                    cmdCan.setMnemonic('C');
                            						else if(idxIdioma==1)
                            								cmdCan.setMnemonic('C');
	                            
	                                    rS.gridx++;
	                                    pS.add(cmdAyu=new GuiBoton(BOT_GUI[7][idxIdioma]),rS);
	                                    cmdAyu.setForeground(colores[pan][1]);
	                                    cmdAyu.setBackground(colores[pan][2]);
	                                    cmdAyu.setFont(f1);
	                                    cmdAyu.addActionListener(this);
	                                    cmdAyu.addKeyListener(this);
	
	                                    if(idxIdioma==0)
	                                            cmdAyu.setMnemonic('y');
	                            						else if(idxIdioma==1)
	                            								cmdAyu.setMnemonic('H');
	                            
	                                    rS.gridx++;
	                                    pS.add(cmdSal=new GuiBoton(BOT_GUI[8][idxIdioma]),rS);
	                                    cmdSal.setForeground(colores[pan][1]);
	                                    cmdSal.setBackground(colores[pan][2]);
	                                    cmdSal.setFont(f1);
	                                    cmdSal.addActionListener(this);
	                                    cmdSal.addKeyListener(this);
	
	                                    if(idxIdioma==0)
	                                            cmdSal.setMnemonic('S');
	                            						else if(idxIdioma==1)
	                            								cmdSal.setMnemonic('E');
	                                    break;
													case 7:
														pS.add(cmdGua=new GuiBoton(BOT_GUI[5][idxIdioma]),rS);
                                cmdGua.setForeground(colores[pan][1]);
                                cmdGua.setBackground(colores[pan][2]);
                                cmdGua.setFont(f1);
                                cmdGua.addActionListener(this);
	                              cmdGua.addKeyListener(this);
		
                                    if(idxIdioma==0)
                                        cmdGua.setMnemonic('G');
                	            						else if(idxIdioma==1)
                	            								cmdGua.setMnemonic('S');
                        
                                rS.gridx++;
                                // Importar is South entry 1 in layout 7. It uses the Importar
                                // caption from BOT_GUI row 9.
                                pS.add(cmdImport=new GuiBoton(BOT_GUI[9][idxIdioma]),rS);
                                cmdImport.setForeground(colores[pan][1]);
                                cmdImport.setBackground(colores[pan][2]);
                                cmdImport.setFont(f1);
                                cmdImport.addActionListener(this);
	                              cmdImport.addKeyListener(this);
		
                                    if(idxIdioma==0)
                                        cmdImport.setMnemonic('I');
                	            						else if(idxIdioma==1)
                	            								cmdImport.setMnemonic('I');
														
														rS.gridx++;
   	                              pS.add(cmdCan=new GuiBoton(BOT_GUI[6][idxIdioma]),rS);
   	                              cmdCan.setForeground(colores[pan][1]);
   	                              cmdCan.setBackground(colores[pan][2]);
   	                              cmdCan.setFont(f1);
 	                                  cmdCan.addActionListener(this);
	                            	  	cmdCan.addKeyListener(this);
	
	                                  if(idxIdioma==0)
	                                          cmdCan.setMnemonic('C');
	                          						else if(idxIdioma==1)
	                          								cmdCan.setMnemonic('C');
	                            
	                                    rS.gridx++;
	                                    pS.add(cmdAyu=new GuiBoton(BOT_GUI[7][idxIdioma]),rS);
	                                    cmdAyu.setForeground(colores[pan][1]);
	                                    cmdAyu.setBackground(colores[pan][2]);
	                                    cmdAyu.setFont(f1);
	                                    cmdAyu.addActionListener(this);
	                                    cmdAyu.addKeyListener(this);
	
	                                    if(idxIdioma==0)
	                                            cmdAyu.setMnemonic('y');
	                            						else if(idxIdioma==1)
	                            								cmdAyu.setMnemonic('H');
	                            
	                                    rS.gridx++;
	                                    pS.add(cmdSal=new GuiBoton(BOT_GUI[8][idxIdioma]),rS);
	                                    cmdSal.setForeground(colores[pan][1]);
	                                    cmdSal.setBackground(colores[pan][2]);
	                                    cmdSal.setFont(f1);
	                                    cmdSal.addActionListener(this);
	                                    cmdSal.addKeyListener(this);
	
	                                    if(idxIdioma==0)
	                                            cmdSal.setMnemonic('S');
	                            						else if(idxIdioma==1)
	                            								cmdSal.setMnemonic('E');
	                                    break;
													case 8:
														// In layout 8 Imprimir comes first and is South
														// entry 0; Salir is entry 1.
														pS.add(cmdImp=new GuiBoton(BOT_GUI[12][idxIdioma]),rS);
                                cmdImp.setForeground(colores[pan][1]);
                                cmdImp.setBackground(colores[pan][2]);
                                cmdImp.setFont(f1);
                                cmdImp.addActionListener(this);
	                              cmdImp.addKeyListener(this);
		
                                    if(idxIdioma==0)
                                        cmdImp.setMnemonic('I');
                	            						else if(idxIdioma==1)
                	            								cmdImp.setMnemonic('P');
			
			        												rS.gridx++;
	                                    pS.add(cmdAyu=new GuiBoton(BOT_GUI[7][idxIdioma]),rS);
	                                    cmdAyu.setForeground(colores[pan][1]);
	                                    cmdAyu.setBackground(colores[pan][2]);
	                                    cmdAyu.setFont(f1);
	                                    cmdAyu.addActionListener(this);
	                                    cmdAyu.addKeyListener(this);
	
	                                    if(idxIdioma==0)
	                                            cmdAyu.setMnemonic('y');
	                            						else if(idxIdioma==1)
	                            								cmdAyu.setMnemonic('H');
	                            
	                                    rS.gridx++;
	                                    pS.add(cmdSal=new GuiBoton(BOT_GUI[8][idxIdioma]),rS);
	                                    cmdSal.setForeground(colores[pan][1]);
	                                    cmdSal.setBackground(colores[pan][2]);
	                                    cmdSal.setFont(f1);
	                                    cmdSal.addActionListener(this);
	                                    cmdSal.addKeyListener(this);
	
	                                    if(idxIdioma==0)
	                                            cmdSal.setMnemonic('S');
	                            						else if(idxIdioma==1)
	                            								cmdSal.setMnemonic('E');
	                                    break;
													case 9:
														pS.add(cmdAgr=new GuiBoton(BOT_GUI[1][idxIdioma]),rS);
                                cmdAgr.setForeground(colores[pan][1]);
                                cmdAgr.setBackground(colores[pan][2]);
                                cmdAgr.setFont(f1);
                                cmdAgr.addActionListener(this);
	                              cmdAgr.addKeyListener(this);
	
                                    if(idxIdioma==0)
                                            cmdAgr.setMnemonic('A');
                            						else if(idxIdioma==1)
                            								cmdAgr.setMnemonic('A');
			
                                rS.gridx++;
                                pS.add(cmdMod=new GuiBoton(BOT_GUI[2][idxIdioma]),rS);
                                    cmdMod.setForeground(colores[pan][1]);
                                    cmdMod.setBackground(colores[pan][2]);
                                    cmdMod.setFont(f1);
																		// Modificar and Eliminar start disabled in layout 9.
																		// The navigation branches, focusLost on a Center
																		// text box and Guardar after an add enable them.
																		cmdMod.setEnabled(false);
		                                    cmdMod.addActionListener(this);
			                            	    cmdMod.addKeyListener(this);
		
			                                    if(idxIdioma==0)
			                                            cmdMod.setMnemonic('M');
                	            						else if(idxIdioma==1)
                	            								cmdMod.setMnemonic('M');
			
			                            			rS.gridx++;
			                                    pS.add(cmdEli=new GuiBoton(BOT_GUI[3][idxIdioma]),rS);
			                                    cmdEli.setForeground(colores[pan][1]);
			                                    cmdEli.setBackground(colores[pan][2]);
			                                    cmdEli.setFont(f1);
																					cmdEli.setEnabled(false);
	 	                                    cmdEli.addActionListener(this);
		                            	    cmdEli.addKeyListener(this);
	
			                                    if(idxIdioma==0)
			                                            cmdEli.setMnemonic('E');
                	            						else if(idxIdioma==1)
                	            								cmdEli.setMnemonic('D');
			
														rS.gridx++;
                            pS.add(cmdTod=new GuiBoton(BOT_GUI[4][idxIdioma]),rS);
                            cmdTod.setForeground(colores[pan][1]);
                            cmdTod.setBackground(colores[pan][2]);
                            cmdTod.setFont(f1);
                            cmdTod.addActionListener(this);
                              cmdTod.addKeyListener(this);
                            if(idxIdioma==0)
                                    cmdTod.setMnemonic('T');
                            						else if(idxIdioma==1)
                            								cmdTod.setMnemonic('l');
			
                                rS.gridx++;
	                                    pS.add(cmdAyu=new GuiBoton(BOT_GUI[7][idxIdioma]),rS);
	                                    cmdAyu.setForeground(colores[pan][1]);
	                                    cmdAyu.setBackground(colores[pan][2]);
	                                    cmdAyu.setFont(f1);
	                                    cmdAyu.addActionListener(this);
	                                    cmdAyu.addKeyListener(this);
	
	                                    if(idxIdioma==0)
	                                            cmdAyu.setMnemonic('y');
	                            						else if(idxIdioma==1)
	                            								cmdAyu.setMnemonic('H');
	                            
	                                    rS.gridx++;
	                                    pS.add(cmdSal=new GuiBoton(BOT_GUI[8][idxIdioma]),rS);
	                                    cmdSal.setForeground(colores[pan][1]);
	                                    cmdSal.setBackground(colores[pan][2]);
	                                    cmdSal.setFont(f1);
	                                    cmdSal.addActionListener(this);
	                                    cmdSal.addKeyListener(this);
	
	                                    if(idxIdioma==0)
	                                            cmdSal.setMnemonic('S');
	                            						else if(idxIdioma==1)
	                            								cmdSal.setMnemonic('E');
	                                    break;
													case 10:
														// Si and No are South entries 0 and 1 of layout 10.
														// This layout has no Salir button.
														pS.add(cmdSi=new GuiBoton(BOT_GUI[10][idxIdioma]),rS);
                                cmdSi.setForeground(colores[pan][1]);
                                cmdSi.setBackground(colores[pan][2]);
                                cmdSi.setFont(f1);
                                cmdSi.addActionListener(this);
	                              cmdSi.addKeyListener(this);
                                if(idxIdioma==0)
                                        cmdSi.setMnemonic('S');
                        						else if(idxIdioma==1)
                        								cmdSi.setMnemonic('Y');
                   
		                            		rS.gridx++;
                   	            pS.add(cmdNo=new GuiBoton(BOT_GUI[11][idxIdioma]),rS);
                            	cmdNo.setForeground(colores[pan][1]);
                            	cmdNo.setBackground(colores[pan][2]);
                            	cmdNo.setFont(f1);
                            	cmdNo.addActionListener(this);
	                            	cmdNo.addKeyListener(this);
                                if(idxIdioma==0)
                                        cmdNo.setMnemonic('N');
                        						else if(idxIdioma==1)
                        								cmdNo.setMnemonic('N');
	                                    break;
													case 11:
	                          // Siguiente is South entry 0 of layout 11, followed by Salir as
	                          // entry 1.
	                          pS.add(cmdSig=new GuiBoton(BOT_GUI[13][idxIdioma]),rS);
	                            cmdSig.setForeground(colores[pan][1]);
                              cmdSig.setBackground(colores[pan][2]);
  	      	                    cmdSig.setFont(f1);
  	      	                    cmdSig.addActionListener(this);
	                              cmdSig.addKeyListener(this);
	                              if(idxIdioma==0)
  	      	                        cmdSig.setMnemonic('i');
		                 	     			else if(idxIdioma==1)
  	      	                        cmdSig.setMnemonic('N');
													
			          			              rS.gridx++;
                                    pS.add(cmdSal=new GuiBoton(BOT_GUI[8][idxIdioma]),rS);
                                    cmdSal.setForeground(colores[pan][1]);
                                    cmdSal.setBackground(colores[pan][2]);
                                    cmdSal.setFont(f1);
                                    cmdSal.addActionListener(this);
	                                    cmdSal.addKeyListener(this);
	
	                                    if(idxIdioma==0)
	                                            cmdSal.setMnemonic('S');
		                 	     			else if(idxIdioma==1)
	                                            cmdSal.setMnemonic('E');
	                                    break;
													case 12:
														// Layout 12: Aceptar, Imprimir and Salir, which are
														// entries 0, 1 and 2.
														pS.add(cmdAce=new GuiBoton(BOT_GUI[0][idxIdioma]),rS);
 	                                    cmdAce.setForeground(colores[pan][1]);
 	                                    cmdAce.setBackground(colores[pan][2]);
 	                                    cmdAce.setFont(f1);
	                                    cmdAce.addActionListener(this);
	                                    cmdAce.addKeyListener(this);
	                                    
	                                    if(idxIdioma==0)
	                                            cmdAce.setMnemonic('A');
	                                    else if(idxIdioma==1)
	                                            cmdAce.setMnemonic('A');
	                            
	                                    rS.gridx++;
	                                    pS.add(cmdImp=new GuiBoton(BOT_GUI[12][idxIdioma]),rS);
	                                    cmdImp.setForeground(colores[pan][1]);
	                                    cmdImp.setBackground(colores[pan][2]);
	                                    cmdImp.setFont(f1);
	                                    cmdImp.addActionListener(this);
	                                    cmdImp.addKeyListener(this);
	
	                                    if(idxIdioma==0)
	                                            cmdImp.setMnemonic('I');
			                         			else if(idxIdioma==1)	
	                                            cmdImp.setMnemonic('P');
	                            
	                                    rS.gridx++;
	                                    pS.add(cmdSal=new GuiBoton(BOT_GUI[8][idxIdioma]),rS);
	                                    cmdSal.setForeground(colores[pan][1]);
	                                    cmdSal.setBackground(colores[pan][2]);
	                                    cmdSal.setFont(f1);
	                                    cmdSal.addActionListener(this);
	                                    cmdSal.addKeyListener(this);
	
	                                    if(idxIdioma==0)
	                                            cmdSal.setMnemonic('S');
		                 	     			else if(idxIdioma==1)
	                                            cmdSal.setMnemonic('E');
	                                    break;
												}
				
	// Resolves the callbacks by reflection. A ClassNotFoundException from a lookup that is not
	// caught locally ends this whole try. The entries after it, the East buttons and the South
	// buttons then stay unresolved, the message is printed, and the dialog is still shown.
	try {
		for(pan=0;pan<4;pan++) {
			// The bound is the number of event-capable controls, the same set completarPanel
			// counts with idxEvento, so j lines up with the objAcciones[pan] entries. Example: a
			// panel holding a label, a text box and a combo has 2 entries: the text box is entry 0
			// and the combo entry 1.
			for(int j=0;j<cantTxt[pan]+cantPass[pan]+cantCbo[pan]+cantCheck[pan]+cantCorredera[pan]+cantTabla[pan]+cantTxtDate[pan]+cantTablaArbol[pan]+cantTablaNueva[pan];j++) {
				if(objAcciones!=null) {
					if(objAcciones[pan]!=null && j<objAcciones[pan].length) { // quien llama puede dar menos acciones que objetos
						if(objAcciones[pan][j]!=null) {
							// Both a class name and a method name are needed; if either is empty
							// the metodo slot stays null. A null column makes length() throw, and
							// that jumps to the outer catch.
							if(objAcciones[pan][j][0].length()>0 && objAcciones[pan][j][1].length()>0) {
								try {
									// getDeclaredMethod finds methods of any access declared in
									// that class itself, but not inherited ones. The parameter
									// types must be exactly those in argumentos.
									metodo[pan][j]=Class.forName(objAcciones[pan][j][0]).getDeclaredMethod(objAcciones[pan][j][1],argumentos);
				
									if(objAcciones!=null) {
										if(objAcciones[pan]!=null) {
											if(objAcciones[pan][j]!=null) {
												// The second callback needs more than three columns
												// and non-empty names in columns 3 and 4.
												// completarPanel uses a similar test to decide
												// whether a combo also gets a focus listener.
												if(objAcciones[pan][j].length>3) {
													if(objAcciones[pan][j][3].length()>0 && objAcciones[pan][j][4].length()>0) {
														metodoSecundario[pan][j]=Class.forName(objAcciones[pan][j][3]).getDeclaredMethod(objAcciones[pan][j][4],argumentos);
													}
												}
											}
										}
									}
								} catch (NoSuchMethodException ex_){} // Not every object has a callback method
							}
						}
					}
				}
			}
		}
	
				// Panel (Buttons) Este
				pan=3;
					// Layout 9 resolves six East entries: 0 Guardar, 1 Cancelar, 2 first, 3
					// previous, 4 next and 5 last record. These match the indexes that
					// actionPerformed invokes.
					switch(Integer.parseInt(parGenerales[1])) {
						case 9:
							try {
								for(int j=0;j<6;j++) {
									if(objAcciones!=null) {
										if(objAcciones[pan]!=null) {
											if(objAcciones[pan][j]!=null) {
												if(objAcciones[pan][j][0].length()>0 && objAcciones[pan][j][1].length()>0) {
													metodo[pan][j]=Class.forName(objAcciones[pan][j][0]).getDeclaredMethod(objAcciones[pan][j][1],argumentos);
												}
											}
										}
									}
								}
							} catch(Exception exc) {
								// The first failure stops the East loop, so the entries after it
								// stay unresolved. Because this case has no break, it then falls
								// through to default.
								System.out.println("Faltan definir metodos en botones");
							}
						default:break;
					}

				// metodos de los botones del panel sur
				pan=4;
				// The number of South entries resolved for each layout equals the number of its
				// buttons that have callbacks, in their row order.
				switch(Integer.parseInt(parGenerales[1])) {
					case 2:
					case 11:
						// Layout 2: Aceptar and Salir; layout 11: Siguiente and Salir.
						for(int j=0;j<2;j++) {
							if(objAcciones!=null) {
								if(objAcciones[pan]!=null) {
									if(objAcciones[pan][j]!=null) {
										if(objAcciones[pan][j][0].length()>0 && objAcciones[pan][j][1].length()>0) {
											metodo[pan][j]=Class.forName(objAcciones[pan][j][0]).getDeclaredMethod(objAcciones[pan][j][1],argumentos);
										}
									}
								}
							}
						}
						break;
					case 3:
					case 8:
					case 10:
						// Layout 3: Aceptar and Salir; layout 8: Imprimir and Salir; layout 10: Si
						// and No.
						for(int j=0;j<2;j++) {
							if(objAcciones!=null) {
								if(objAcciones[pan]!=null) {
									if(objAcciones[pan][j]!=null) {
										if(objAcciones[pan][j][0].length()>0 && objAcciones[pan][j][1].length()>0) {
											metodo[pan][j]=Class.forName(objAcciones[pan][j][0]).getDeclaredMethod(objAcciones[pan][j][1],argumentos);
										}
									}
								}
							}
						}
						break;
					case 4:
					case 5:
					case 12:
						// Layout 4: Aceptar, Cancelar, Salir; layout 5: Aceptar, Eliminar, Salir;
						// layout 12: Aceptar, Imprimir, Salir.
						for(int j=0;j<3;j++) {
							if(objAcciones!=null) {
								if(objAcciones[pan]!=null) {
									if(objAcciones[pan][j]!=null) {
										if(objAcciones[pan][j][0].length()>0 && objAcciones[pan][j][1].length()>0) {
											metodo[pan][j]=Class.forName(objAcciones[pan][j][0]).getDeclaredMethod(objAcciones[pan][j][1],argumentos);
										}
									}
								}
							}
						}
						break;
					case 6:
					case 7:
						// Layout 6: Guardar, Eliminar, Cancelar, Salir. Layout 7 is the same with
						// Importar in place of Eliminar.
						for(int j=0;j<4;j++) {
							if(objAcciones!=null) {
								if(objAcciones[pan]!=null) {
									if(objAcciones[pan][j]!=null) {
										if(objAcciones[pan][j][0].length()>0 && objAcciones[pan][j][1].length()>0) {
											metodo[pan][j]=Class.forName(objAcciones[pan][j][0]).getDeclaredMethod(objAcciones[pan][j][1],argumentos);
										}
									}
								}
							}
						}
						break;
					// Here each entry has its own try, so a missing or wrong entry leaves only its
					// own slot null.
					case 9:
						for(int j=0;j<5;j++) {
							try {
								if(objAcciones!=null) {
									if(objAcciones[pan]!=null) {
										if(objAcciones[pan][j]!=null) {
											if(objAcciones[pan][j][0].length()>0 && objAcciones[pan][j][1].length()>0) {
												metodo[pan][j]=Class.forName(objAcciones[pan][j][0]).getDeclaredMethod(objAcciones[pan][j][1],argumentos);
											}
										}
									}
								}
							} catch(Exception exc) {}
						}
						break;
				}
		} catch(ClassNotFoundException exc) {
			// Resolution errors are only printed, and the dialog is still built and shown.
			System.out.println("ex: "+exc+": "+exc.getMessage());
		} catch(NoSuchMethodException exc) {
			System.out.println("ex: "+exc+": "+exc.getMessage());
		} catch(Exception exc) {
			exc.printStackTrace();
		}

	setResizable(false);
	// pack sizes the dialog from the preferred sizes of its panels, and the centring below then
	// uses that size.
	pack();

			Dimension winDim=Toolkit.getDefaultToolkit().getScreenSize(), diaDim=this.getSize(), ventana=new Dimension(100,100);
			// Centres the dialog on the screen. Example: a 1366 by 768 screen and a 400 by 300
			// dialog give x 483 and y 234.
			ventana.width=(int)(winDim.width-diaDim.width)/2;
			ventana.height=(int)(winDim.height-diaDim.height)/2;
	setLocation(ventana.width, ventana.height);

	// For a modal dialog this call returns only after the dialog has been hidden, so the code that
	// created the dialog continues once the user has closed it.
	setVisible(true);
}
    
    /**
     * Lays out one panel (1 for West, 2 for Center). It walks objetos[pan] to its 0, builds each
     * control from its parObjetos entry, registers its name, adds listeners, and places it either
     * on the panel or on the tab page being filled. It keeps its own counters: one per control
     * type, objRel into objRelacionados and idxEvento into objAcciones[pan]. The p, g and r
     * parameters are used only as locals.
     */
    private void completarPanel(int pan, String ubicacion, JPanel p, GridBagLayout g, GridBagConstraints r) {
        getContentPane().add(ubicacion, p = new JPanel(g = new GridBagLayout()));
        p.setFont(new Font(FUENTE, ESTILO, aL));

        //Cuadricula
        r = new GridBagConstraints();
        r.gridwidth = 1;
        r.gridheight = 1;
        r.gridx = 0;
        r.gridy = 0;
        // Small insets. Each object then sets its own gridx, gridy, width and height, while fill
        // NONE and anchor WEST stay the same for every control.
        r.insets = new Insets(2, 4, 2, 4);
        r.fill = GridBagConstraints.NONE;
        // The background set just below comes from colores row 2 for both West and Center.
        r.anchor = GridBagConstraints.WEST;

        //Colores
        p.setBackground(colores[2][0]);
        
        //Margen izquierdo para el panel ubicado al oeste
        if(ubicacion.equals("West")) p.setBorder(new EmptyBorder(0,10,0,0));

        // Starts at 0 for each panel, so West and Center both begin reading objRelacionados at its
        // first entry.
        int objRel = 0; //Indice de objetos relacionados.
		int obj = 0; //Indice de objetos.
		int labelPanel = 0, txtPanel = 0, datePanel = 0, passPanel = 0, forTxtPanel = 0, txtAreaPanel = 0, cboPanel = 0, tablaPanel = 0, tablaArbolPanel = 0, checkPanel = 0, correderaPanel = 0, botoneraPanel = 0, botonPanel = 0, arbolPanel = 0, opcionesPanel = 0, jpanelPanel = 0, solapaPanel = 0, tablaNuevaPanel = 0;
		// Position at which the current tab page is inserted. A new tab set (type 19) resets it to
		// -1 and each page (type 20) raises it, so the first page goes in at 0.
		int idxSolapa = -1;
		// While empty, controls go onto the panel; while it holds a name, they go onto
		// panelSolapa.
		String nomSolapa = ""; //Nombre de la solapa y de sus paneles.
		JPanel panelSolapa = null;
		// max_obj_solapa is how many objects a page expects, taken from its slot 6. When
		// cant_obj_solapa reaches it, the page is inserted as a tab.
		int max_obj_solapa = 0, cant_obj_solapa = 0; //Para verificar contenidos de la solapa.
		
		// Index of the current control's entry in objAcciones[pan]. It advances only for the
		// event-capable types, in the same order crearInterfase used when it resolved metodo.
		int idxEvento = 0; //El evento corresponde a un objeto diferente al label.
		
		try{ //Comenzar a leer los parametros de los objetos

			// Any exception, such as a missing slot or a non-numeric value, leaves this loop, so
			// the later objects of this panel are not built.
			while (objetos[pan][obj] != 0) {
				
				// Each object's font starts from the static defaults, and optional trailing
				// parameters may override it.
				String fuenteObjeto = FUENTE;
				int estiloObjeto = ESTILO;
				int alturaObjeto = aL;

				boolean estaVisible = true;
				boolean estaHabilitado = true;
				
				// Slot 4 must not be null: a null state throws here and ends the panel. Hidden and
				// disabled exclude each other, because only one of the two tests can match.
				if(parObjetos[pan][obj][4].equals("2"))
					estaVisible = false;
				else if(parObjetos[pan][obj][4].equals("1"))
					estaHabilitado = false;

				// Grid cell and span come from slots 0 to 3, and all four must parse as integers.
				r.gridx = Integer.parseInt(parObjetos[pan][obj][0]);
				r.gridy = Integer.parseInt(parObjetos[pan][obj][1]);
				r.gridwidth = Integer.parseInt(parObjetos[pan][obj][2]);
				r.gridheight = Integer.parseInt(parObjetos[pan][obj][3]);

				switch (objetos[pan][obj]) {
				
				case 1://Label
					// Slot 5 is the label text; JLabel.RIGHT is passed as the alignment.
					lblEtiqueta[pan][labelPanel] = new GuiLabel(parObjetos[pan][obj][5], JLabel.RIGHT);
					
					// Only the name lookup is inside this try. The stored value is the label's
					// index, which lets getTextLabel and the other label methods find it by name.
					try{
						if(nomObjetos!=null&&nomObjetos[pan]!=null&&nomObjetos[pan][obj]!=null)
							relNombreIndice.put(nomObjetos[pan][obj], labelPanel);
					}catch(Exception ex){
						System.err.println("No se le asigno nombre al objeto label "+labelPanel);
					}
				
					// Inside a tab page the control goes onto panelSolapa and counts towards the
					// page's expected total.
					if (nomSolapa.length() == 0)p.add(lblEtiqueta[pan][labelPanel], r);
					else{
						panelSolapa.add(lblEtiqueta[pan][labelPanel], r);
						cant_obj_solapa++;
					}

					// Optional slots 6, 7 and 8 hold the font name, PLAIN or BOLD, and the point
					// size. A slot beyond the end of the array is caught, and a null slot also
					// keeps the default.
					try{
						if(parObjetos[pan][obj][6]!=null)
							fuenteObjeto = parObjetos[pan][obj][6];
						
						if(parObjetos[pan][obj][7]!=null&&parObjetos[pan][obj][7].equals("PLAIN"))
							estiloObjeto = Font.PLAIN;
						else if(parObjetos[pan][obj][7]!=null&&parObjetos[pan][obj][7].equals("BOLD"))
							estiloObjeto = Font.BOLD;
						
						if(parObjetos[pan][obj][8]!=null)
							alturaObjeto = Integer.parseInt(parObjetos[pan][obj][8]);
					}catch(ArrayIndexOutOfBoundsException e){}
					
					lblEtiqueta[pan][labelPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
					// Label text uses the foreground of colores row 2.
					lblEtiqueta[pan][labelPanel].setForeground(colores[2][1]);
					lblEtiqueta[pan][labelPanel].setVisible(estaVisible);
					lblEtiqueta[pan][labelPanel].setEnabled(estaHabilitado);
					
					labelPanel++;
					break;
				
				case 2://Caja de Texto
					// UtlGeneral.validarInteger gets "0" as the fallback for slot 7, and its
					// result is written back into parObjetos before being parsed.
					parObjetos[pan][obj][7] = UtlGeneral.validarInteger(parObjetos[pan][obj][7], "0");
					// Slots 5, 6 and 7 go to the GuiTextField constructor, the last one as an int.
					txtCaja[pan][txtPanel] = new GuiTextField(parObjetos[pan][obj][5], parObjetos[pan][obj][6], Integer.parseInt(parObjetos[pan][obj][7]));
					
					try{
						if(nomObjetos!=null&&nomObjetos[pan]!=null&&nomObjetos[pan][obj]!=null)
							relNombreIndice.put(nomObjetos[pan][obj], txtPanel);
					}catch(Exception ex){
						System.err.println("No se le asigno nombre al objeto txt "+txtPanel);
					}
				
					if (nomSolapa.length() == 0) p.add(txtCaja[pan][txtPanel], r);
					else{
						panelSolapa.add(txtCaja[pan][txtPanel], r);
						cant_obj_solapa++;
					}
				
					// Font overrides for text boxes are in slots 8, 9 and 10.
					try{
						if(parObjetos[pan][obj][8]!=null)
							fuenteObjeto = parObjetos[pan][obj][8];
						
						if(parObjetos[pan][obj][9]!=null&&parObjetos[pan][obj][9].equals("PLAIN"))
							estiloObjeto = Font.PLAIN;
						else if(parObjetos[pan][obj][9]!=null&&parObjetos[pan][obj][9].equals("BOLD"))
							estiloObjeto = Font.BOLD;
						
						if(parObjetos[pan][obj][10]!=null)
							alturaObjeto = Integer.parseInt(parObjetos[pan][obj][10]);
					}catch(ArrayIndexOutOfBoundsException e){}
					
					txtCaja[pan][txtPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
					txtCaja[pan][txtPanel].setBackground(Color.white);					
					txtCaja[pan][txtPanel].setVisible(estaVisible);
					txtCaja[pan][txtPanel].setEnabled(estaHabilitado);
					// Every text box gets the key listener, so Enter moves the focus on and F2
					// selects the text, as keyPressed handles them.
					txtCaja[pan][txtPanel].addKeyListener(this);
					
					//FocusListener
					if (objAcciones!=null&&objAcciones[pan]!=null&&objAcciones[pan][idxEvento]!=null) if(objAcciones[pan][idxEvento][0].length() > 0) txtCaja[pan][txtPanel].addFocusListener(this);
					
					// The entry index advances even when no focus listener was added, which keeps
					// the later controls aligned with their objAcciones entries.
					idxEvento++;
					txtPanel++;
					break;
				
				case 3://CajaNumero
					// Slot 5 is validated with an empty fallback and slot 7 with "0". Slots 8 and
					// 9 are parsed without a fallback, so both must be integers. The font slots
					// move to 10, 11 and 12.
					parObjetos[pan][obj][5] = UtlGeneral.validarInteger(parObjetos[pan][obj][5], "");
					parObjetos[pan][obj][7] = UtlGeneral.validarInteger(parObjetos[pan][obj][7], "0");
					// The numeric box reuses txtCaja and txtPanel, so its index continues the
					// plain text boxes' numbering.
					txtCaja[pan][txtPanel] = new GuiTextField(parObjetos[pan][obj][5], parObjetos[pan][obj][6], Integer.parseInt(parObjetos[pan][obj][7]), Integer.parseInt(parObjetos[pan][obj][8]), Integer.parseInt(parObjetos[pan][obj][9]));
					
					try{ //Asociacion de nombres
						if(nomObjetos!=null&&nomObjetos[pan]!=null&&nomObjetos[pan][obj]!=null)
							relNombreIndice.put(nomObjetos[pan][obj], txtPanel);
					}catch(Exception ex){
						System.err.println("No se le asigno nombre al objeto txt_int "+txtPanel);
					}
				
					if (nomSolapa.length() == 0) p.add(txtCaja[pan][txtPanel], r);
					else{
						panelSolapa.add(txtCaja[pan][txtPanel], r);
						cant_obj_solapa++;
					}
				
					try{
						if(parObjetos[pan][obj][10]!=null)
							fuenteObjeto = parObjetos[pan][obj][10];
					
						if(parObjetos[pan][obj][11]!=null&&parObjetos[pan][obj][11].equals("PLAIN"))
							estiloObjeto = Font.PLAIN;
						else if(parObjetos[pan][obj][11]!=null&&parObjetos[pan][obj][11].equals("BOLD"))
							estiloObjeto = Font.BOLD;
					
						if(parObjetos[pan][obj][12]!=null)
							alturaObjeto = Integer.parseInt(parObjetos[pan][obj][12]);
					}catch(ArrayIndexOutOfBoundsException e){}
					
					txtCaja[pan][txtPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
					txtCaja[pan][txtPanel].setBackground(Color.white);					
					txtCaja[pan][txtPanel].setVisible(estaVisible);
					txtCaja[pan][txtPanel].setEnabled(estaHabilitado);
					txtCaja[pan][txtPanel].addKeyListener(this);
					
					//FocusListener
					if (objAcciones!=null&&objAcciones[pan]!=null&&objAcciones[pan][idxEvento]!=null) if(objAcciones[pan][idxEvento][0].length() > 0) txtCaja[pan][txtPanel].addFocusListener(this);

					idxEvento++;
					txtPanel++;
					break;
					
				// Password boxes get no font override and no focus listener, but they still take
				// an objAcciones entry through idxEvento.
				case 4://CajaPass
					parObjetos[pan][obj][7] = UtlGeneral.validarInteger(parObjetos[pan][obj][7], "0");					
				
					txtPassword[pan][passPanel] = new GuiPasswordField(parObjetos[pan][obj][5], parObjetos[pan][obj][6], Integer.parseInt(parObjetos[pan][obj][7]));
					if (nomSolapa.length() == 0) p.add(txtPassword[pan][passPanel], r);
					else{
						panelSolapa.add(txtPassword[pan][passPanel], r);
						cant_obj_solapa++;
					}

					try{
						if(nomObjetos!=null&&nomObjetos[pan]!=null&&nomObjetos[pan][obj]!=null)
							relNombreIndice.put(nomObjetos[pan][obj], passPanel);
					}catch(Exception ex){
						System.err.println("No se le asigno nombre al objeto txt_pass "+passPanel);
					}

					txtPassword[pan][passPanel].setBackground(Color.white);					
					txtPassword[pan][passPanel].setVisible(estaVisible);
					txtPassword[pan][passPanel].setEnabled(estaHabilitado);
					txtPassword[pan][passPanel].addKeyListener(this);

					// The entry this advances past belongs to the password box, even though no
					// listener uses it.
					idxEvento++;
					passPanel++;
					break;
				
				// Type 5 is always added to the main panel, even inside a tab page. It reads only
				// slot 5, does not advance idxEvento and does not count towards a page.
				case 5:///CajaFormateada
					
					p.add(txtCajaFormateada[pan][forTxtPanel] = new GuiFormattedTextField(parObjetos[pan][obj][5]), r);
					
					try{
						if(nomObjetos!=null&&nomObjetos[pan]!=null&&nomObjetos[pan][obj]!=null)
							relNombreIndice.put(nomObjetos[pan][obj], forTxtPanel);
					}catch(Exception ex){
						System.err.println("No se le asigno nombre al objeto txt_formateado "+forTxtPanel);
					}
				
					txtCajaFormateada[pan][forTxtPanel].setFont(new Font(fuenteObjeto,estiloObjeto,alturaObjeto));
					txtCajaFormateada[pan][forTxtPanel].setBackground(Color.white);					
					txtCajaFormateada[pan][forTxtPanel].setVisible(estaVisible);
					txtCajaFormateada[pan][forTxtPanel].setEnabled(estaHabilitado);

					forTxtPanel++;
					break;
					
				case 6://CajaTextoAreaText
					// Slots 5 and 8 are passed as strings and slots 6 and 7 as ints.
					txtArea[pan][txtAreaPanel] = new GuiTextArea(parObjetos[pan][obj][5], Integer.parseInt(parObjetos[pan][obj][6]), Integer.parseInt(parObjetos[pan][obj][7]), parObjetos[pan][obj][8]);
					
					try{ //Asociacion de nombres
						if(nomObjetos!=null&&nomObjetos[pan]!=null&&nomObjetos[pan][obj]!=null)
							relNombreIndice.put(nomObjetos[pan][obj], txtAreaPanel);
					}catch(Exception ex){
						System.err.println("No se le asigno nombre al objeto txt_area "+txtAreaPanel);
					}
				
					txtArea[pan][txtAreaPanel].setBackground(Color.white);					
					txtArea[pan][txtAreaPanel].setVisible(estaVisible);
					txtArea[pan][txtAreaPanel].setEnabled(estaHabilitado);
							
					JScrollPane scrollPane;
					
					// The area is added and then wrapped in a JScrollPane that is added with the
					// same constraints. Swing gives a component only one parent, so the scroll
					// pane's viewport becomes the area's container.
					if (nomSolapa.length() == 0) {
						p.add(txtArea[pan][txtAreaPanel], r);
						scrollPane = new JScrollPane(txtArea[pan][txtAreaPanel]); 
						p.add(scrollPane, r);
					} else {
						panelSolapa.add(txtArea[pan][txtAreaPanel], r);
						scrollPane = new JScrollPane(txtArea[pan][txtAreaPanel]);
						panelSolapa.add(scrollPane, r);
						cant_obj_solapa++;
					}
		            // Scroll bars appear only when the text exceeds the visible area. Line wrap is
		            // on, breaking at characters, unless slot 12 says otherwise.
		            scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		            scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED); 
		            txtArea[pan][txtAreaPanel].setLineWrap(true);
		            txtArea[pan][txtAreaPanel].setWrapStyleWord(false);
					
					try{
						if(parObjetos[pan][obj][9]!=null)
							fuenteObjeto = parObjetos[pan][obj][9];
						
						if(parObjetos[pan][obj][10]!=null&&parObjetos[pan][obj][10].equals("PLAIN"))
							estiloObjeto = Font.PLAIN;
						else if(parObjetos[pan][obj][10]!=null&&parObjetos[pan][obj][10].equals("BOLD"))
							estiloObjeto = Font.BOLD;
						
						if(parObjetos[pan][obj][11]!=null)
							alturaObjeto = Integer.parseInt(parObjetos[pan][obj][11]);

						// Slot 12 sets both line wrap and word wrap from one string: "true" in any
						// letter case turns both on, and any other text turns both off.
						if(parObjetos[pan][obj][12]!=null){ //LineWrap
							txtArea[pan][txtAreaPanel].setLineWrap(new Boolean (parObjetos[pan][obj][12]));
							txtArea[pan][txtAreaPanel].setWrapStyleWord(new Boolean (parObjetos[pan][obj][12]));
						}
					}catch(ArrayIndexOutOfBoundsException e){}
					
					txtArea[pan][txtAreaPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
					txtArea[pan][txtAreaPanel].setForeground(colores[2][1]);

					txtAreaPanel++;
					break;
				
				case 7://Combo
					// Items come from row 0 of the next objRelacionados entry; slots 5 and 6 go to
					// the GuiCombo constructor.
					cboBox[pan][cboPanel] = new GuiCombo(parObjetos[pan][obj][5], parObjetos[pan][obj][6], objRelacionados[objRel][0]);
					
					try{
						if(nomObjetos!=null&&nomObjetos[pan]!=null&&nomObjetos[pan][obj]!=null)
							relNombreIndice.put(nomObjetos[pan][obj], cboPanel);
					}catch(Exception ex){
						System.err.println("No se le asigno nombre al objeto combo "+cboPanel);
					}
				
					if (nomSolapa.length() == 0) p.add(cboBox[pan][cboPanel], r);
					else{
						panelSolapa.add(cboBox[pan][cboPanel], r);
						cant_obj_solapa++;
					}
				
					try{
						if(parObjetos[pan][obj][7]!=null)
							fuenteObjeto = parObjetos[pan][obj][7];
						
						if(parObjetos[pan][obj][8]!=null&&parObjetos[pan][obj][8].equals("PLAIN"))
							estiloObjeto = Font.PLAIN;
						else if(parObjetos[pan][obj][8]!=null&&parObjetos[pan][obj][8].equals("BOLD"))
							estiloObjeto = Font.BOLD;
						
						if(parObjetos[pan][obj][9]!=null)
							alturaObjeto = Integer.parseInt(parObjetos[pan][obj][9]);
					}catch(ArrayIndexOutOfBoundsException e){}
					
					cboBox[pan][cboPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
					cboBox[pan][cboPanel].setBackground(Color.white);					
					cboBox[pan][cboPanel].setVisible(estaVisible);
					cboBox[pan][cboPanel].setEnabled(estaHabilitado);
					cboBox[pan][cboPanel].addKeyListener(this);
					
					//ItemListener
					if (objAcciones!=null&&objAcciones[pan]!=null&&objAcciones[pan][idxEvento]!=null) {
						// With a callback the combo gets the item listener. The focus listener is
						// added only if columns 3 and 4 also name a second method, which focusLost
						// runs through metodoSecundario.
						if(objAcciones[pan][idxEvento][0].length() > 0) {
							cboBox[pan][cboPanel].addItemListener(this);
							
							//FocusListener
							if (objAcciones!=null&&objAcciones[pan]!=null&&objAcciones[pan][idxEvento]!=null) {
									if(objAcciones[pan][idxEvento].length>3&&objAcciones[pan][idxEvento][3]!=null){
										if(objAcciones[pan][idxEvento][3].length() > 0&&objAcciones[pan][idxEvento][4].length() > 0){
											 cboBox[pan][cboPanel].addFocusListener(this);
										}
									}
							}
						}
					}
					
					// Combos advance both idxEvento and objRel, because each one uses an action
					// entry and a related-data entry.
					idxEvento++;
					cboPanel++;
					objRel++;
					break;
					
				case 8://Tabla
					
					// Column titles start at slot 8 and continue up to the first null.
					int indice = 8;
					int cantTitulos = 0, i = indice;
					int[] anchosColumnas = null;
					Class[] tipos = null;
					boolean existenAnchosFijos = false;
					
					try{
						// Slot layout after the titles: a null, then widths up to the next null,
						// then type codes up to the next null. Example: titles in slots 8 and 9,
						// null in 10, "60" and "150" in 11 and 12, null in 13, "INT" and "TXT" in
						// 14 and 15, and null in 16 give widths 60 and 150 and types Integer and
						// String.
						while (parObjetos[pan][obj][i] != null) {
							cantTitulos++;
							i++;
						}

						anchosColumnas = new int[cantTitulos];
						tipos = new Class[cantTitulos];
						
						i++;
						// An empty string right after the titles means no widths and no types:
						// existenAnchosFijos stays false and tipos holds only nulls. A null in
						// that slot throws instead, and the catch below swallows it with the same
						// result.
						if (parObjetos[pan][obj][i].length() > 0) {
							
							existenAnchosFijos = true;
							
							int idxAnchoCol = 0;
							while (parObjetos[pan][obj][i] != null) {
								anchosColumnas[idxAnchoCol] = Integer.parseInt(parObjetos[pan][obj][i]);
								idxAnchoCol++;
								i++;
							}
							
							i++;
							idxAnchoCol = 0;
							while (parObjetos[pan][obj][i] != null) {
								// Codes are compared ignoring case: BOO gives Boolean, INT and DEC
								// give Integer, and any other code, DATE included, gives String.
								tipos[idxAnchoCol] = String.class; //String por defecto
								String tpoTemp = parObjetos[pan][obj][i];
								if(tpoTemp.equalsIgnoreCase("BOO"))
									tipos[idxAnchoCol] = Boolean.class;
								else if(tpoTemp.equalsIgnoreCase("INT")||tpoTemp.equalsIgnoreCase("DEC"))
									tipos[idxAnchoCol] = Integer.class;
								else if(tpoTemp.equalsIgnoreCase("DATE"))
									tipos[idxAnchoCol] = String.class;
								idxAnchoCol++;
								i++;
							}

							// These reads start at the null that ended the type list. The font and
							// style tests look at that slot, the index then moves one on, and the
							// size is parsed from there. In the example above the size would be
							// read from slot 17.
							if (parObjetos[pan][obj][i] != null)
								fuenteObjeto = parObjetos[pan][obj][i++];
							
							if(parObjetos[pan][obj][i]!=null&&parObjetos[pan][obj][i].equals("PLAIN"))
								estiloObjeto = Font.PLAIN;
							else if(parObjetos[pan][obj][i]!=null&&parObjetos[pan][obj][i].equals("BOLD"))
								estiloObjeto = Font.BOLD;
							i++;

							if (parObjetos[pan][obj][i] != null)
								alturaObjeto = Integer.parseInt(parObjetos[pan][obj][i++]);
						}
					}catch(Exception e){} //Evitar error si no hay anchos fijos para las columnas.

					String[] titulo = new String[cantTitulos];
					boolean[] editable = new boolean[cantTitulos];

					// The editable flags are the strings in row 0 of the entry after the data
					// entry, one per title; "true" in any letter case makes a column editable.
					// That row needs at least as many items as there are titles.
					for (i = 0; i < cantTitulos; i++) {
						titulo[i] = parObjetos[pan][obj][(i + indice)];
						editable[i] = new Boolean((String) objRelacionados[objRel + 1][0][i]).booleanValue();
					}
					
					// The model gets this dialog, the titles, the data entry, the flags and the
					// column types.
					tableModel[pan][tablaPanel] = new GuiTableModel(this, titulo, objRelacionados[objRel],editable, tipos);
					
					// GuiTabla also receives the flags entry and slots 5 to 7 as ints. Next,
					// columns 0 and 1 of the action entry become the model listener and columns 2
					// and 3 the click handler. An entry with only two columns skips the click
					// part, because that index error is caught.
					tabla[pan][tablaPanel] = new GuiTabla(tableModel[pan][tablaPanel], objRelacionados[objRel+1],titulo, Integer.parseInt(parObjetos[pan][obj][5]), Integer.parseInt(parObjetos[pan][obj][6]), Integer.parseInt(parObjetos[pan][obj][7]));
					
					//Listener del modelo
					if (objAcciones!=null&&objAcciones[pan]!=null&&objAcciones[pan][idxEvento]!=null) if(objAcciones[pan][idxEvento][0].length() > 0&&objAcciones[pan][idxEvento][1].length() > 0) tableModel[pan][tablaPanel].activarListener(objAcciones[pan][idxEvento][0],objAcciones[pan][idxEvento][1]);
					//Click en la tabla
					try{if (objAcciones!=null&&objAcciones[pan]!=null&&objAcciones[pan][idxEvento]!=null) if(objAcciones[pan][idxEvento][2].length() > 0&&objAcciones[pan][idxEvento][3].length()>0) tabla[pan][tablaPanel].setearListenerClick(this, objAcciones[pan][idxEvento][2],objAcciones[pan][idxEvento][3]);}catch(ArrayIndexOutOfBoundsException e){}
					
					try{ //Asociacion de nombres
						if(nomObjetos!=null&&nomObjetos[pan]!=null&&nomObjetos[pan][obj]!=null)
							relNombreIndice.put(nomObjetos[pan][obj], tablaPanel);
					}catch(Exception ex){
						System.err.println("No se le asigno nombre al objeto tabla "+tablaPanel);
					}

					// The table is added and then wrapped in a scroll pane placed with the same
					// constraints, which takes the table as its view. Only the scroll pane counts
					// towards a tab page.
					if (nomSolapa.length() == 0)p.add(tabla[pan][tablaPanel], r);
					else panelSolapa.add(tabla[pan][tablaPanel], r);
					
					tabla[pan][tablaPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
					tabla[pan][tablaPanel].setBackground(Color.white);					
					tabla[pan][tablaPanel].setVisible(estaVisible);
					tabla[pan][tablaPanel].setEnabled(estaHabilitado);
					// The focus listener lets focusLost stop an active cell edit when the table
					// loses focus.
					tabla[pan][tablaPanel].addFocusListener(this);
					
					scrollPane = new JScrollPane(tabla[pan][tablaPanel]);
					
					int idxAnchoCol1 = 0;
					try{
						// Column widths are applied only if a width list was read. An index error
						// from a shorter list is swallowed.
						while (existenAnchosFijos&& anchosColumnas!=null && idxAnchoCol1 < anchosColumnas.length) {
							tabla[pan][tablaPanel].acomodarColumna(idxAnchoCol1, anchosColumnas[idxAnchoCol1]);
							idxAnchoCol1++;
						}
					}catch(Exception e){}
					
					if (nomSolapa.length() == 0) p.add(scrollPane, r);
					else{
						panelSolapa.add(scrollPane, r);
						cant_obj_solapa++;
					}
					
					// With auto-resize off the fixed widths are kept, and columns are not
					// stretched to the width of the view.
					tabla[pan][tablaPanel].setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
					tabla[pan][tablaPanel].repaint();
					
					idxEvento++;
					tablaPanel++;
					objRel++;
					// Two objRelacionados entries are used: the data and the editable flags.
					objRel++;
					break;
					
				// A simple table takes its titles from slot 8 on and its data from one
				// objRelacionados entry. It reads no widths or types and gets no listener other
				// than focus.
				case 9: //Tabla relacionada
					
					indice = 8;
					cantTitulos = 0;
					
					// Titles run up to the first null. If there is no null, the loop runs past the
					// end of the array and the exception ends the panel.
					for (i = indice; parObjetos[pan][obj][i] != null; i++) cantTitulos++;

					titulo = new String[cantTitulos];

					for (i = 0; i < cantTitulos; i++)
						titulo[i] = parObjetos[pan][obj][(i + indice)];
					
					// This constructor receives no model, which is why tableModel keeps a null
					// slot for this table.
					tabla[pan][tablaPanel] = new GuiTabla(objRelacionados[objRel],titulo, Integer.parseInt(parObjetos[pan][obj][5]), Integer.parseInt(parObjetos[pan][obj][6]), Integer.parseInt(parObjetos[pan][obj][7]));
					
					try{
						if(nomObjetos!=null&&nomObjetos[pan]!=null&&nomObjetos[pan][obj]!=null)
							relNombreIndice.put(nomObjetos[pan][obj], tablaPanel);
					}catch(Exception ex){
						System.err.println("No se le asigno nombre al objeto tabla "+tablaPanel);
					}

					if (nomSolapa.length() == 0)p.add(tabla[pan][tablaPanel], r);
					else panelSolapa.add(tabla[pan][tablaPanel], r);
				
					tabla[pan][tablaPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
					tabla[pan][tablaPanel].setBackground(Color.white);					
					tabla[pan][tablaPanel].setVisible(estaVisible);
					tabla[pan][tablaPanel].setEnabled(estaHabilitado);
					tabla[pan][tablaPanel].addFocusListener(this);
					
					scrollPane = new JScrollPane(tabla[pan][tablaPanel]);
					
					if (nomSolapa.length() == 0) p.add(scrollPane, r);
					else{
						panelSolapa.add(scrollPane, r);
						cant_obj_solapa++;
					}
					
					idxEvento++;
					tablaPanel++;
					objRel++;
					break;
					
				// Only titles and widths are read. Every column is read-only, and no column types
				// are given.
				case 10://Tabla ordenada
					
					indice = 8;
					cantTitulos = 0;
					i = indice;
					anchosColumnas = null;
					existenAnchosFijos = false;
					
					try{
						while (parObjetos[pan][obj][i] != null) {
							cantTitulos++;
							i++;
						}

						anchosColumnas = new int[cantTitulos];
						
						i++;
						if (parObjetos[pan][obj][i].length() > 0) {
							
							existenAnchosFijos = true;
							
							int idxAnchoCol = 0;
							while (parObjetos[pan][obj][i] != null) {
								anchosColumnas[idxAnchoCol] = Integer.parseInt(parObjetos[pan][obj][i]);
								idxAnchoCol++;
								i++;
							}
						}
					}catch(Exception e){} //Evitar error si no hay anchos fijos para las columnas.

					titulo = new String[cantTitulos];
					editable = new boolean[cantTitulos];

					for (i = 0; i < cantTitulos; i++){
						titulo[i] = parObjetos[pan][obj][(i + indice)];
						editable[i] = false;
					}
					
					tableModel[pan][tablaPanel] = new GuiTableModel(this, titulo, objRelacionados[objRel], editable, null);
					// The sorting wrapper sits between the table and the model, while tableModel
					// keeps the unwrapped model.
					GuiTablaOrdenada m = new GuiTablaOrdenada(tableModel[pan][tablaPanel]);
					
					tabla[pan][tablaPanel] = new GuiTabla(m,objRelacionados[objRel], titulo, Integer.parseInt(parObjetos[pan][obj][5]), Integer.parseInt(parObjetos[pan][obj][6]), Integer.parseInt(parObjetos[pan][obj][7]));

					// The cell renderer is given the number of rows in the data entry.
					tabla[pan][tablaPanel].setDefaultRenderer(Object.class, new GuiTablaEstiloCelda(objRelacionados[objRel].length));
					
					//Listener del modelo
					if (objAcciones!=null&&objAcciones[pan]!=null&&objAcciones[pan][idxEvento]!=null) if(objAcciones[pan][idxEvento][0].length() > 0&&objAcciones[pan][idxEvento][1].length() > 0) tableModel[pan][tablaPanel].activarListener(objAcciones[pan][idxEvento][0],objAcciones[pan][idxEvento][1]);
					//Click en la tabla
					try{if (objAcciones!=null&&objAcciones[pan]!=null&&objAcciones[pan][idxEvento]!=null) if(objAcciones[pan][idxEvento][2].length() > 0&&objAcciones[pan][idxEvento][3].length()>0) tabla[pan][tablaPanel].setearListenerClick(this, objAcciones[pan][idxEvento][2],objAcciones[pan][idxEvento][3]);}catch(ArrayIndexOutOfBoundsException e){}
					
					try{ //Asociacion de nombres
						if(nomObjetos!=null&&nomObjetos[pan]!=null&&nomObjetos[pan][obj]!=null)
							relNombreIndice.put(nomObjetos[pan][obj], tablaPanel);
					}catch(Exception ex){
						System.err.println("No se le asigno nombre al objeto tabla_ord "+tablaPanel);
					}
					
					if (nomSolapa.length() == 0)p.add(tabla[pan][tablaPanel], r);
					else panelSolapa.add(tabla[pan][tablaPanel], r);
					
					tabla[pan][tablaPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
					tabla[pan][tablaPanel].setBackground(Color.white);					
					tabla[pan][tablaPanel].setVisible(estaVisible);
					tabla[pan][tablaPanel].setEnabled(estaHabilitado);
					tabla[pan][tablaPanel].addFocusListener(this);
					
					scrollPane = new JScrollPane(tabla[pan][tablaPanel]);
					
					int idxAnchoCol2 = 0;
					try{
						while (existenAnchosFijos&& anchosColumnas!=null && idxAnchoCol2 < anchosColumnas.length) {
							tabla[pan][tablaPanel].acomodarColumna(idxAnchoCol2, anchosColumnas[idxAnchoCol2]);
							idxAnchoCol2++;
						}
					}catch(Exception e){}
					
					if (nomSolapa.length() == 0) p.add(scrollPane, r);
					else{
						panelSolapa.add(scrollPane, r);
						cant_obj_solapa++;
					}
					
					idxEvento++;
					tablaPanel++;
					objRel++;
					break;
					
				// Slot 5 is passed to Imagenes.cargarImagen. Slots 6 and 7 are ints and slot 8 a
				// boolean string, all for the GuiLabel constructor.
				case 11://Imagen
					Image img = Imagenes.cargarImagen(parObjetos[pan][obj][5]);
					ImageIcon icono = new ImageIcon(img);
				
					// The image label is added here and again just below. The second add moves it
					// to its final container, because a Swing component has only one parent.
					p.add(lblEtiqueta[pan][labelPanel]=new GuiLabel(icono, Integer.parseInt(parObjetos[pan][obj][6]), Integer.parseInt(parObjetos[pan][obj][7]), (new Boolean(parObjetos[pan][obj][8])).booleanValue()),r);
					
					try{
						if(nomObjetos!=null&&nomObjetos[pan]!=null&&nomObjetos[pan][obj]!=null)
							relNombreIndice.put(nomObjetos[pan][obj], labelPanel);
					}catch(Exception ex){
						System.err.println("No se le asigno nombre al objeto label "+labelPanel);
					}
				
					if (nomSolapa.length() == 0)p.add(lblEtiqueta[pan][labelPanel], r);
					else{
						panelSolapa.add(lblEtiqueta[pan][labelPanel], r);
						cant_obj_solapa++;
					}
					
					lblEtiqueta[pan][labelPanel].setForeground(Color.WHITE);
					lblEtiqueta[pan][labelPanel].setBackground(Color.WHITE);
					lblEtiqueta[pan][labelPanel].setVisible(estaVisible);
					lblEtiqueta[pan][labelPanel].setEnabled(estaHabilitado);
					
					labelPanel++;
					break;
				
				case 12://CheckBox
					// Slot 5 is the text, slot 6 the initial state ("true" in any letter case
					// ticks it) and slot 7 a string. Font overrides are in slots 8 to 10.
					check[pan][checkPanel] = new GuiCheckBox(parObjetos[pan][obj][5], (new Boolean (parObjetos[pan][obj][6])).booleanValue(), parObjetos[pan][obj][7]);
					
					try{
						if(nomObjetos!=null&&nomObjetos[pan]!=null&&nomObjetos[pan][obj]!=null)
							relNombreIndice.put(nomObjetos[pan][obj], checkPanel);
					}catch(Exception ex){
						System.err.println("No se le asigno nombre al objeto checkbox "+checkPanel);
					}
				
					if (nomSolapa.length() == 0)p.add(check[pan][checkPanel], r);
					else{
						panelSolapa.add(check[pan][checkPanel], r);
						cant_obj_solapa++;
					}
				
					try{
						if(parObjetos[pan][obj][8]!=null)
							fuenteObjeto = parObjetos[pan][obj][8];
						
						if(parObjetos[pan][obj][9]!=null&&parObjetos[pan][obj][9].equals("PLAIN"))
							estiloObjeto = Font.PLAIN;
						else if(parObjetos[pan][obj][9]!=null&&parObjetos[pan][obj][9].equals("BOLD"))
							estiloObjeto = Font.BOLD;
						
						if(parObjetos[pan][obj][10]!=null)
							alturaObjeto = Integer.parseInt(parObjetos[pan][obj][10]);
					}catch(ArrayIndexOutOfBoundsException e){}
					
					check[pan][checkPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
					check[pan][checkPanel].setBackground(colores[pan][0]);
					check[pan][checkPanel].setVisible(estaVisible);
					check[pan][checkPanel].setEnabled(estaHabilitado);
					check[pan][checkPanel].addKeyListener(this);
					
					//ItemListener
					if (objAcciones!=null&&objAcciones[pan]!=null&&objAcciones[pan][idxEvento]!=null) if(objAcciones[pan][idxEvento][0].length() > 0) check[pan][checkPanel].addItemListener(this);
					
					// The item listener was added only if there is a callback. itemStateChanged
					// runs checkbox callbacks on every event, not on every second one as for
					// combos.
					idxEvento++;
					checkPanel++;
					break;
					
				case 13://Corredera
					// Slots 5 to 9 are ints and slot 10 a string, all for the GuiCorredera
					// constructor.
					corredera[pan][correderaPanel] = new GuiCorredera(Integer.parseInt(parObjetos[pan][obj][5]), Integer.parseInt(parObjetos[pan][obj][6]), Integer.parseInt(parObjetos[pan][obj][7]), Integer.parseInt(parObjetos[pan][obj][8]), Integer.parseInt(parObjetos[pan][obj][9]), parObjetos[pan][obj][10]);
					
					try{
						if(nomObjetos!=null&&nomObjetos[pan]!=null&&nomObjetos[pan][obj]!=null)
							relNombreIndice.put(nomObjetos[pan][obj], correderaPanel);
					}catch(Exception ex){
						System.err.println("No se le asigno nombre al objeto corredera "+correderaPanel);
					}
				
					if (nomSolapa.length() == 0) p.add(corredera[pan][correderaPanel], r);
					else{
						panelSolapa.add(corredera[pan][correderaPanel], r);
						cant_obj_solapa++;
					}
										
					corredera[pan][correderaPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
					corredera[pan][correderaPanel].setBackground(colores[pan][0]);					
					corredera[pan][correderaPanel].setVisible(estaVisible);
					corredera[pan][correderaPanel].setEnabled(estaHabilitado);

					try{
						int incrementoLabels = 0;
						if(parObjetos[pan][obj][11]!=null)
							incrementoLabels = Integer.parseInt(parObjetos[pan][obj][11]);

						// When slot 11 is above zero it becomes the major tick spacing, slot 9 is
						// reused as the minor spacing, and labels are painted. Example: "10" in
						// slot 11 and "2" in slot 9 give a label every 10 and a tick every 2.
						if (incrementoLabels > 0) { 
							corredera[pan][correderaPanel].setMajorTickSpacing(incrementoLabels);
							corredera[pan][correderaPanel].setMinorTickSpacing(Integer.parseInt(parObjetos[pan][obj][9]));
							corredera[pan][correderaPanel].setPaintLabels(true);
						}
					}catch(ArrayIndexOutOfBoundsException e){}
					
					// Sliders take an objAcciones entry even though no listener is added to them.
					idxEvento++;
					correderaPanel++;
					break;
					
				case 14://Boton
					// Slots 5 to 10 feed GuiBoton. actionPerformed later reads the button's
					// nombre, clase, metodo and parametro to run it. Buttons take no objAcciones
					// entry.
					boton[pan][botonPanel] = new GuiBoton(parObjetos[pan][obj][5],Integer.parseInt(parObjetos[pan][obj][6]), Integer.parseInt(parObjetos[pan][obj][7]), parObjetos[pan][obj][8], parObjetos[pan][obj][9], parObjetos[pan][obj][10]);
					
					try{
						if(nomObjetos!=null&&nomObjetos[pan]!=null&&nomObjetos[pan][obj]!=null)
							relNombreIndice.put(nomObjetos[pan][obj], botonPanel);
					}catch(Exception ex){
						System.err.println("No se le asigno nombre al objeto boton "+botonPanel);
					}
					
					if (nomSolapa.length() == 0) p.add(boton[pan][botonPanel], r);
					else{
						panelSolapa.add(boton[pan][botonPanel], r);
						cant_obj_solapa++;
					}
				
					try{
						if(parObjetos[pan][obj][11]!=null)
							fuenteObjeto = parObjetos[pan][obj][11];
						
						if(parObjetos[pan][obj][12]!=null&&parObjetos[pan][obj][12].equals("PLAIN"))
							estiloObjeto = Font.PLAIN;
						else if(parObjetos[pan][obj][12]!=null&&parObjetos[pan][obj][12].equals("BOLD"))
							estiloObjeto = Font.BOLD;
						
						if(parObjetos[pan][obj][13]!=null)
							alturaObjeto = Integer.parseInt(parObjetos[pan][obj][13]);
					}catch(ArrayIndexOutOfBoundsException e){}
					
					// Only the font name override applies to buttons: the style is always bold and
					// the size is aBoton.
					boton[pan][botonPanel].setFont(new Font(fuenteObjeto, Font.BOLD, aBoton));
					boton[pan][botonPanel].addActionListener(this);
					boton[pan][botonPanel].addKeyListener(this);
					boton[pan][botonPanel].setForeground(colores[2][1]);
					boton[pan][botonPanel].setVisible(estaVisible);
					boton[pan][botonPanel].setEnabled(estaHabilitado);
					
					// Custom buttons do not advance idxEvento, which matches the counting in
					// crearInterfase and focusLost.
					botonPanel++;
					break;
					
				case 15://Arbol
					boolean esEditable = true;
					// Slot 8 is both tested here and passed to the constructor: "no" in any letter
					// case makes the tree non-editable.
					if(parObjetos[pan][obj][8].equalsIgnoreCase("no"))
						esEditable = false;
					// Tree data comes from the next objRelacionados entry, with slots 5 to 7
					// passed as a string and two ints.
					arbol[pan][arbolPanel] = new GuiArbolDinamico(objRelacionados[objRel], parObjetos[pan][obj][5],Integer.parseInt(parObjetos[pan][obj][6]),Integer.parseInt(parObjetos[pan][obj][7]),parObjetos[pan][obj][8],esEditable);

					try{
						if(nomObjetos!=null&&nomObjetos[pan]!=null&&nomObjetos[pan][obj]!=null)
							relNombreIndice.put(nomObjetos[pan][obj], arbolPanel);
					}catch(Exception ex){
						System.err.println("No se le asigno nombre al objeto arbol "+arbolPanel);
					}
					
					if (nomSolapa.length() == 0) p.add(arbol[pan][arbolPanel], r);
					else{
						panelSolapa.add(arbol[pan][arbolPanel], r);
						cant_obj_solapa++;
					}
					
					try{
						if(parObjetos[pan][obj][9]!=null)
							fuenteObjeto = parObjetos[pan][obj][9];
						
						if(parObjetos[pan][obj][10]!=null&&parObjetos[pan][obj][10].equals("PLAIN"))
							estiloObjeto = Font.PLAIN;
						else if(parObjetos[pan][obj][10]!=null&&parObjetos[pan][obj][10].equals("BOLD"))
							estiloObjeto = Font.BOLD;
						
						if(parObjetos[pan][obj][11]!=null)
							alturaObjeto = Integer.parseInt(parObjetos[pan][obj][11]);
					}catch(ArrayIndexOutOfBoundsException e){}
					
					arbol[pan][arbolPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
					arbol[pan][arbolPanel].setForeground(colores[2][1]);
					arbol[pan][arbolPanel].setVisible(estaVisible);
					arbol[pan][arbolPanel].setEnabled(estaHabilitado);

					arbolPanel++;
		                   objRel++;
		                   break;

				case 16://Botonera
					// The button grid receives this dialog, slots 5 to 8 and 12 to 13 as ints,
					// slots 9 to 11 as strings, and the next objRelacionados entry.
					botonera[pan][botoneraPanel] = new GuiBotonera(this,Integer.parseInt(parObjetos[pan][obj][5]),Integer.parseInt(parObjetos[pan][obj][6]),Integer.parseInt(parObjetos[pan][obj][7]),Integer.parseInt(parObjetos[pan][obj][8]),objRelacionados[objRel],parObjetos[pan][obj][9],parObjetos[pan][obj][10],parObjetos[pan][obj][11],Integer.parseInt(parObjetos[pan][obj][12]),Integer.parseInt(parObjetos[pan][obj][13]));
					
					try{
						if(nomObjetos!=null&&nomObjetos[pan]!=null&&nomObjetos[pan][obj]!=null)
							relNombreIndice.put(nomObjetos[pan][obj], botoneraPanel);
					}catch(Exception ex){
						System.err.println("No se le asigno nombre al objeto botonera "+botoneraPanel);
					}
				
					if (nomSolapa.length() == 0) p.add(botonera[pan][botoneraPanel], r);
					else{
						panelSolapa.add(botonera[pan][botoneraPanel], r);
						cant_obj_solapa++;
					}
					
					botonera[pan][botoneraPanel].setForeground(colores[2][1]);
					botonera[pan][botoneraPanel].setVisible(estaVisible);
					botonera[pan][botoneraPanel].setEnabled(estaHabilitado);
					 
					botoneraPanel++;
		                   objRel++;
		                   break;
				
				case 17://Opciones
					// Slot 5 is the option selected at the start; a null slot gives 0.
					int idxOpcion = 0;
					if(parObjetos[pan][obj][5]!=null)
						idxOpcion = Integer.parseInt(parObjetos[pan][obj][5]);
					
					opciones[pan][opcionesPanel] = new GuiRadioButton(this,objRelacionados[objRel],idxOpcion);
					
					try{
						if(nomObjetos!=null&&nomObjetos[pan]!=null&&nomObjetos[pan][obj]!=null)
							relNombreIndice.put(nomObjetos[pan][obj], opcionesPanel);
					}catch(Exception ex){
						System.err.println("No se le asigno nombre al objeto opciones "+opcionesPanel);
					}
					
					if (nomSolapa.length() == 0)p.add(opciones[pan][opcionesPanel], r);
					else{
						panelSolapa.add(opciones[pan][opcionesPanel], r);
						cant_obj_solapa++;
					}
					
					opciones[pan][opcionesPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
					opciones[pan][opcionesPanel].addKeyListener(this);
					opciones[pan][opcionesPanel].setForeground(colores[pan][1]);
					// The background goes through the option group's own cambiarColorFondo. Unlike
					// most controls, its colours come from colores row pan.
					opciones[pan][opcionesPanel].cambiarColorFondo(colores[pan][0]);
					opciones[pan][opcionesPanel].setVisible(estaVisible);
					opciones[pan][opcionesPanel].setEnabled(estaHabilitado);

					opcionesPanel++;
		                   objRel++;
		                   break;
		                   
				case 18://JPanel
					
					// Grid defaults: type "0", distance 0, white. Slots 10 to 14 override them in
					// order, and the first failure stops the rest, so a bad distance keeps the
					// type already read and a white grid.
					String tpoGrilla = "0";
					int distGrilla = 0;
					Color cGrilla = Color.WHITE;
					
					try{
						tpoGrilla = parObjetos[pan][obj][10];
						distGrilla = Integer.parseInt(parObjetos[pan][obj][11]);
						cGrilla = new Color(Integer.parseInt(parObjetos[pan][obj][12]),Integer.parseInt(parObjetos[pan][obj][13]),Integer.parseInt(parObjetos[pan][obj][14]));
					}catch(Exception exGrilla){}

					// Slots 5 and 6 are ints and slots 7 to 9 the red, green and blue of the
					// background. Each must be 0 to 255, or the Color constructor throws.
					jpanel[pan][jpanelPanel] = new GuiPanelLibre(Integer.parseInt(parObjetos[pan][obj][5]),Integer.parseInt(parObjetos[pan][obj][6]), new Color(Integer.parseInt(parObjetos[pan][obj][7]),Integer.parseInt(parObjetos[pan][obj][8]),Integer.parseInt(parObjetos[pan][obj][9])),tpoGrilla,distGrilla,cGrilla,objRelacionados[objRel]);

					try{
						// Slot 15 optionally names an image file. If the slot is missing, the
						// error is caught and the panel gets no icon.
						jpanel[pan][jpanelPanel].setIcon(new ImageIcon(Toolkit.getDefaultToolkit().getImage(parObjetos[pan][obj][15])));
					}catch(Exception exGrilla){}
					
					try{
						if(nomObjetos!=null&&nomObjetos[pan]!=null&&nomObjetos[pan][obj]!=null)
							relNombreIndice.put(nomObjetos[pan][obj], jpanelPanel);
					}catch(Exception ex){
						System.err.println("No se le asigno nombre al objeto jpanel "+jpanelPanel);
					}

					if (nomSolapa.length() == 0) p.add(jpanel[pan][jpanelPanel], r);
					else{
						panelSolapa.add(jpanel[pan][jpanelPanel], r);
						cant_obj_solapa++;
					}
					
					jpanel[pan][jpanelPanel].setVisible(estaVisible);
					jpanel[pan][jpanelPanel].setEnabled(estaHabilitado);
					
					jpanelPanel++;
		                   objRel++;
		                   break;
		                   
				// A tab set is always placed on the main panel. It resets the page state, so its
				// pages are numbered from 0.
				case 19:
					solapa[pan][solapaPanel] = new GuiSolapa(Integer.parseInt(parObjetos[pan][obj][5]));
					
					solapa[pan][solapaPanel].setForeground(colores[pan][1]);
					solapa[pan][solapaPanel].setVisible(estaVisible);
					solapa[pan][solapaPanel].setEnabled(estaHabilitado);
					
					try{
						if(nomObjetos!=null&&nomObjetos[pan]!=null&&nomObjetos[pan][obj]!=null)
							relNombreIndice.put(nomObjetos[pan][obj], solapaPanel);
					}catch(Exception ex){
						System.err.println("No se le asigno nombre al objeto solapa "+solapaPanel);
					}
					
					p.add(solapa[pan][solapaPanel],r);
					solapaPanel++;
					idxSolapa = -1; // las pestañas de la solapa nueva se cuentan desde 0
					nomSolapa = ""; // y la pestaña anterior ya se agrego a su solapa
					break;
					
				case 20: //Panel de Solapa
					// Slot 5 is the tab title and slot 6 the number of following objects that form
					// the page; the font overrides are in slots 9 to 11. The page reuses the host
					// panel's GridBagLayout instance.
					nomSolapa = parObjetos[pan][obj][5];
					panelSolapa = new JPanel(g);
					
					panelSolapa.setVisible(estaVisible);
					panelSolapa.setEnabled(estaHabilitado);
				
					try{
						if(parObjetos[pan][obj][9]!=null)
							fuenteObjeto = parObjetos[pan][obj][9];
						
						if(parObjetos[pan][obj][10]!=null&&parObjetos[pan][obj][10].equals("PLAIN"))
							estiloObjeto = Font.PLAIN;
						else if(parObjetos[pan][obj][10]!=null&&parObjetos[pan][obj][10].equals("BOLD"))
							estiloObjeto = Font.BOLD;
						
						if(parObjetos[pan][obj][11]!=null)
							alturaObjeto = Integer.parseInt(parObjetos[pan][obj][11]);
					}catch(ArrayIndexOutOfBoundsException e){}
					
					panelSolapa.setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
					panelSolapa.setBorder(new EmptyBorder(10,10,10,10));
					panelSolapa.setBackground(colores[pan][0]);
					panelSolapa.setForeground(colores[pan][1]);
				
					// Example: "4" in slot 6 inserts the page after its fourth counted object.
					// Formatted boxes and a table itself do not count, but a table's scroll pane
					// does.
					max_obj_solapa = Integer.parseInt(parObjetos[pan][obj][6]);
					idxSolapa++;
					break;
					
				case 21://CajaFecha
					
					// Slots 5, 6 and 7 are passed as strings; the font overrides are in slots 8 to
					// 10.
					txtDate[pan][datePanel] = new GuiTextFieldCalendario(parObjetos[pan][obj][5], parObjetos[pan][obj][6], parObjetos[pan][obj][7]);
					
					try{
						if(nomObjetos!=null&&nomObjetos[pan]!=null&&nomObjetos[pan][obj]!=null)
							relNombreIndice.put(nomObjetos[pan][obj], datePanel);
					}catch(Exception ex){
						System.err.println("No se le asigno nombre al objeto txt_date "+datePanel);
					}
					
					if (nomSolapa.length() == 0) p.add(txtDate[pan][datePanel], r);
					else{
						panelSolapa.add(txtDate[pan][datePanel], r);
						cant_obj_solapa++;
					}
				
					try{ //Cargar fuentes
						if(parObjetos[pan][obj][8]!=null)
							fuenteObjeto = parObjetos[pan][obj][8];
						
						if(parObjetos[pan][obj][9]!=null&&parObjetos[pan][obj][9].equals("PLAIN"))
							estiloObjeto = Font.PLAIN;
						else if(parObjetos[pan][obj][9]!=null&&parObjetos[pan][obj][9].equals("BOLD"))
							estiloObjeto = Font.BOLD;
						
						if(parObjetos[pan][obj][10]!=null)
							alturaObjeto = Integer.parseInt(parObjetos[pan][obj][10]);
					}catch(ArrayIndexOutOfBoundsException e){}
					
					txtDate[pan][datePanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
					txtDate[pan][datePanel].setBackground(Color.white);					
					txtDate[pan][datePanel].setVisible(estaVisible);
					txtDate[pan][datePanel].setEnabled(estaHabilitado);
					txtDate[pan][datePanel].addKeyListener(this);
					
					//FocusListener
					if (objAcciones!=null&&objAcciones[pan]!=null&&objAcciones[pan][idxEvento]!=null&&objAcciones[pan][idxEvento][0].length() > 0) txtDate[pan][datePanel].getDateEditor().getUiComponent().addFocusListener(this);//el foco lo tiene su editor
				
					// The focus listener sits on the date editor's inner component, so focusLost
					// compares the event source with that component.
					idxEvento++;
					datePanel++;
					break;
					
				case 22: //Tabla con Arbol
					
					// Same slot layout as type 8, with one more code: IMAGE maps to the imported
					// Blob class.
					indice = 8;
					cantTitulos = 0;
					i = indice;
					anchosColumnas = null;
					tipos = null;
					existenAnchosFijos = false;
					
					try{
						while (parObjetos[pan][obj][i] != null) {
							cantTitulos++;
							i++;
						}

						anchosColumnas = new int[cantTitulos];
						tipos = new Class[cantTitulos];
						
						i++;
						if (parObjetos[pan][obj][i].length() > 0) {
							
							existenAnchosFijos = true;
							
							int idxAnchoCol = 0;
							while (parObjetos[pan][obj][i] != null) {
								anchosColumnas[idxAnchoCol] = Integer.parseInt(parObjetos[pan][obj][i]);
								idxAnchoCol++;
								i++;
							}
							
							i++;
							idxAnchoCol = 0;
							while (parObjetos[pan][obj][i] != null) {
								tipos[idxAnchoCol] = String.class; //String por defecto
								String tpoTemp = parObjetos[pan][obj][i];
								if(tpoTemp.equalsIgnoreCase("BOO"))
									tipos[idxAnchoCol] = Boolean.class;
								else if(tpoTemp.equalsIgnoreCase("INT")||tpoTemp.equalsIgnoreCase("DEC"))
									tipos[idxAnchoCol] = Integer.class;
								else if(tpoTemp.equalsIgnoreCase("DATE"))
									tipos[idxAnchoCol] = String.class;
								else if(tpoTemp.equalsIgnoreCase("IMAGE"))
									tipos[idxAnchoCol] = Blob.class;
								idxAnchoCol++;
								i++;
							}
							
							if (parObjetos[pan][obj][i] != null)
								fuenteObjeto = parObjetos[pan][obj][i++];
							
							if(parObjetos[pan][obj][i]!=null&&parObjetos[pan][obj][i].equals("PLAIN"))
								estiloObjeto = Font.PLAIN;
							else if(parObjetos[pan][obj][i]!=null&&parObjetos[pan][obj][i].equals("BOLD"))
								estiloObjeto = Font.BOLD;
							i++;

							if (parObjetos[pan][obj][i] != null)
								alturaObjeto = Integer.parseInt(parObjetos[pan][obj][i++]);
						}
					}catch(Exception e){} //Evitar error si no hay anchos fijos para las columnas.

					titulo = new String[cantTitulos];
					editable = new boolean[cantTitulos];

					for (i = 0; i < cantTitulos; i++) {
						titulo[i] = parObjetos[pan][obj][(i + indice)];
						editable[i] =  new Boolean((String)objRelacionados[objRel + 1][0][i]).booleanValue();
					}
					
					// TablaArbol receives this dialog, the data entry, titles, flags, types and
					// slots 5 to 7. Its listeners are set on the TablaArbol itself, not on a
					// separate model.
					tablaArbol[pan][tablaArbolPanel] = new TablaArbol(this, objRelacionados[objRel], titulo,editable, tipos, Integer.parseInt(parObjetos[pan][obj][5]), Integer.parseInt(parObjetos[pan][obj][6]), Integer.parseInt(parObjetos[pan][obj][7]));
					
					//Listener del modelo
					if (objAcciones!=null&&objAcciones[pan]!=null&&objAcciones[pan][idxEvento]!=null) if(objAcciones[pan][idxEvento][0].length() > 0&&objAcciones[pan][idxEvento][1].length() > 0) tablaArbol[pan][tablaArbolPanel].activarListener(objAcciones[pan][idxEvento][0],objAcciones[pan][idxEvento][1]);
					//Click en la tabla
					try{if (objAcciones!=null&&objAcciones[pan]!=null&&objAcciones[pan][idxEvento]!=null) if(objAcciones[pan][idxEvento][2].length() > 0&&objAcciones[pan][idxEvento][3].length()>0) tablaArbol[pan][tablaArbolPanel].setearListenerClick(this, objAcciones[pan][idxEvento][2],objAcciones[pan][idxEvento][3]);}catch(ArrayIndexOutOfBoundsException e){}
					
					try{ //Asociacion de nombres
						if(nomObjetos!=null&&nomObjetos[pan]!=null&&nomObjetos[pan][obj]!=null)
							relNombreIndice.put(nomObjetos[pan][obj], tablaArbolPanel);
					}catch(Exception ex){
						System.err.println("No se le asigno nombre al objeto tabla-arbol "+tablaArbolPanel);
					}

					if (nomSolapa.length() == 0)p.add(tablaArbol[pan][tablaArbolPanel], r);
					else panelSolapa.add(tablaArbol[pan][tablaArbolPanel], r);
					
					tablaArbol[pan][tablaArbolPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
					tablaArbol[pan][tablaArbolPanel].setBackground(Color.white);					
					tablaArbol[pan][tablaArbolPanel].setVisible(estaVisible);
					tablaArbol[pan][tablaArbolPanel].setEnabled(estaHabilitado);
					tablaArbol[pan][tablaArbolPanel].addFocusListener(this);

					scrollPane = new JScrollPane(tablaArbol[pan][tablaArbolPanel]);
					
					int idxAnchoCol3 = 0;
					try{
						while (existenAnchosFijos&& anchosColumnas!=null && idxAnchoCol3 < anchosColumnas.length) {
							tablaArbol[pan][tablaArbolPanel].acomodarColumna(idxAnchoCol3, anchosColumnas[idxAnchoCol3]);
							idxAnchoCol3++;
						}
					}catch(Exception e){}
					
					if (nomSolapa.length() == 0) p.add(scrollPane, r);
					else{
						panelSolapa.add(scrollPane, r);
						cant_obj_solapa++;
					}
					
					tablaArbol[pan][tablaArbolPanel].setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
					tablaArbol[pan][tablaArbolPanel].repaint();
					
					idxEvento++;
					tablaArbolPanel++;
					// Like type 8, it uses the data entry and the flags entry.
					objRel++;
					objRel++;
					break;
					
				// Same slot layout as type 8, but every column is editable and no related data is
				// read, so objRel does not advance.
				case 23: //Tabla Inteligente N
										
					indice = 8;
					cantTitulos = 0;
					i = indice;
					anchosColumnas = null;
					tipos = null;
					existenAnchosFijos = false;
					
					try{
						while (parObjetos[pan][obj][i] != null) {
							cantTitulos++;
							i++;
						}

						anchosColumnas = new int[cantTitulos];
						tipos = new Class[cantTitulos];
						
						i++;
						if (parObjetos[pan][obj][i].length() > 0) {
							
							existenAnchosFijos = true;
							
							int idxAnchoCol = 0;
							while (parObjetos[pan][obj][i] != null) {
								anchosColumnas[idxAnchoCol] = Integer.parseInt(parObjetos[pan][obj][i]);
								idxAnchoCol++;
								i++;
							}
							
							i++;
							idxAnchoCol = 0;
							while (parObjetos[pan][obj][i] != null) {
								tipos[idxAnchoCol] = String.class; //String por defecto
								String tpoTemp = parObjetos[pan][obj][i];
								if(tpoTemp.equalsIgnoreCase("BOO"))
									tipos[idxAnchoCol] = Boolean.class;
								else if(tpoTemp.equalsIgnoreCase("INT")||tpoTemp.equalsIgnoreCase("DEC"))
									tipos[idxAnchoCol] = Integer.class;
								else if(tpoTemp.equalsIgnoreCase("DATE"))
									tipos[idxAnchoCol] = String.class;
								idxAnchoCol++;
								i++;
							}

							if (parObjetos[pan][obj][i] != null)
								fuenteObjeto = parObjetos[pan][obj][i++];
							
							if(parObjetos[pan][obj][i]!=null&&parObjetos[pan][obj][i].equals("PLAIN"))
								estiloObjeto = Font.PLAIN;
							else if(parObjetos[pan][obj][i]!=null&&parObjetos[pan][obj][i].equals("BOLD"))
								estiloObjeto = Font.BOLD;
							i++;

							if (parObjetos[pan][obj][i] != null)
								alturaObjeto = Integer.parseInt(parObjetos[pan][obj][i++]);
						}
					}catch(Exception e){} //Evitar error si no hay anchos fijos para las columnas.

					titulo = new String[cantTitulos];
					editable = new boolean[cantTitulos];

					for (i = 0; i < cantTitulos; i++) {
						titulo[i] = parObjetos[pan][obj][(i + indice)];
						editable[i] = true;
					}
					
					// The model starts without data and then gets one addColumn per title.
					TablaModelo dtm = new TablaModelo(this, titulo, (Object[][]) null, editable, tipos);
					for (i = 0; i < cantTitulos; i++){
						dtm.addColumn(parObjetos[pan][obj][(i + indice)]);
					}
					tablaNueva[pan][tablaNuevaPanel] = new Tabla(dtm,"",Integer.parseInt(parObjetos[pan][obj][5]), Integer.parseInt(parObjetos[pan][obj][6]), Integer.parseInt(parObjetos[pan][obj][7]));
					
					try{ //Asociacion de nombres
						if(nomObjetos!=null&&nomObjetos[pan]!=null&&nomObjetos[pan][obj]!=null)
							relNombreIndice.put(nomObjetos[pan][obj], tablaNuevaPanel);
					}catch(Exception ex){
						System.err.println("No se le asigno nombre al objeto tabla nueva "+tablaNuevaPanel);
					}

					if (nomSolapa.length() == 0)p.add(tablaNueva[pan][tablaNuevaPanel], r);
					else panelSolapa.add(tablaNueva[pan][tablaNuevaPanel], r);
					
					tablaNueva[pan][tablaNuevaPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
					tablaNueva[pan][tablaNuevaPanel].setBackground(Color.white);					
					tablaNueva[pan][tablaNuevaPanel].setVisible(estaVisible);
					tablaNueva[pan][tablaNuevaPanel].setEnabled(estaHabilitado);
					tablaNueva[pan][tablaNuevaPanel].addFocusListener(this);
					
					scrollPane = new JScrollPane(tablaNueva[pan][tablaNuevaPanel]);
					// For this table type the vertical scroll bar is always shown.
					scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
					
					int idxAnchoCol4 = 0;
					try{
						while (existenAnchosFijos&& anchosColumnas!=null && idxAnchoCol4 < anchosColumnas.length) {
							tablaNueva[pan][tablaNuevaPanel].acomodarColumna(idxAnchoCol4, anchosColumnas[idxAnchoCol4]);
							idxAnchoCol4++;
						}
					}catch(Exception e){}
					
					if (nomSolapa.length() == 0) p.add(scrollPane, r);
					else{
						panelSolapa.add(scrollPane, r);
						cant_obj_solapa++;
					}
					
					tablaNueva[pan][tablaNuevaPanel].setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
					tablaNueva[pan][tablaNuevaPanel].repaint();
					
					// New tables take an objAcciones entry, but no listener is wired for it here.
					idxEvento++;
					tablaNuevaPanel++;
					break;
					
				// Ends the current tab page, so later controls go back to the main panel. A page
				// whose count was never reached is not inserted.
				case 24:
					nomSolapa = "";
					break;
				}

				// Once the expected count is reached, the page is inserted as tab idxSolapa of the
				// most recent tab set, and both counters are reset. nomSolapa stays set, so later
				// objects still go to the same page until a type 19, 20 or 24 appears.
				if ((nomSolapa.length() > 0) && (max_obj_solapa == cant_obj_solapa)){
					solapa[pan][(solapaPanel - 1)].insertTab(nomSolapa, null, panelSolapa, null, idxSolapa);
					max_obj_solapa = 0;
					cant_obj_solapa = 0;
				}
				
				obj++;
			}
		}catch(Exception e){
			e.printStackTrace();
			JOptionPane.showMessageDialog(f, "Error!");
			System.err.println("Error en objeto parObjetos["+pan+"]["+obj+"]");
		}
    }

    /**
     * Dispatches on the action command text. Fixed buttons are matched against BOT_GUI in the
     * current language and the navigation buttons against their symbols; the matching
     * objAcciones[3] or [4] entry is then invoked with this dialog, parGenerales[2] and the
     * entry's column 2. The same command can also run matching custom buttons of panel 2. Callback
     * errors are printed and not rethrown.
     */
    public void actionPerformed(ActionEvent ae) {
        try {
            int pan;
            int ind;

            // Aceptar: layout 1 just closes, and layouts 2, 3, 4, 5 and 12 call South entry 0. In
            // any other layout Aceptar does nothing here.
            if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[0][idxIdioma])) { //aceptar

                switch (Integer.parseInt(parGenerales[1])) {
                    case 1:
                        setVisible(false);
                        dispose();
                        break;
                    case 2:
                        pan = 4;
                        ind = 0;
                        if (objAcciones != null && objAcciones[pan] != null && objAcciones[pan][ind] != null) {
                            try {
                                Object[] argumento = new Object[3];
                                argumento[0] = this;
                                // parGenerales[2] must hold an integer. A bad value throws before
                                // the call and is caught below, just like an error inside the
                                // callback.
                                argumento[1] = Integer.valueOf(parGenerales[2]);
                                argumento[2] = objAcciones[pan][ind][2];
                                // invoke gets this dialog as its target, which reflection ignores
                                // for static methods; an instance method would need this dialog to
                                // be of its class. Exceptions raised inside the callback arrive
                                // wrapped in InvocationTargetException and are only printed.
                                metodo[pan][ind].invoke(this, argumento);
                            } catch (java.lang.reflect.InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                                ex.printStackTrace();
                            }
                        }
                        break;
                    case 3:
                    case 4:
                    case 5:
                    case 12:
                        pan = 4;
                        ind = 0;
                        if (objAcciones != null && objAcciones[pan] != null && objAcciones[pan][ind] != null) {
                            try {
                                Object[] argumento = new Object[3];
                                argumento[0] = this;
                                argumento[1] = Integer.valueOf(parGenerales[2]);
                                argumento[2] = objAcciones[pan][ind][2];
                                metodo[pan][ind].invoke(this, argumento);
                            } catch (java.lang.reflect.InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        }
                        break;
                }



            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[1][idxIdioma])) { //agregar

                switch (Integer.parseInt(parGenerales[1])) {
                    // Enters add mode: only Guardar and Cancelar stay usable, the form is cleared
                    // and focus goes to the first Center text box. South entry 0 runs last, so it
                    // sees the cleared form.
                    case 9:
                        cmdGua.setEnabled(true);
                        cmdCan.setEnabled(true);
                        cmdAgr.setEnabled(false);
                        cmdMod.setEnabled(false);
                        cmdEli.setEnabled(false);
                        cmdTod.setEnabled(false);
                        cmdSal.setEnabled(false);
                        //Botones de navegacion, ir al 1º, al anterior, al posterior y al ultimo registro de la consulta
                        cmdInicio.setEnabled(false);
                        cmdAnterior.setEnabled(false);
                        cmdPosterior.setEnabled(false);
                        cmdFin.setEnabled(false);
                        agrega = true;
                        vaciarInterface();
                        // Needs at least one text box in the Center panel. Without one, the index
                        // error goes to the outer catch and the callback below does not run.
                        hacerFoco(2, 0);

                        pan = 4;
                        ind = 0;
                        if (objAcciones != null && objAcciones[pan] != null && objAcciones[pan][ind] != null) {
                            try {
                                Object[] argumento = new Object[3];
                                argumento[0] = this;
                                argumento[1] = Integer.valueOf(parGenerales[2]);
                                argumento[2] = objAcciones[pan][ind][2];
                                metodo[pan][ind].invoke(this, argumento);
                            } catch (java.lang.reflect.InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        }
                        break;
                }


            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[2][idxIdioma])) { //editar

                switch (Integer.parseInt(parGenerales[1])) {
                    case 9:
                        // Modificar leaves add mode and calls South entry 1 without clearing the
                        // form.
                        agrega = false;

                        pan = 4;
                        ind = 1;
                        if (objAcciones != null && objAcciones[pan] != null && objAcciones[pan][ind] != null) {
                            try {
                                Object[] argumento = new Object[3];
                                argumento[0] = this;
                                argumento[1] = Integer.valueOf(parGenerales[2]);
                                argumento[2] = objAcciones[pan][ind][2];
                                metodo[pan][ind].invoke(this, argumento);
                            } catch (java.lang.reflect.InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        }
                        hacerFoco(2, 0);

                        break;
                }


            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[3][idxIdioma])) { //eliminar

                switch (Integer.parseInt(parGenerales[1])) {
                    // Eliminar is South entry 1 in layouts 5 and 6.
                    case 5:
                    case 6:
                        pan = 4;
                        ind = 1;
                        if (objAcciones != null && objAcciones[pan] != null && objAcciones[pan][ind] != null) {
                            try {
                                Object[] argumento = new Object[3];
                                argumento[0] = this;
                                argumento[1] = Integer.valueOf(parGenerales[2]);
                                argumento[2] = objAcciones[pan][ind][2];
                                metodo[pan][ind].invoke(this, argumento);
                            } catch (java.lang.reflect.InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        }
                        // The form is cleared only after the callback, so the callback can still
                        // read the values being deleted.
                        vaciarInterface();
                        break;
                    // In layout 9 Eliminar is South entry 2. After it runs the form is cleared and
                    // focus returns to the first text box.
                    case 9:
                        agrega = false;

                        pan = 4;
                        ind = 2;
                        if (objAcciones != null && objAcciones[pan] != null && objAcciones[pan][ind] != null) {
                            try {
                                Object[] argumento = new Object[3];
                                argumento[0] = this;
                                argumento[1] = Integer.valueOf(parGenerales[2]);
                                argumento[2] = objAcciones[pan][ind][2];
                                metodo[pan][ind].invoke(this, argumento);
                            } catch (java.lang.reflect.InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        }

                        vaciarInterface();

                        hacerFoco(2, 0);

                        break;
                }


            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[4][idxIdioma])) { //eliminarMod

                switch (Integer.parseInt(parGenerales[1])) {
                    case 9:
                        pan = 4;
                        ind = 3;
                        if (objAcciones != null && objAcciones[pan] != null && objAcciones[pan][ind] != null) {
                            try {
                                Object[] argumento = new Object[3];
                                argumento[0] = this;
                                argumento[1] = Integer.valueOf(parGenerales[2]);
                                argumento[2] = objAcciones[pan][ind][2];
                                metodo[pan][ind].invoke(this, argumento);
                            } catch (java.lang.reflect.InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        }
                        break;
                }



            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[5][idxIdioma])) { //guardar

                // Layouts 6 and 7 call South entry 0. In layout 9 Guardar is the East button and
                // acts only in add mode.
                switch (Integer.parseInt(parGenerales[1])) {
                    case 6:
                    case 7:
                        pan = 4;
                        ind = 0;
                        if (objAcciones != null && objAcciones[pan] != null && objAcciones[pan][ind] != null) {
                            try {
                                Object[] argumento = new Object[3];
                                argumento[0] = this;
                                argumento[1] = Integer.valueOf(parGenerales[2]);
                                argumento[2] = objAcciones[pan][ind][2];
                                metodo[pan][ind].invoke(this, argumento);
                            } catch (java.lang.reflect.InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        }
                        break;
                    case 9:
                        // Leaving add mode re-enables the whole South row and the navigation
                        // buttons, then calls East entry 0.
                        if (agrega) {
                            cmdGua.setEnabled(false);
                            cmdCan.setEnabled(true);
                            cmdAgr.setEnabled(true);
                            cmdMod.setEnabled(true);
                            cmdEli.setEnabled(true);
                            cmdTod.setEnabled(true);
                            cmdSal.setEnabled(true);
                            //Botones de navegacion, ir al 1º, al anterior, al posterior y al ultimo registro de la consulta
                            cmdInicio.setEnabled(true);
                            cmdAnterior.setEnabled(true);
                            cmdPosterior.setEnabled(true);
                            cmdFin.setEnabled(true);
                            agrega = false;

                            pan = 3;
                            ind = 0;
                            if (objAcciones != null && objAcciones[pan] != null && objAcciones[pan][ind] != null) {
                                try {
                                    Object[] argumento = new Object[3];
                                    argumento[0] = this;
                                    argumento[1] = Integer.valueOf(parGenerales[2]);
                                    argumento[2] = objAcciones[pan][ind][2];
                                    metodo[pan][ind].invoke(this, argumento);
                                } catch (java.lang.reflect.InvocationTargetException ex) {
                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                } catch (IllegalAccessException ex) {
                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                } catch (Exception ex) {
                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                }
                            }
                            hacerFoco(2, 0);
                        }
                        break;
                }


            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[6][idxIdioma])) { //borrar

                switch (Integer.parseInt(parGenerales[1])) {
                    case 4:
                    case 6:
                    case 7:
                        pan = 4;
                        // Example: layout 6 orders its entries Guardar, Eliminar, Cancelar, Salir,
                        // so Cancelar is entry 2; layout 4 has Aceptar first and Cancelar at entry
                        // 1.
                        ind = (Integer.parseInt(parGenerales[1]) == 4) ? 1 : 2; // Aceptar-Cancelar: Cancelar es el 2do
                        if (objAcciones != null && objAcciones[pan] != null && objAcciones[pan][ind] != null) {
                            try {
                                Object[] argumento = new Object[3];
                                argumento[0] = this;
                                argumento[1] = Integer.valueOf(parGenerales[2]);
                                argumento[2] = objAcciones[pan][ind][2];
                                metodo[pan][ind].invoke(this, argumento);
                            } catch (java.lang.reflect.InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        }
                        break;
                    // Leaves add mode and keeps Modificar and Eliminar disabled until navigation
                    // or a text box enables them. It then clears the form, calls East entry 1 and
                    // focuses the first text box.
                    case 9:
                        cmdGua.setEnabled(false);
                        cmdCan.setEnabled(true);
                        cmdAgr.setEnabled(true);
                        cmdMod.setEnabled(false);
                        cmdEli.setEnabled(false);
                        cmdTod.setEnabled(true);
                        cmdSal.setEnabled(true);
                        //Botones de navegacion, ir al 1º, al anterior, al posterior y al ultimo registro de la consulta
                        cmdInicio.setEnabled(true);
                        cmdAnterior.setEnabled(true);
                        cmdPosterior.setEnabled(true);
                        cmdFin.setEnabled(true);
                        agrega = false;

                        vaciarInterface();

                        pan = 3;
                        ind = 1;
                        if (objAcciones != null && objAcciones[pan] != null && objAcciones[pan][ind] != null) {
                            try {
                                Object[] argumento = new Object[3];
                                argumento[0] = this;
                                argumento[1] = Integer.valueOf(parGenerales[2]);
                                argumento[2] = objAcciones[pan][ind][2];
                                metodo[pan][ind].invoke(this, argumento);
                            } catch (java.lang.reflect.InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        }
                        hacerFoco(2, 0);
                        break;
                }


            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[7][idxIdioma])) { //ayuda
                // Opens parGenerales[4] in GuiBrowser when it is present. A short parGenerales
                // array or any other error is ignored.
                try {
                    if (parGenerales[4] != null && parGenerales[4].length() > 0) {
                        new GuiBrowser(f, parGenerales[4], idxIdioma);
                    }
                } catch (Exception ioe) {}


            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[8][idxIdioma])) { //volver
                // The dialog is hidden before the callback and disposed after it, so the callback
                // can still read the controls.
                setVisible(false);


                switch (Integer.parseInt(parGenerales[1])) {
                    case 9:
                    case 2:
                    case 3:
                    case 8:
                    case 11:
                    case 4:
                    case 5:
                    case 12:
                    case 6:
                    case 7:
                        // Salir always uses the last resolved South entry: 1 by default, 4 for
                        // layout 9, 2 for layouts 4, 5 and 12, and 3 for layouts 6 and 7. Layouts
                        // 1 and 10 skip the callback and are only disposed.
                        int panBotones = 4;
                        int idxBoton = 1;
                        if (Integer.parseInt(parGenerales[1]) == 9) {
                            idxBoton = 4;
                        }
                        if (Integer.parseInt(parGenerales[1]) == 4 || Integer.parseInt(parGenerales[1]) == 5 || Integer.parseInt(parGenerales[1]) == 12) {
                            idxBoton = 2;
                        }
                        if (Integer.parseInt(parGenerales[1]) == 6 || Integer.parseInt(parGenerales[1]) == 7) {
                            idxBoton = 3;
                        }
                        try {
                            if (objAcciones != null && objAcciones[panBotones] != null && objAcciones[panBotones][idxBoton] != null) {
                                try {
                                    Object[] argumento = new Object[3];
                                    argumento[0] = this;
                                    argumento[1] = Integer.valueOf(parGenerales[2]);
                                    argumento[2] = objAcciones[panBotones][idxBoton][2];
                                    metodo[panBotones][idxBoton].invoke(this, argumento);
                                } catch (java.lang.reflect.InvocationTargetException ex) {
                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                } catch (IllegalAccessException ex) {
                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                } catch (Exception ex) {
                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                }
                            }
                        } catch (Exception exx) {
                            System.out.println("Error al intentar ejecutar "
                                    + "boton de indice " + idxBoton);
                        }
                        break;
                }

                // dispose also runs when the callback failed or was missing.
                dispose();//matar ventana


            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[9][idxIdioma])) { //ampliar
                // Importar exists only in layout 7, as South entry 1.
                switch (Integer.parseInt(parGenerales[1])) {
                    case 7:
                        pan = 4;
                        ind = 1;
                        if (objAcciones != null && objAcciones[pan] != null && objAcciones[pan][ind] != null) {
                            try {
                                Object[] argumento = new Object[3];
                                argumento[0] = this;
                                argumento[1] = Integer.valueOf(parGenerales[2]);
                                argumento[2] = objAcciones[pan][ind][2];
                                metodo[pan][ind].invoke(this, argumento);
                            } catch (java.lang.reflect.InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        }
                        break;
                }


            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[10][idxIdioma])) { //siguienteAg
                // Layout 10 maps Si to South entry 0 and No to entry 1.
                switch (Integer.parseInt(parGenerales[1])) {
                    case 10:
                        pan = 4;
                        ind = 0;
                        if (objAcciones != null && objAcciones[pan] != null && objAcciones[pan][ind] != null) {
                            try {
                                Object[] argumento = new Object[3];
                                argumento[0] = this;
                                argumento[1] = Integer.valueOf(parGenerales[2]);
                                argumento[2] = objAcciones[pan][ind][2];
                                metodo[pan][ind].invoke(this, argumento);
                            } catch (java.lang.reflect.InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        }
                        break;
                }


            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[11][idxIdioma])) { //anteriorAg
                switch (Integer.parseInt(parGenerales[1])) {
                    case 10:
                        pan = 4;
                        ind = 1;
                        if (objAcciones != null && objAcciones[pan] != null && objAcciones[pan][ind] != null) {
                            try {
                                Object[] argumento = new Object[3];
                                argumento[0] = this;
                                argumento[1] = Integer.valueOf(parGenerales[2]);
                                argumento[2] = objAcciones[pan][ind][2];
                                metodo[pan][ind].invoke(this, argumento);
                            } catch (java.lang.reflect.InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        }
                        break;
                }


            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[12][idxIdioma])) { //editarAg
                // Imprimir is South entry 0 in layout 8 and entry 1 in layout 12.
                switch (Integer.parseInt(parGenerales[1])) {
                    case 8:
                        pan = 4;
                        ind = 0;
                        if (objAcciones != null && objAcciones[pan] != null && objAcciones[pan][ind] != null) {
                            try {
                                Object[] argumento = new Object[3];
                                argumento[0] = this;
                                argumento[1] = Integer.valueOf(parGenerales[2]);
                                argumento[2] = objAcciones[pan][ind][2];
                                metodo[pan][ind].invoke(this, argumento);
                            } catch (java.lang.reflect.InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        }
                        break;
                    case 12:
                        pan = 4;
                        ind = 1;
                        if (objAcciones != null && objAcciones[pan] != null && objAcciones[pan][ind] != null) {
                            try {
                                Object[] argumento = new Object[3];
                                argumento[0] = this;
                                argumento[1] = Integer.valueOf(parGenerales[2]);
                                argumento[2] = objAcciones[pan][ind][2];
                                metodo[pan][ind].invoke(this, argumento);
                            } catch (java.lang.reflect.InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        }
                        break;
                }

            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[13][idxIdioma])) { //eliminarAg
                // Siguiente exists only in layout 11, as South entry 0.
                switch (Integer.parseInt(parGenerales[1])) {
                    case 11:
                        pan = 4;
                        ind = 0;
                        if (objAcciones != null && objAcciones[pan] != null && objAcciones[pan][ind] != null) {
                            try {
                                Object[] argumento = new Object[3];
                                argumento[0] = this;
                                argumento[1] = Integer.valueOf(parGenerales[2]);
                                argumento[2] = objAcciones[pan][ind][2];
                                metodo[pan][ind].invoke(this, argumento);
                            } catch (java.lang.reflect.InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        }
                        break;
                }


            } else if (ae.getActionCommand().equalsIgnoreCase("|<")) { //ir al principio de los registros guardados
                // The navigation commands |<, <, > and >| call East entries 2, 3, 4 and 5. In
                // layout 9 they then enable Modificar and Eliminar.
                try {
                    pan = 3;
                    ind = 2;
                    if (objAcciones != null && objAcciones[pan] != null && objAcciones[pan][ind] != null) {
                        try {
                            Object[] argumento = new Object[3];
                            argumento[0] = this;
                            argumento[1] = Integer.valueOf(parGenerales[2]);
                            argumento[2] = objAcciones[pan][ind][2];
                            metodo[pan][ind].invoke(this, argumento);
                        } catch (java.lang.reflect.InvocationTargetException ex) {
                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                        } catch (IllegalAccessException ex) {
                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                        } catch (Exception ex) {
                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                        }
                    }
                    // Runs even if the callback failed, because its exceptions are caught inside.
                    if (Integer.parseInt(parGenerales[1]) == 9) {
                        cmdMod.setEnabled(true);
                        cmdEli.setEnabled(true);
                    }
                } catch (Exception e) {
                    System.out.println("Faltan definir metodos en botones");
                }
            } else if (ae.getActionCommand().equalsIgnoreCase("<")) { //ir al registro anterior de los guardados
                try {
                    pan = 3;
                    ind = 3;
                    if (objAcciones != null && objAcciones[pan] != null && objAcciones[pan][ind] != null) {
                        try {
                            Object[] argumento = new Object[3];
                            argumento[0] = this;
                            argumento[1] = Integer.valueOf(parGenerales[2]);
                            argumento[2] = objAcciones[pan][ind][2];
                            metodo[pan][ind].invoke(this, argumento);
                        } catch (java.lang.reflect.InvocationTargetException ex) {
                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                        } catch (IllegalAccessException ex) {
                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                        } catch (Exception ex) {
                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                        }
                    }
                    if (Integer.parseInt(parGenerales[1]) == 9) {
                        cmdMod.setEnabled(true);
                        cmdEli.setEnabled(true);
                    }
                } catch (Exception e) {
                    System.out.println("Faltan definir metodos en botones");
                }
            } else if (ae.getActionCommand().equalsIgnoreCase(">|")) { //ir al final de los registros guardados
                try {
                    pan = 3;
                    ind = 5;
                    if (objAcciones != null && objAcciones[pan] != null && objAcciones[pan][ind] != null) {
                        try {
                            Object[] argumento = new Object[3];
                            argumento[0] = this;
                            argumento[1] = Integer.valueOf(parGenerales[2]);
                            argumento[2] = objAcciones[pan][ind][2];
                            metodo[pan][ind].invoke(this, argumento);
                        } catch (java.lang.reflect.InvocationTargetException ex) {
                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                        } catch (IllegalAccessException ex) {
                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                        } catch (Exception ex) {
                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                        }
                    }
                    if (Integer.parseInt(parGenerales[1]) == 9) {
                        cmdMod.setEnabled(true);
                        cmdEli.setEnabled(true);
                    }

                } catch (Exception e) {
                    System.out.println("Faltan definir metodos en botones");
                }
            } else if (ae.getActionCommand().equalsIgnoreCase(">")) { //ir al registro posterior de los guardados
                try {
                    pan = 3;
                    ind = 4;
                    if (objAcciones != null && objAcciones[pan] != null && objAcciones[pan][ind] != null) {
                        try {
                            Object[] argumento = new Object[3];
                            argumento[0] = this;
                            argumento[1] = Integer.valueOf(parGenerales[2]);
                            argumento[2] = objAcciones[pan][ind][2];
                            metodo[pan][ind].invoke(this, argumento);
                        } catch (java.lang.reflect.InvocationTargetException ex) {
                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                        } catch (IllegalAccessException ex) {
                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                        } catch (Exception ex) {
                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                        }
                    }
                    if (Integer.parseInt(parGenerales[1]) == 9) {
                        cmdMod.setEnabled(true);
                        cmdEli.setEnabled(true);
                    }
                } catch (Exception e) {
                    System.out.println("Faltan definir metodos en botones");
                }
            }

            //botones adicionales del panel 2: cualquier comando puede coincidir con uno de ellos
            pan = 2;
            // If the event came from one of panel 2's buttons, only that button runs. Events from
            // fixed buttons, from keyPressed on those buttons or from presionarBoton run every
            // panel 2 button whose nombre matches the command, ignoring case.
            boolean botonPropio = java.util.Arrays.asList(boton[pan]).contains(ae.getSource());//un clic corre solo su boton
            for (int indice = 0; indice < cantBoton[pan]; indice++) {//el boton activa su clase y su metodo

                try {
                    // Runs after the fixed-button branch above, so a command such as an Aceptar
                    // caption can run both the fixed action and a custom button with that caption.
                    if ((!botonPropio || ae.getSource() == boton[pan][indice]) && ae.getActionCommand().equalsIgnoreCase(boton[pan][indice].nombre)) {

                        Object[] arg = new Object[2];
                        arg[0] = this;
                        arg[1] = boton[pan][indice].parametro;
                        // Custom button methods take (GuiGenerica, String) and receive the
                        // button's parametro, which differs from the objAcciones callbacks.
                        Class[] args = {GuiGenerica.class, String.class};
                        // The method is looked up on every click, so a wrong class or method name
                        // shows up only when the button is used, and the catch below prints it.
                        Method metodoBoton = Class.forName(boton[pan][indice].clase).
                                getDeclaredMethod(boton[pan][indice].metodo,
                                args);
                        metodoBoton.invoke(this, arg);
                    }
                } catch (java.lang.NullPointerException ex) {
                    // A null field or array slot ends here with a stack trace; other failures,
                    // such as a missing method, only print the exception.
                    ex.printStackTrace();
                } catch (Exception ex) {

                    System.out.println(ex);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	/**
	 * Keyboard handling for the controls and fixed buttons that have this dialog as key listener.
	 * Enter presses a button or moves the focus, F1 opens help, F2 selects text, and F10 calls
	 * presionaF10. Any other key runs an action registered with setVentanaListenerTecla.
	 */
	@SuppressWarnings({"deprecation","unused"})
	@Override
	public void keyPressed (KeyEvent e) {
		// Enter, F1, F2 and F10 are tested before the registered keys, so registrations for those
		// four keys never run.
		if (e.getKeyCode()==KeyEvent.VK_ENTER) {
			String texto="";
			GuiBoton bto;
			try {
				// If the source is not a GuiBoton, the cast throws, texto stays empty and the
				// focus branch below runs.
				bto = (GuiBoton)e.getSource();
				texto = bto.getText();
			} catch (ClassCastException ex) {}
			// A button whose text is empty also takes the focus branch instead of being pressed.
			if (texto.length()>0) {
				//Como se presionó un boton, ejecutar sus acciones (solo las suyas, como su clic)
				this.actionPerformed(new ActionEvent(e.getSource(),ActionEvent.ACTION_PERFORMED,texto));
				bto=null;
			} else {
				try { //Se presiono ENTER sobre un TextField -> pasar al sgte componente
					GuiTextField txt = (GuiTextField)e.getSource();
					if (txt!=null){
						txt.transferFocus();
						txt=null;
					}
				} catch (ClassCastException ex) {}
				try { //Se presiono ENTER sobre un Password Field -> pasar al sgte componente
					GuiPasswordField txt = (GuiPasswordField)e.getSource();
					if (txt!=null){
						txt.transferFocus();
						txt=null;
					}
				} catch (ClassCastException ex) {}
				try { //Se presiono ENTER sobre un Combo -> pasar al sgte componente
					GuiCombo cbo = (GuiCombo)e.getSource();
					if (cbo!=null){
						cbo.transferFocus();
						cbo=null;
					}
				} catch (ClassCastException ex) {}
				try { //Se presiono ENTER sobre un Check Box -> pasar al sgte componente
					GuiCheckBox chk = (GuiCheckBox)e.getSource();
					if (chk!=null){
						chk.transferFocus();
						chk=null;
					}
				} catch (ClassCastException ex) {}
			}
		} else if (e.getKeyCode()==KeyEvent.VK_F1) {
			try {
				// Runs the Ayuda branch through presionarBoton, whether or not this layout shows
				// an Ayuda button.
				presionarBoton(BOT_GUI[7][idxIdioma]);
			} catch (Exception ex) {}
		}else if (e.getKeyCode()==KeyEvent.VK_F2) {
			try { //Se presiono F2 sobre un TextField -> seleccionar texto
				GuiTextField txt = (GuiTextField)e.getSource();
				if (txt!=null){
					txt.selectAll();
					txt=null;
				}
			} catch (ClassCastException ex) {}
			try { //Se presiono F2 sobre un PasswordField -> seleccionar texto
				GuiPasswordField txt = (GuiPasswordField)e.getSource();
				if(txt!=null){
					txt.selectAll();
					txt=null;
				}
			} catch (ClassCastException ex) {}
		}else if (e.getKeyCode()==KeyEvent.VK_F10) {// F10 invoca presionaF10 de la clase de acciones del panel
			try {
				// The class comes from objAcciones[2][0][0], the first action entry of the Center
				// panel, and must declare presionaF10 with the argumentos signature. The third
				// argument is an empty string, and any failure is silent.
				Object argumento[] = {this, new Integer(parGenerales[2]), ""};
				Class.forName(objAcciones[2][0][0]).getDeclaredMethod("presionaF10", argumentos).invoke(this,argumento);
			}catch (Exception ex) {}
		}else if(accionesDeTeclasSobreVentanas!=null && accionesDeTeclasSobreVentanas.containsKey(e.getKeyCode())) { // con setVentanaListenerTecla(tecla,clase,metodo,argumento,modificadores) se definió un evento para esta tecla
			Object[] configAccion = accionesDeTeclasSobreVentanas.get(e.getKeyCode());
			// Entries are {class, method, argument, modifiers}. A missing or null position gives
			// an empty name or a null value.
			String clase=configAccion.length > 0 && configAccion[0]!=null ? configAccion[0].toString() : "";
			String metodo=configAccion.length > 1 && configAccion[1]!=null ? configAccion[1].toString() : "";
			Object argumento=configAccion.length > 2 && configAccion[2]!=null ? configAccion[2] : null;
			// The modifiers are stored as an Integer and parsed from their text form.
			Integer modificadores=configAccion.length > 3 && configAccion[3]!=null ? Integer.parseInt(configAccion[3].toString()) : null;

			// Every required modifier must be held, and extra ones are allowed. Example: required
			// Ctrl (128) with Ctrl and Shift held gives 192 & 128 = 128, so the action runs.
			if(clase.length()>0 && metodo.length() > 0 && ( modificadores==null || (e.getModifiersEx() & modificadores)==modificadores )) { // 1. Si definieron el evento, 2. Pulsó la tecla y 3: Tecla con modificadores Ctrl Shift o Alt si corresponde
				Method ejecuta=null;
				try {
					// First form: method(GuiGenerica, Object), called with the registered
					// argument. ejecuta is set before invoke, so if the method is found but
					// throws, the second form is not tried.
					Object argumentos[] = {this, argumento};
					Class prototipo[] = {GuiGenerica.class,Object.class};
					ejecuta=Class.forName(clase).getDeclaredMethod(metodo, prototipo);
					ejecuta.invoke(this,argumentos);
				}catch (Exception ex) {}

				// ejecuta stays null only when the first lookup failed, for example because no
				// such method exists.
				if(ejecuta==null) { // No se encontro un metodo con argumento Object, probar con el codigo de la tecla
				try {
					// Second form: method(GuiGenerica, String, Object), where the String is
					// KEYEVENT_ followed by the key code, for example KEYEVENT_118 for F7.
					Object argumentos[] = {this,"KEYEVENT_"+e.getKeyCode(),argumento};
					Class prototipo[] = {GuiGenerica.class,String.class,Object.class};
					ejecuta=Class.forName(clase).getDeclaredMethod(metodo, prototipo);
					ejecuta.invoke(this,argumentos);
				} catch (NoSuchMethodException ex) {
				}catch (Exception ex) {
				} }
				// Printed only when neither form was found; errors inside a found method stay
				// silent.
				if(ejecuta==null) {
					System.out.println("Err: No se encontro el metodo "+clase+"."+metodo);
				}
			} } 
	}

	/**
	 * Maps a key code to {class, method, argument, modifiers}. The key is boxed to Integer both
	 * when stored and when looked up, so the two match.
	 */
	private HashMap<Object,Object[]> accionesDeTeclasSobreVentanas = new HashMap<Object,Object[]>();
	/**
	 * Registers the action for F7 with no modifier requirement.
	 */
	public void setVentanaListener(String clase, String metodo, Object argumento) {
		this.setVentanaListenerTecla(KeyEvent.VK_F7,clase,metodo, argumento, null);
	}
	public void setVentanaListenerTecla(int codigoTecla, String clase, String metodo, Object argumento,Integer modificadores) {
		// Nothing is stored when the class or method is empty or the key code is 0 or less. A
		// second registration for the same key replaces the first.
		if(clase!=null && clase.length()>0 && metodo!=null && metodo.length() > 0 && codigoTecla>0)
		if(accionesDeTeclasSobreVentanas!=null) {
			accionesDeTeclasSobreVentanas.put(codigoTecla,new Object[] {clase,metodo,argumento, modificadores});
		} else {
			accionesDeTeclasSobreVentanas = new HashMap<Object,Object[]>();
			accionesDeTeclasSobreVentanas.put(codigoTecla,new Object[] {clase,metodo,argumento, modificadores});
		}
	}

	/**
	 * Only keyPressed acts; typed and released keys are ignored.
	 */
	@Override public void keyTyped (KeyEvent e) {}
	@Override public void keyReleased (KeyEvent e) {}

	/**
	 * Focus gained does nothing; the callbacks run when focus is lost.
	 */
	@Override public void focusGained (FocusEvent e) {}

    /**
     * Runs callbacks when a Center panel text box, date box or combo loses focus, and stops
     * editing in Center tables. Each branch finds the control's objAcciones entry by walking
     * objetos[2] and counting event-capable types until it reaches the control's own index within
     * its type.
     */
    @Override public void focusLost (FocusEvent focusevent)
    {
		try {
			int pan=2;
			//--------------------------------------------- PARA CAJAS DE TEXTO
			for(int i=0;i<cantTxt[pan];i++)
			{
				// In add mode, boxes below indiceAgrega are skipped. Example: with indiceAgrega 1,
				// box 0 stays silent and box 1 runs its callback.
				if(focusevent.getSource()==txtCaja[pan][i] && (agrega==false || (agrega==true && indiceAgrega<=i)) )
				{
					int	objRel=0,txtPanel=0;
					boolean sigue=true;
					// objRel counts every event-capable type before the match, which reproduces
					// the idxEvento of completarPanel. Example: for objetos[2] = {1, 7, 2, 0} the
					// combo is entry 0, so the text box is entry 1.
					for(int obj=0;objetos[pan][obj]!=0 && sigue;obj++)
					{
						switch(objetos[pan][obj])
						{
							case 2:
							case 3:
								if(txtPanel==i)
								{							
									sigue=false;
									if(objAcciones!=null && objAcciones[pan]!=null && objAcciones[pan][objRel]!=null)
									{
										try {
											Object argumento[] = {this,new Integer(parGenerales[2]),objAcciones[pan][objRel][2]};
											metodo[pan][objRel].invoke(this,argumento);
										}catch (InvocationTargetException ex) {System.out.println("ex: "+ex+": "+ex.getMessage());}
										 catch (IllegalAccessException ex) {System.out.println("ex: "+ex+": "+ex.getMessage());}
										 catch (Exception ex) {System.out.println(ex);}
									}
								}							
								txtPanel++;
								objRel++;break;
							case 4:
							case 7:
							case 8:
							case 9:
							case 10:
							case 12:
							case 21:
							case 13:
							case 23:
							case 22:objRel++;break;
							default:break;
						}
					}
					// This is inside the match test, so a box skipped in add mode does not enable
					// the two buttons.
					if(Integer.parseInt(parGenerales[1])==9){
						cmdMod.setEnabled(true);
						cmdEli.setEnabled(true);
					}
				}
			}
			//--------------------------------------------- PARA CAJAS DE FECHA
			for(int i=0;i<cantTxtDate[pan];i++)
			{
				// The source is compared with the date editor's inner component, the one
				// completarPanel gave the focus listener. Date boxes are not subject to the
				// add-mode check.
				if(focusevent.getSource()==txtDate[pan][i].getDateEditor().getUiComponent())
				{
					int	objRel=0,datePanel=0;
					boolean sigue=true;
					for(int obj=0;objetos[pan][obj]!=0 && sigue;obj++)
					{
						switch(objetos[pan][obj])
						{
							case 2:
							case 3:
							case 4:
							case 7:
							case 8:
							case 9:
							case 10:
							case 12:
							case 13:
							case 23:
							case 22:
								objRel++;break;
							case 21:
								if(datePanel==i)
								{							
									sigue=false;
									if(objAcciones!=null && objAcciones[pan]!=null && objAcciones[pan][objRel]!=null)
									{
										try {
											Object argumento[] = {this,new Integer(parGenerales[2]),objAcciones[pan][objRel][2]};
											metodo[pan][objRel].invoke(this,argumento);
										}catch (InvocationTargetException ex) {System.out.println("ex: "+ex+": "+ex.getMessage());}
										 catch (IllegalAccessException ex) {System.out.println("ex: "+ex+": "+ex.getMessage());}
										 catch (Exception ex) {System.out.println(ex);}
									}
								}							
								datePanel++;
								objRel++;break;
							default:break;
						}
					}
				}
			}
			//--------------------------------------------- PARA COMBOS
			for(int i=0;i<cantCbo[pan];i++)
			{
				if(focusevent.getSource()==cboBox[pan][i])
				{
					int	objRel=0,cboPanel=0;
					boolean sigue=true;
					for(int obj=0;objetos[pan][obj]!=0 && sigue;obj++)
					{
						switch(objetos[pan][obj])
						{
							case 2:
							case 3:
							case 4:
							case 8:
							case 9:
							case 10:
							case 12:
							case 21:
							case 13:
							case 23:
							case 22:objRel++;break;
							case 7:
								if(cboPanel==i)
								{							
									sigue=false;
									if(objAcciones!=null && objAcciones[pan]!=null && objAcciones[pan][objRel]!=null)
									{
										try {
											// A combo losing focus runs the second callback with
											// column 5 as its argument. An entry with fewer than
											// six columns throws, and the exception is printed.
											Object argumento[] = {this,new Integer(parGenerales[2]),objAcciones[pan][objRel][5]};
											metodoSecundario[pan][objRel].invoke(this,argumento);
										}catch (InvocationTargetException ex) {System.out.println("ex: "+ex+": "+ex.getMessage());}
										 catch (IllegalAccessException ex) {System.out.println("ex: "+ex+": "+ex.getMessage());}
										 catch (Exception ex) {System.out.println(ex);}
									}
								}							
								cboPanel++;
								objRel++;break;
							default:break;
						}
					}
				}
			}
			//--------------------------------------------- PARA CELDAS TABLA
			pan=2;
			// Stops any active cell edit when focus leaves a Center table, so the value typed so
			// far is kept in the cell. Failures here are ignored.
			try {
				for(int k=0;k<cantTabla[pan];k++)
					if(focusevent.getSource()==tabla[pan][k])
						tabla[pan][k].getCellEditor().stopCellEditing();
			} catch (Exception e) {}
		} catch (Exception ee) {
			ee.printStackTrace();
		}
    }

	/**
	 * Runs combo callbacks on every second item event and checkbox callbacks on every event, only
	 * for Center panel controls. The entry index is found the same way as in focusLost.
	 */
	@Override public void itemStateChanged (ItemEvent e)
	{
		try {
		int pan=2; //---------------------------------------- ESTADO COMBOS
		// A JComboBox selection change normally fires a deselect event and then a select event, so
		// counting to two gives one callback per change. The counter is shared, and checkbox
		// events also advance it.
		itemChanged++;
		if (itemChanged==2) {
			itemChanged = 0;
		for(int i=0;i<cantCbo[pan];i++)
		{
			if(e.getSource()==cboBox[pan][i])
			{
				int	objRel=0,cboPanel=0;
				boolean sigue=true;
				for(int obj=0;objetos[pan][obj]!=0 && sigue;obj++)
				{
					switch(objetos[pan][obj])
					{
						case 2:
						case 3:
						case 4:
						case 8:
						case 9:
						case 10:
						case 12:
						case 21:
						case 13:
						case 23:
						case 22:
						objRel++;break;
						case 7:
							if(cboPanel==i)
							{							
								sigue=false;
								if(objAcciones!=null && objAcciones[pan]!=null && objAcciones[pan][objRel]!=null)
								{
									try {
										Object argumento[] = {this,new Integer(parGenerales[2]),objAcciones[pan][objRel][2]};
										metodo[pan][objRel].invoke(this,argumento);
									}catch (InvocationTargetException ex) {System.out.println("ex: "+ex+": "+ex.getMessage());}
									 catch (IllegalAccessException ex) {System.out.println("ex: "+ex+": "+ex.getMessage());}
									 catch (Exception ex) {System.out.println(ex);}
								}
							}							
							cboPanel++;
							objRel++;break;
						default:break;
					}
				}
			}
		}}
		//---------------------------------------- ESTADO CHECKS
		for(int i=0;i<cantCheck[pan];i++)
		{
			// Checkboxes are matched on every event, independent of the combo counter.
			if(e.getSource()==check[pan][i])
			{
				int	objRel=0,chkPanel=0;
				boolean sigue=true;
				for(int obj=0;objetos[pan][obj]!=0 && sigue;obj++)
				{
					switch(objetos[pan][obj])
					{
						case 2:
						case 3:
						case 4:
						case 7:
						case 8:
						case 9:
						case 10:
						case 21:
						case 13:
						case 23:
						case 22:
							objRel++;break;
						case 12:
							if(chkPanel==i)
							{							
								sigue=false;
								if(objAcciones!=null && objAcciones[pan]!=null && objAcciones[pan][objRel]!=null)
								{
									try {
									// Checkbox callbacks receive column 2 of their entry, as text
									// boxes and combos do.
									Object argumento[] = {this,new Integer(parGenerales[2]),objAcciones[pan][objRel][2]};
									metodo[pan][objRel].invoke(this,argumento);
									}catch (InvocationTargetException ex) {System.out.println("ex: "+ex+": "+ex.getMessage());}
									 catch (IllegalAccessException ex) {System.out.println("ex: "+ex+": "+ex.getMessage());}
									 catch (Exception ex) {ex.printStackTrace(); System.out.println(ex);}
								}
							}							
							chkPanel++;
							objRel++;break;
						default:break;
					}
				}
			}
		}
		} catch (Exception ee) {
			ee.printStackTrace();
		}
	}

	/**
	 * The prefix is joined to each file name as it is, so it needs a trailing separator: "img/"
	 * gives "img/Atencion.gif".
	 */
	public static void valorizarImagenes(String path) {
		IMG_ATENCION=path+"Atencion.gif";
		IMG_INFO=path+"Info.gif";
		IMG_PREGUNTA=path+"Pregunta.gif";
	}

	/**
	 * The four buttons exist only in layout 9. In other layouts they are null, and this method
	 * throws NullPointerException to its caller.
	 */
	public void habilitarBotonesNavegacion(boolean habilitar) { 
		cmdInicio.setEnabled(habilitar);
		cmdAnterior.setEnabled(habilitar);
		cmdPosterior.setEnabled(habilitar);
		cmdFin.setEnabled(habilitar);
	}

	/**
	 * The font statics are read when components are created, so these setters only affect dialogs
	 * built afterwards.
	 */
	public static void cambiarFuente(String nombreFuente) { FUENTE=nombreFuente; }
	public static String obtenerFuente() { return FUENTE; }
	public static void cambiarEstiloFuente(int estilo) { ESTILO=estilo; }
	public static int obtenerEstiloFuente() { return ESTILO; }
	public static void cambiarAlturaFuente(int altura) { aL=altura; }
	public static int obtenerAlturaFuente() { return aL; }
	public static void cambiarAlturaFuenteTitulo(int altura) { aT=altura; }
	public static int obtenerAlturaFuenteTitulo() { return aT; }
	public static void cambiarAlturaFuenteBoton(int altura) { aBoton=altura; }
	public static int obtenerAlturaFuenteBoton() { return aBoton; }

	/**
	 * Replaces the foreground column in all five colores rows. Components that already exist keep
	 * the colour they were given.
	 */
	public static void cambiarColorFuente(int R,int G,int B) { 
		COLOR_GUI_FUENTE=new Color(R,G,B); 
		for(int i=0;i<colores.length;i++)
			colores[i][1]=COLOR_GUI_FUENTE;
	}
	public static Color obtenerColorFuente() { return COLOR_GUI_FUENTE; }
	/**
	 * Same rule for the background column: it applies to dialogs built later.
	 */
	public static void cambiarColorFondo(int R, int G, int B) {
		COLOR_GUI_FONDO=new Color(R,G,B);
		for(int i=0;i<colores.length;i++)
			colores[i][0]=COLOR_GUI_FONDO;
	}
	public static Color obtenerColorFondo() { return COLOR_GUI_FONDO; }
	/**
	 * Same rule for the button colour column, which the East and South buttons read.
	 */
	public static void cambiarColorBoton(int R, int G, int B) { 
		COLOR_GUI_BOTON=new Color(R,G,B); 
		for(int i=0;i<colores.length;i++)
			colores[i][2]=COLOR_GUI_BOTON;
	}
	public static Color obtenerColorBoton() { return COLOR_GUI_BOTON; }

	/**Cambia los codigos de un boton de la botonera.
	*  @param panel Panel que contiene la botonera
	*  @param nroObjeto Nro. del objeto dentro del panel.
	*  @param operador Operador que se aplica a los codigos del boton
	*  @param valor Es el valor usado para operar con el operador
	*/
	public void cambiarCodigosBotonera(int panel, int nroObjeto, String operador, int valor) {
		// nroObjeto is the button grid's index within its panel, as completarPanel assigned it.
		botonera[panel][nroObjeto].cambiarCodigos(operador,valor);
	}
	/**Ver la descripcion del metodo cambiarCodigosBotonera( int panel, int nroObjeto, String operador, int valor)*/
	public void cambiarCodigosBotonera(int panel, String nomObjeto, String operador, int valor) {
		try{
			// By-name variants look the index up in relNombreIndice. For an unknown name the null
			// unboxes and throws, and the catch prints the name and the stack trace.
			cambiarCodigosBotonera( panel, relNombreIndice.get(nomObjeto).intValue(), operador, valor);
		}catch(Exception e)  {
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}

	public void cambiarColorBotonBotonera(int panel, int nroObjeto, int indice, Color color) {
		// indice and color are passed straight to the grid's cambiarColor.
		botonera[panel][nroObjeto].cambiarColor(indice, color);
	}
	/**Verificar la descripcion del metodo cambiarColorBotonBotonera( int panel, int nroObjeto, int indice, Color color )*/
	public void cambiarColorBotonBotonera(int panel, String nomObjeto, int indice, Color color) {
		try{
			cambiarColorBotonBotonera( panel, relNombreIndice.get(nomObjeto).intValue(), indice, color);
		}catch(Exception e)  {
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}

	public void cambiarColorBotonBordeBotonera(int panel, int nroObjeto, int indice, Color color) {
		// Border colour of one button of the grid, chosen by indice.
		botonera[panel][nroObjeto].cambiarColorBorde(indice,color);
	}

	public void cambiarColorBotonBordeBotonera(int panel, String nomObjeto, int indice, Color color) {
		try{
			cambiarColorBotonBordeBotonera( panel, relNombreIndice.get(nomObjeto).intValue(), indice, color);
		}catch(Exception e)  {
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}

	public void cambiarColorBotonesBordeBotonera(int panel, int nroObjeto, String[] color) {
		// Takes one colour string per button and passes the whole array to the grid.
		botonera[panel][nroObjeto].cambiarColoresBordes(color);
	}
	public void cambiarColorBotonesBordeBotonera(int panel, String nomObjeto, String[] color) {
		try {
			cambiarColorBotonesBordeBotonera( panel, relNombreIndice.get(nomObjeto).intValue(), color);
		}catch(Exception e)  {
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}
	
	public void setVisibleBotonera(int panel, int nroObjeto, boolean esVisible) {
		// Shows or hides the whole button grid, not single buttons.
		botonera[panel][nroObjeto].setVisible(esVisible);
	}

	public void setVisibleBotonera(int panel, String nomObjeto, boolean esVisible) { // Estado Visible
		try {
			setVisibleBotonera(panel, relNombreIndice.get(nomObjeto), esVisible);
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
		}
	}
	
	/**
	 * Simulates a fixed-button press by caption. The source is a new button that is not in panel
	 * 2, so actionPerformed also runs every panel 2 custom button with that caption. Example:
	 * presionarBoton(BOT_GUI[8][idxIdioma]) runs the Salir branch.
	 */
	public void presionarBoton(String boton) {
		GuiBoton bto = new GuiBoton("bto");
		this.actionPerformed(new ActionEvent(bto,ActionEvent.ACTION_PERFORMED, boton));	
		bto = null;
	}

	/**
	 * Puts layout 9 into add mode like the Agregar button, but without clearing the form or
	 * calling the Agregar callback. In other layouts the null buttons throw, and the catch hides
	 * it, possibly after some buttons have already changed.
	 */
	public void presionarAgregar() {
		try {
			this.cmdGua.setEnabled(true);
			this.cmdCan.setEnabled(true);
			this.cmdAgr.setEnabled(false);
			this.cmdMod.setEnabled(false);
			this.cmdEli.setEnabled(false);
			this.cmdTod.setEnabled(false);
			this.cmdSal.setEnabled(false);
			this.cmdInicio.setEnabled(false);
			this.cmdAnterior.setEnabled(false);
			this.cmdPosterior.setEnabled(false);
			this.cmdFin.setEnabled(false);
			this.agrega = true;
			this.hacerFoco(2,0);
		} catch(Exception a) {}		
	}
	
	/**
	 * nroObjeto counts the custom buttons (type 14) of that panel.
	 */
	public void setEstadoBoton(int panel, int nroObjeto, boolean estado) {
		boton[panel][nroObjeto].setEnabled(estado);
	}
	
	public void setEstadoBoton(int panel, String nomObjeto, boolean estado) { // Estado enabled 
		try {
			// An unknown name unboxes null here and lands in the catch.
			setEstadoBoton(panel, relNombreIndice.get(nomObjeto), estado);
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
		}
	}

	/** Métodos para los objetos de GuiLabel */
	public void cambiarImagen(int panel, int nroObjeto, String imagen, int ancho, int alto) {
		// ancho and alto are passed to Imagenes.cargarImagen. nroObjeto counts labels and images
		// together.
		ImageIcon icono = new ImageIcon(Imagenes.cargarImagen(imagen, ancho, alto));
		lblEtiqueta[panel][nroObjeto].cambiarImagen(icono);
	}

	public void cambiarImagen(int panel, String nomObjeto, String imagen, int ancho, int alto) {
		try {
			this.cambiarImagen(panel, relNombreIndice.get(nomObjeto), imagen, ancho, alto);
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
		}
	}

	public void cambiarImagen(int panel, int nroObjeto, String imagen) {
		// Same as above, with no size passed to the loader.
		ImageIcon icono = new ImageIcon(Imagenes.cargarImagen(imagen));
		lblEtiqueta[panel][nroObjeto].cambiarImagen(icono);
	}

	public void cambiarImagen(int panel, String nomObjeto, String imagen) {
		try {
			this.cambiarImagen(panel, relNombreIndice.get(nomObjeto), imagen);
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
		}
	}

	public void cambiarImagen(int panel, int nroObjeto, ImageIcon imagen) {
		// Uses an icon that has already been built, without loading anything.
		lblEtiqueta[panel][nroObjeto].cambiarImagen(imagen);
	}

	public void cambiarImagen(int panel, String nomObjeto, ImageIcon imagen) {
		try {
			this.cambiarImagen(panel, relNombreIndice.get(nomObjeto), imagen);
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
		}
	}

	public String getTextLabel(int panel, int nroObjeto) {
		// For an image label the text may be empty.
		return lblEtiqueta[panel][nroObjeto].getText();
	}

	public String getTextLabel(int panel, String nomObjeto) {
		try {
			return getTextLabel(panel, relNombreIndice.get(nomObjeto));
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
			// For an unknown name this returns a message text instead of failing, so callers
			// cannot tell it apart from a label's content by type.
			return "No existe el nombre " + nomObjeto;
		}
	}

	public void setTextLabel(int panel, int nroObjeto, String texto) {
		lblEtiqueta[panel][nroObjeto].setText(texto);
	}

	/**
	 * Returns 0 on success and 1 when the name is unknown or the call failed.
	 */
	public int setTextLabel(int panel, String nomObjeto, String texto) {
		int error = 0;
		try {
			setTextLabel(panel, relNombreIndice.get(nomObjeto), texto);
		} catch (Exception e) {
			error = 1;
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
		}
		return error;
	}

	public void setColorLabel(int panel, int nroObjeto, Color color) {
		// The change applies to this label only; setColorLabels recolours all of a panel's text
		// labels.
		lblEtiqueta[panel][nroObjeto].setForeground(color);
	}

	public void setColorLabel(int panel, String nomObjeto, Color color) {
		try {
			setColorLabel(panel, relNombreIndice.get(nomObjeto), color);
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
		}
	}

	public void setEstadoLabel(int panel, int nroObjeto, boolean estado) {
		lblEtiqueta[panel][nroObjeto].setEnabled(estado);
	}

	public void setEstadoLabel(int panel, String nomObjeto, boolean estado) { // Estado enabled 
		try {
			setEstadoLabel(panel, relNombreIndice.get(nomObjeto), estado);
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
		}
	}	

	public void setVisibleLabel(int panel, int nroObjeto,boolean visible) {
		lblEtiqueta[panel][nroObjeto].setVisible(visible);
	}
	
	public void setVisibleLabel(int panel, String nomObjeto, boolean visible) { // Estado Visible
		try {
			setVisibleLabel(panel, relNombreIndice.get(nomObjeto), visible);
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
		}
	}
	
	/**
	 * Recolours text labels (type 1) only. lbl also advances for images because they take label
	 * indexes. Example: objetos {1, 11, 1, 0} recolours indexes 0 and 2.
	 */
	public void setColorLabels(int panel, Color color) {
		int lbl = 0;
		for (int obj = 0; objetos[panel][obj]!=0; obj++) {
			if (objetos[panel][obj] == 1) {
				lblEtiqueta[panel][lbl].setForeground(color);
			}
			// Without counting type 11 here, every label after an image would be recoloured at the
			// wrong index.
			if (objetos[panel][obj] == 1 || objetos[panel][obj] == 11) lbl++; // las imagenes tambien son etiquetas
		}		
	}

	/** Métodos para los objetos de GuiTextField */
	public String getTextGuiTextField(int panel, int nroObjeto) {
		String texto = "";
		// nroObjeto indexes txtCaja, which holds plain and numeric boxes together.
		texto = txtCaja[panel][nroObjeto].getText();
		return texto;
	}

	public String getTextGuiTextField(int panel, String nomObjeto) {
		try {
			return getTextGuiTextField(panel, relNombreIndice.get(nomObjeto));
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
			return "No existe el nombre " + nomObjeto;
		}		
	}

	/** Métodos para los objetos de GuiPasswordField */
	public String getTextGuiPasswordField(int panel, int nroObjeto) {
		String texto = "";	
		// Builds the string from getPassword one char at a time; an empty field gives "".
		char password[] = txtPassword[panel][nroObjeto].getPassword();
		for (int i=0; i<password.length; i++)
			texto += password[i];
		return texto;
	}

	public String getTextGuiPasswordField(int panel, String nomObjeto) {
		try {
			return getTextGuiPasswordField(panel, relNombreIndice.get(nomObjeto));
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
			return "No existe el nombre " + nomObjeto;
		}		
	}

	/** Métodos para los objetos de GuiTextFieldCalendario */	
	public String getTextGuiTextFieldCalendario(int panel, int nroObjeto) {
		// Returns the date text produced by the calendar box's getFecha.
		return txtDate[panel][nroObjeto].getFecha();
	}

	public String getTextGuiTextFieldCalendario(int panel, String nomObjeto) {
		try {
			return getTextGuiTextFieldCalendario(panel, relNombreIndice.get(nomObjeto));
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
			return "No existe el nombre " + nomObjeto;
		}
	}

	public Date getDateGuiTextFieldCalendario(int panel, int nroObjeto) {
		// Returns the date object from getUtilDate; the by-name variant returns null for an
		// unknown name.
		Date fecha = txtDate[panel][nroObjeto].getUtilDate();
		return fecha;
	}

	public Date getDateGuiTextFieldCalendario(int panel, String nomObjeto) {
		try {
			return getDateGuiTextFieldCalendario(panel, relNombreIndice.get(nomObjeto));
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
			return null;
		}
	}

	public String getTextGuiTextFieldCalendario(int panel, int nroObjeto, String formatoFecha) {
		// Same as above, formatted with the pattern the caller gives.
		return txtDate[panel][nroObjeto].getFecha(formatoFecha);
	}

	public String getTextGuiTextFieldCalendario(int panel, String nomObjeto, String formatoFecha) {
		try {
			return getTextGuiTextFieldCalendario(panel, relNombreIndice.get(nomObjeto), formatoFecha);
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
			return "No existe el nombre " + nomObjeto;
		}
	}

	public void setTextGuiTextField(int panel, int nroObjeto, String texto) { 
		// Recorta el texto al número de columnas de la caja
		if (texto==null)
			texto	= "";
		
		// A null text becomes "". Example: with 10 columns a 15-character text keeps its first 10
		// characters; with 0 columns any text becomes empty.
		if (texto.length() > txtCaja[panel][nroObjeto].getColumns())
			texto	= texto.substring(0, txtCaja[panel][nroObjeto].getColumns());

		txtCaja[panel][nroObjeto].setText(texto);
	}

	public void setTextGuiTextField(int panel, String nomObjeto, String texto) {
		try {
			setTextGuiTextField(panel, relNombreIndice.get(nomObjeto), texto);
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
		}
	}

	/** Métodos para los objetos de GuiPasswordField */
	public void setTextGuiPasswordField(int panel, int nroObjeto, String texto) { 
		// Unlike setTextGuiTextField, this applies no length limit and no null check.
		txtPassword[panel][nroObjeto].setText(texto);
	}

	public void setTextGuiPasswordField(int panel, String nomObjeto, String texto) {
		try {
			setTextGuiPasswordField(panel, relNombreIndice.get(nomObjeto), texto);
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
		}
	}

	/** Métodos para los objetos de GuiTextFieldCalendario */
	public void setTextGuiTextFieldCalendario(int panel, int nroObjeto, String fecha) {
		// The date is passed as text to setFecha of the calendar box.
		txtDate[panel][nroObjeto].setFecha(fecha);
	}

	public void setTextGuiTextFieldCalendario(int panel, String nomObjeto, String fecha) {
		try {
			setTextGuiTextFieldCalendario(panel, relNombreIndice.get(nomObjeto), fecha);
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
		}
	}

	public void setTextGuiTextFieldCalendario(int panel, int nroObjeto, String fecha, String formatoFecha) {
		txtDate[panel][nroObjeto].setFecha(fecha, formatoFecha);
	}

	public void setTextGuiTextFieldCalendario(int panel, String nomObjeto, String fecha, String formatoFecha) {
		try {
			setTextGuiTextFieldCalendario(panel, relNombreIndice.get(nomObjeto), fecha, formatoFecha);
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
		}
	}

	public void setGuiTextFieldValidacion(int panel, int nroObjeto, boolean estado) {
		// llenarInterface and vaciarInterface switch validation off around setText for numeric
		// boxes; this method gives callbacks the same switch.
		if (estado)
			txtCaja[panel][nroObjeto].prenderValidacion();
		else 
			txtCaja[panel][nroObjeto].apagarValidacion();
	}

	public void setGuiTextFieldValidacion(int panel, String nomObjeto, boolean estado) {
		try {
			setGuiTextFieldValidacion(panel, relNombreIndice.get(nomObjeto), estado);
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
		}
	}

	public void setEstadoGuiTextField(int panel, int nroObjeto, boolean estado) {
		// Enables or disables one text box; the index counts plain and numeric boxes together.
		txtCaja[panel][nroObjeto].setEnabled(estado);
	}

	public void setEstadoGuiTextField(int panel, String nomObjeto, boolean estado) { // Estado enabled 
		try {
			setEstadoGuiTextField(panel, relNombreIndice.get(nomObjeto), estado);
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
		}
	}
	
	public void setEstadoGuiTextFieldCalendario(int panel, int nroObjeto, boolean estado) {
		txtDate[panel][nroObjeto].setEnabled(estado);
	}

	public void setEstadoGuiTextFieldCalendario(int panel, String nomObjeto, boolean estado) { // Estado enabled 
		try {
			setEstadoGuiTextFieldCalendario(panel, relNombreIndice.get(nomObjeto), estado);
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
		}
	}

	public void hacerFoco(int panel, int nroObjeto) {
		// nroObjeto indexes txtCaja. The Agregar, Modificar and Cancelar branches call this with
		// index 0 of panel 2.
		txtCaja[panel][nroObjeto].requestFocus();
	}

	public void hacerFoco(int panel, String nomObjeto) {
		try {
			hacerFoco(panel, relNombreIndice.get(nomObjeto));
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
		}
	}

	/** Métodos para los objetos de GuiTextArea */
	public String getTextGuiTextArea(int panel, int nroObjeto) {
		// Returns the whole text of the area, including line breaks.
		return txtArea[panel][nroObjeto].getText();
	}

	public String getTextGuiTextArea(int panel, String nomObjeto) {
		try {
			return getTextGuiTextArea(panel, relNombreIndice.get(nomObjeto));
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
			return "No existe el nombre " + nomObjeto;
		}
	}

	public void setTextGuiTextArea(int panel, int nroObjeto, String texto) {
		txtArea[panel][nroObjeto].setText(texto);
	}

	public void setTextGuiTextArea(int panel, String nomObjeto, String texto) {
		try {
			setTextGuiTextArea(panel, relNombreIndice.get(nomObjeto), texto);
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
		}
	}	
	
	/** Métodos para los objetos de GuiCombo */
	public void eliminarItemsCombo(int panel, int nroObjeto) {
		// Empties the combo. Its index stays registered, so it can be filled again with
		// llenarItemsCombo.
		cboBox[panel][nroObjeto].removeAllItems();
	}

	public void eliminarItemsCombo(int panel, String nomObjeto) {
		try {
			eliminarItemsCombo(panel, relNombreIndice.get(nomObjeto));
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
		}
	}

	public int getIndiceCombo(int panel, int nroObjeto) {
		int indice = 0;
		// The by-name variant returns -1 for an unknown name, the same value Swing uses for no
		// selection.
		indice = cboBox[panel][nroObjeto].getSelectedIndex();
		return indice;
	}

	public int getIndiceCombo(int panel, String nomObjeto) {
		try {
			return getIndiceCombo(panel, relNombreIndice.get(nomObjeto));
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
			return -1;
		}
	}

	public Object getObjetoCombo(int panel, int nroObjeto) {
		// Returns whatever obtenerItemSeleccionado gives, typed as Object.
		return (Object) cboBox[panel][nroObjeto].obtenerItemSeleccionado();
	}
		
	public Object getObjetoCombo(int panel, String nomObjeto) {
		try {
			return getObjetoCombo(panel, relNombreIndice.get(nomObjeto));
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
			return null;
		}
	}

	public String getStringCombo(int panel, int nroObjeto) {
		String texto = "";
		// The selected item is cast to String, so a combo holding other item types throws
		// ClassCastException here.
		texto = (String) cboBox[panel][nroObjeto].getSelectedItem();
		return texto;
	}
	
	public String getStringCombo(int panel, String nomObjeto) {
		try {
			return getStringCombo(panel, relNombreIndice.get(nomObjeto));
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
			return "No existe el nombre " + nomObjeto;
		}
	}
	
	public void llenarItemCombo(int panel, int nroObjeto, Object item) {
		// Adds one item to the end of the combo.
		cboBox[panel][nroObjeto].addItem(item);
	}

	public void llenarItemCombo(int panel, String nomObjeto, Object item) {
		try {
			llenarItemCombo(panel, relNombreIndice.get(nomObjeto), item);
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
		}
	}

	public void llenarItemsCombo(int panel, int nroObjeto, Object datos[]) {
		// Items are added in array order; an empty array adds nothing.
		for (int i=0; i<datos.length; i++) {
			cboBox[panel][nroObjeto].addItem(datos[i]);
		}
		// optimizarCombo runs once, after all the items have been added.
		cboBox[panel][nroObjeto].optimizarCombo();
	}

	public void llenarItemsCombo(int panel, String nomObjeto, Object datos[]) {
		try {
			llenarItemsCombo(panel, relNombreIndice.get(nomObjeto), datos);
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
		}
	}

	public int obtenerIndiceCombo(int panel, int nroObjeto, String texto) {
		// Looks up the index of the given text through obtenerIndiceTexto.
		int indice = cboBox[panel][nroObjeto].obtenerIndiceTexto(texto);
		return indice;
	}

	public int obtenerIndiceCombo(int panel, String nomObjeto, String texto) {
		try {
			return obtenerIndiceCombo(panel, relNombreIndice.get(nomObjeto), texto);
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
			return -1;
		}
	}
	
	public void selectIndiceCombo(int panel, int nroObjeto, int indice) {
		// Uses the Swing selection by position; an index outside the items throws.
		cboBox[panel][nroObjeto].setSelectedIndex(indice);
	}

	public void selectIndiceCombo(int panel, String nomObjeto, int indice) {
		try {
			selectIndiceCombo(panel, relNombreIndice.get(nomObjeto), indice);
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
		}
	}
	
	public void selectStringCombo(int panel, int nroObjeto, Object item) {
		// Selects by item value; llenarInterface uses this with each combo's text.
		cboBox[panel][nroObjeto].setSelectedItem(item);
	}

	public void selectStringCombo(int panel, String nomObjeto, Object item) {
		try {
			selectStringCombo(panel, relNombreIndice.get(nomObjeto), item);
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
		}
	}    
    
    public void setEstadoGuiCombo(int panel,int nroObjeto,boolean estado){
        this.cboBox[panel][nroObjeto].setEnabled(estado);
    }
    public void setEstadoGuiCombo(int panel,String nomObjeto,boolean estado){
        try{
            // These variants cast the map value to Integer before unboxing, and an unknown name
            // still ends in the catch.
            setEstadoGuiCombo(panel, ((Integer)relNombreIndice.get(nomObjeto)).intValue(),estado);
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
        }
    }
    
        
    /**
     * nroObjeto indexes tabla, which holds the panel's types 8, 9 and 10 in order; tree tables and
     * new tables have their own methods.
     */
    public void acomodarColumnas(int panel,int nroObjeto,int anchoMinimo){
        this.tabla[panel][nroObjeto].acomodarColumnas(anchoMinimo);
    }
    public void acomodarColumnas(int panel,String nomObjeto,int anchoMinimo){
        try{
            acomodarColumnas(panel, ((Integer)relNombreIndice.get(nomObjeto)).intValue(),anchoMinimo);
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
        }
    }
    public void cargarComboTabla(int panel,int nroObjeto,int columna,Object[] dato){
        // Loads the items of a combo column of the table.
        this.tabla[panel][nroObjeto].cargarCombo(columna, dato);
    }
    public void cargarComboTabla(int panel,String nomObjeto,int columna,Object[] dato){
        try{
            cargarComboTabla(panel, ((Integer)relNombreIndice.get(nomObjeto)).intValue(),columna,dato);
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
        }
    }
    public void filtrarTabla(int panel,int nroObjeto,int columna,String filtro){
        // The wait cursor is shown while the table filters and is set back to the default
        // afterwards.
        this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        this.tabla[panel][nroObjeto].filtrarDatosTablaOrdenada(columna, filtro);
        this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }
    public void filtrarTabla(int panel,String nomObjeto,int columna,String filtro){
        try{
            filtrarTabla(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue(),columna,filtro);
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
        }
    }
    public String getValorCelda(int fila,int columna,int panel,int nroObjeto){
        String texto="";
        try{
            // This int variant takes row and column first, while the by-name one takes the panel
            // first. A String cell is returned as it is, a null cell as null because casting null
            // succeeds, and any other value through String.valueOf: Integer 5 gives "5".
            texto= (String)this.tabla[panel][nroObjeto].getValueAt(fila, columna);
        }catch (Exception e) {
            texto=String.valueOf(this.tabla[panel][nroObjeto].getValueAt(fila, columna));
        }
        return texto;
    }
    public String getValorCelda(int panel,String nomObjeto,int fila,int columna){
        try{
            return getValorCelda(fila,columna,panel, ((Integer)relNombreIndice.get(nomObjeto)).intValue());
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
            return"No existe el nombre "+nomObjeto;
        }
    }
    public int getSelectedRow(int panel,int nroObjeto){
        // Returns the view row selected, or -1 when none is selected.
        return this.tabla[panel][nroObjeto].getSelectedRow();
    }
    public int getSelectedRow(int panel,String nomObjeto){
        try{
            return getSelectedRow(panel, ((Integer)relNombreIndice.get(nomObjeto)).intValue());
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
            return-1;
        }
    }
    public void imprimirTabla(int panel,int nroObjeto,String cabecera,String pie){
        // The header and footer texts are handed to the table's imirTabla routine unchanged.
        this.tabla[panel][nroObjeto].imprimirTabla(cabecera, pie);
    }
    public void imprimirTabla(int panel,String nomObjeto,String cabecera,String pie){
        try{
            imprimirTabla(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue(),cabecera,pie);
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
        }
    }
    public void llenarTabla(int panel,int nroObjeto,Object[][] dato){
        // Fills the table with the given rows through its llenar method.
        this.tabla[panel][nroObjeto].llenar(dato);
    }
    public void llenarTabla(int panel,String nomObjeto,Object[][] dato){
        try{
            llenarTabla(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue(),dato);
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
        }
    }
    public int obtenerCantidadFilas(int panel,int nroObjeto){
        // Counts the rows the table currently shows.
        return this.tabla[panel][nroObjeto].getRowCount();
    }
    public int obtenerCantidadFilas(int panel,String nomObjeto){
        try{
            return obtenerCantidadFilas(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue());
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
            return -1;
        }
    }
    public int obtenerIndiceComboTabla(int panel,int nroObjeto,int columna,String textoCombo){
        // Looks up the index of a text within a combo column of the table.
        int indice=this.tabla[panel][nroObjeto].obtenerIndiceCombo(columna, textoCombo);
        return indice;
    }
    public int obtenerIndiceComboTabla(int panel,String nomObjeto,int columna,String textoCombo){
        try{
            return obtenerIndiceComboTabla(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue(),columna, textoCombo);
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
            return -1;
        }
    }
    public void selectIndiceComboTabla(int panel,int nroObjeto,int columna,int indice){
        // Selects a position in a combo column of the table.
        this.tabla[panel][nroObjeto].selectIndiceCombo(columna, indice);
    }
    public void selectIndiceComboTabla(int panel,String nomObjeto,int columna,int indice){
        try{
            selectIndiceComboTabla(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue(),columna,indice);
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
        }
    }
    public void setAnchoColumna(int panel,int nroObjeto,int idxColumna,int ancho){
        // Sets one column's width, the same call completarPanel uses for the width list.
        this.tabla[panel][nroObjeto].acomodarColumna(idxColumna, ancho);
    }
    public void setAnchoColumna(int panel,String nomObjeto,int idxColumna,int ancho){
        try{
            setAnchoColumna(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue(),idxColumna,ancho);
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
        }
    }
    public void setEstadoColumnaTabla(int panel,int nroObjeto,int columna,boolean estado){
        // Passes the column and the state to the table's setEstadoColumna.
        this.tabla[panel][nroObjeto].setEstadoColumna(columna, estado);
    }
    public void setEstadoColumnaTabla(int panel,String nomObjeto,int columna,boolean estado){
        try{
            setEstadoColumnaTabla(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue(),columna,estado);
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
        }
    }
    public void setEstadoTabla(int panel,int nroObjeto,boolean estado){
        // Enables or disables the whole table.
        this.tabla[panel][nroObjeto].setEnabled(estado);
    }
    public void setEstadoTabla(int panel,String nomObjeto,boolean estado){
        try{
            setEstadoTabla(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue(),estado);
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
        }
    }
    public void setEstadoListenerTabla(int panel,int nroObjeto,boolean estado){
        // Switches the table's model listener on or off through the result of obtenerModelo.
        if(estado)
            this.tabla[panel][nroObjeto].obtenerModelo().activarListener();
        else
            this.tabla[panel][nroObjeto].obtenerModelo().desactivarListener();
    }
    public void setEstadoListenerTabla(int panel,String nomObjeto,boolean estado){
        try{
            setEstadoListenerTabla(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue(),estado);
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
        }
    }
    public void setValorCelda(String texto,int fila,int columna,int panel,int nroObjeto){
        // The value comes first in these int variants and last in the by-name ones.
        this.tabla[panel][nroObjeto].setValueAt(texto, fila, columna);
    }
    public void setValorCelda(int panel,String nomObjeto,int fila,int columna,String texto){
        try{
            setValorCelda(texto,fila,columna,panel,((Integer)relNombreIndice.get(nomObjeto)).intValue());
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
        }
    }
    public void setValorCelda(boolean valor,int fila,int columna,int panel,int nroObjeto){
        // The boolean is boxed before being stored in the cell.
        this.tabla[panel][nroObjeto].setValueAt((Boolean)new Boolean(valor), fila, columna);
    }
    public void setValorCelda(int panel,String nomObjeto,int fila,int columna,boolean valor){
        try{
            setValorCelda(valor,fila,columna,panel,((Integer)relNombreIndice.get(nomObjeto)).intValue());
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
        }
    }
     public void setValorCelda(Blob imagen,int fila,int columna,int panel,int nroObjeto){
        // Stores an image value in the cell, matching columns typed IMAGE.
        this.tabla[panel][nroObjeto].setValueAt(imagen, fila, columna);
    }
    public void setValorCelda(int panel,String nomObjeto,int fila,int columna,Blob imagen){
        try{
            setValorCelda(imagen,fila,columna,panel,((Integer)relNombreIndice.get(nomObjeto)).intValue());
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
        }
    }
    public void vaciarTabla(int panel,int nroObjeto){
        // vaciarInterface uses this same vaciar call for types 8, 9 and 10.
        this.tabla[panel][nroObjeto].vaciar();
    }
    public void vaciarTabla(int panel,String nomObjeto){
        try{
            vaciarTabla(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue());
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
        }
    }
    public void vaciarTablaOptimizado(int panel,int nroObjeto){
        // Calls the table's vaciarOptimizado instead of vaciar.
        this.tabla[panel][nroObjeto].vaciarOptimizado();
    }
    public void vaciarTablaOptimizado(int panel,String nomObjeto){
        try{
            vaciarTablaOptimizado(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue());
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
        }
    }
    public void vaciarFila(int panel,int nroObjeto,int fila){
        // Calls vaciarFila on a single row, by position.
        this.tabla[panel][nroObjeto].vaciarFila(fila);
    }
    public void vaciarFila(int panel,String nomObjeto,int fila){
        try{
            vaciarFila(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue(),fila);
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
        }
    }
    
    public void addTablaNuevaFila(int panel,int nroObjeto,Object[] fila){
        try{
            // tablaNueva methods index type 23 tables; errors are printed here and not thrown.
            this.tablaNueva[panel][nroObjeto].addFila(fila) ;
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    public void addTablaNuevaFila(int panel,String nomObjeto,Object[] fila){
        try{
            addTablaNuevaFila(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue(),fila);
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
        }
    }
    public void addTablaNuevaFilas(int panel,int nroObjeto,Object[][] filas){
        try{
            // Adds several rows in one addFilas call.
            this.tablaNueva[panel][nroObjeto].addFilas(filas) ;
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    public void addTablaNuevaFilas(int panel,String nomObjeto,Object[][] filas){
        try{
            addTablaNuevaFilas(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue(),filas);
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
        }
    }
    public void setTablaNuevaEstadoColumna(int panel,int nroObjeto,int columna,boolean estado){
        // Sets the column state on a new table.
        this.tablaNueva[panel][nroObjeto].setEstadoColumna(columna, estado);
    }
    public void setTablaNuevaEstadoColumna(int panel,String nomObjeto,int columna,boolean estado){
        try{
            setTablaNuevaEstadoColumna(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue(),columna,estado);
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
        }
    }
    public String getTablaNuevaValorCelda(int fila,int columna,int panel,int nroObjeto){
        String texto="";
        try{
            // Same String-or-valueOf rule as getValorCelda, applied to a new table.
            texto= (String)this.tablaNueva[panel][nroObjeto].getValueAt(fila, columna);
        }catch (Exception e) {
            texto=String.valueOf(this.tablaNueva[panel][nroObjeto].getValueAt(fila, columna));
        }
        return texto;
    }
    public String getTablaNuevaValorCelda(int panel,String nomObjeto,int fila,int columna){
        try{
            return getTablaNuevaValorCelda(fila,columna,panel, ((Integer)relNombreIndice.get(nomObjeto)).intValue());
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
            return"No existe el nombre "+nomObjeto;
        }
    }
    public int getTablaNuevaCantidadFilas(int panel,int nroObjeto){
        // The by-name variant returns -1 for an unknown name.
        return this.tablaNueva[panel][nroObjeto].getRowCount();
    }
    public int getTablaNuevaCantidadFilas(int panel,String nomObjeto){
        try{
            return getTablaNuevaCantidadFilas(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue());
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
            return -1;
        }
    }
    public int getTablaNuevaFilaSeleccionada(int panel,int nroObjeto){
        // Returns the selected row of a new table, or -1.
        return this.tablaNueva[panel][nroObjeto].getSelectedRow();
    }
    public int getTablaNuevaFilaSeleccionada(int panel,String nomObjeto){
        try{
            return getTablaNuevaFilaSeleccionada(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue());
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
            return -1;
        }
    }
    public void delTablaNueva(int panel,int nroObjeto,int fila){
        try{
            // Deletes one row by position; errors are printed.
            this.tablaNueva[panel][nroObjeto].delFila(fila) ;
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    public void delTablaNueva(int panel,String nomObjeto,int fila){
        try{
            delTablaNueva(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue(),fila);
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
        }
    }
    public void vaciarTablaNueva(int panel,int nroObjeto){
        try{
            // Empties a new table through its vaciarOptimizado.
            this.tablaNueva[panel][nroObjeto].vaciarOptimizado() ;
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    public void vaciarTablaNueva(int panel,String nomObjeto){
        try{
            vaciarTablaNueva(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue());
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
        }
    }
    
    
    
    public void setEstadoTablaArbol(int panel,int nroObjeto,boolean estado){
        // nroObjeto indexes the panel's type 22 tables.
        this.tablaArbol[panel][nroObjeto].setEnabled(estado);
    }
    public void setEstadoTablaArbol(int panel,String nomObjeto,boolean estado){
        try{
            setEstadoTablaArbol(panel,((Integer)relNombreIndice.get(nomObjeto)).intValue(),estado);
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
        }
    }
    public int getSelectedRowTablaArbol(int panel,int nroObjeto){
        // Asks the tree table for its selected row through obtenerFilaSeleccionada.
        return this.tablaArbol[panel][nroObjeto].obtenerFilaSeleccionada();
    }
    public int getSelectedRowTablaArbol(int panel,String nomObjeto){
        try{
            return getSelectedRowTablaArbol(panel, ((Integer)relNombreIndice.get(nomObjeto)).intValue());
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
            return-1;
        }
    }
    public int getFilaPadreTablaArbol(int panel,int nroObjeto,int filaHijo){
        // Returns the parent row of the given child row, as computed by the tree table.
        return this.tablaArbol[panel][nroObjeto].obtenerFilaPadre(filaHijo);
    }
    public int getFilaPadreTablaArbol(int panel,String nomObjeto,int filaHijo){
        try{
            return getFilaPadreTablaArbol(panel, ((Integer)relNombreIndice.get(nomObjeto)).intValue(),filaHijo);
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
            return-1;
        }
    }
    public Object[][] getDatosTablaArbol(int panel,int nroObjeto){
        // Returns the tree table's data; the by-name variant returns null for an unknown name.
        return this.tablaArbol[panel][nroObjeto].obtenerDatos();
    }
    public Object[][] getDatosTablaArbol(int panel,String nomObjeto){
        try{
            return getDatosTablaArbol(panel, ((Integer)relNombreIndice.get(nomObjeto)).intValue());
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
            return null;
        }
    }
    public Object[][] getDatosConFiltroTablaArbol(int panel,int nroObjeto,int columnaFiltro,Object filtro){
        // Filters by the value in one column before returning the data.
        return this.tablaArbol[panel][nroObjeto].obtenerDatosConFiltro(columnaFiltro,filtro);
    } 
    public Object[][] getDatosConFiltroTablaArbol(int panel,String nomObjeto,int columnaFiltro,Object filtro){
        try{
            return getDatosConFiltroTablaArbol(panel, ((Integer)relNombreIndice.get(nomObjeto)).intValue(),columnaFiltro,filtro);
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
            return null;
        }
    } 
    public Object[][] getDatosHijosTablaArbol(int panel,int nroObjeto,int filaPadre){
        // Returns only the rows under the given parent row.
        return this.tablaArbol[panel][nroObjeto].obtenerDatosHijos(filaPadre);
    }
    public Object[][] getDatosHijosTablaArbol(int panel,String nomObjeto,int filaPadre){
        try{
            return getDatosHijosTablaArbol(panel, ((Integer)relNombreIndice.get(nomObjeto)).intValue(),filaPadre);
        }catch(Exception e){
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
            return null;
        }
    }
    public void setValorHijosTablaArbol(int panel,int nroObjeto,int filaPadre,String textoHijos,int columnaHijo){
        // Writes the same text into one column of every child of the parent row.
        this.tablaArbol[panel][nroObjeto].setValorHijos(filaPadre,textoHijos,columnaHijo);
    }

	
	
	// ################# Tabla Arbol #########################
	
	/**
	 * Coloca un String en los hijos de una fila padre de la tabla arbol.
	 */
	
	public void setValorHijosTablaArbol(int panel, String nomObjeto, 
			int filaPadre, String textoHijos, int columnaHijo){
		
		try{
			// An unknown name unboxes null and ends in the catch.
			setValorHijosTablaArbol(panel, relNombreIndice.get(nomObjeto), filaPadre, textoHijos, columnaHijo);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}


	/**
	 * Coloca un valor booleano en los hijos de una fila padre de la tabla arbol.
	 */
	
	public void setValorHijosTablaArbol(int panel, String nomObjeto, 
			int filaPadre, boolean estado, int columnaHijo){
		
		try{
			setValorHijosTablaArbol(panel, relNombreIndice.get(nomObjeto), filaPadre, estado, columnaHijo);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}
	
	/**
	 * Coloca un valor booleano en los hijos de una fila padre de la tabla arbol.
	 */
	
	public void setValorHijosTablaArbol(int panel, int nroObjeto, int filaPadre, 
			boolean estado, int columnaHijo){
			// The boolean is boxed before being passed to setValorHijos.
			tablaArbol[panel][nroObjeto].setValorHijos(filaPadre, new Boolean(estado), columnaHijo);		
	}

	
	// ------------------------------------------------------------------------------------------

		
	/**
	 * Coloca un String en una columna completa de la tabla arbol.
	 */
	public void setValorColumnaTablaArbol(int panel, int nroObjeto, String textoHijos, int columna){
		// Writes one text into a whole column of the tree table.
		tablaArbol[panel][nroObjeto].setValorColumna(textoHijos, columna);
	}
	
	/**
	 * Coloca un String en una columna completa de la tabla arbol.
	 */
	public void setValorColumnaTablaArbol(int panel, String nomObjeto, String textoHijos, int columna){
		try{
			setValorColumnaTablaArbol(panel, relNombreIndice.get(nomObjeto), textoHijos, columna);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}
	
	/**
	 * Coloca un valor booleano en una columna completa de la tabla arbol.
	 */
	public void setValorColumnaTablaArbol(int panel, int nroObjeto, boolean estado, int columna){
		// Same as above for a boolean, boxed first.
		tablaArbol[panel][nroObjeto].setValorColumna(new Boolean(estado), columna);
	}
	
	/**
	 * Coloca un valor booleano en una columna completa de la tabla arbol.
	 */
	public void setValorColumnaTablaArbol(int panel, String nomObjeto, boolean estado, int columna){
		try{
			setValorColumnaTablaArbol(panel, relNombreIndice.get(nomObjeto), estado, columna);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}
	
	// ------------------------------------------------------------------------------------------

		
	/**
	 * Obtiene el String de una casilla determinada de la tabla arbol.
	 */
	public String getValorCeldaTablaArbol(int panel, int nroObjeto, int fila, int columna){
		String texto="";
		try{
			// Same String-or-valueOf rule as getValorCelda, using getValor of the tree table.
			texto=(String) tablaArbol[panel][nroObjeto].getValor(fila, columna);
		}catch(Exception e){
			texto=String.valueOf(tablaArbol[panel][nroObjeto].getValor(fila, columna)); 
		}
		return texto;
	}
	
	/**
	 * Obtiene el String de una casilla determinada de la tabla arbol.
	 */
	public String getValorCeldaTablaArbol(int panel, String nomObjeto, int fila, int columna){
		try{
			return getValorCeldaTablaArbol(panel, relNombreIndice.get(nomObjeto), fila, columna);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
			return "No existe el nombre " + nomObjeto;
		}
	}
	
	
	// ------------------------------------------------------------------------------------------

		
	/**
	 * Modifica un String de una casilla determinada de la tabla arbol.
	 */
	public void setValorCeldaTablaArbol(int panel, int nroObjeto, int fila, int columna, String texto){
		// Writes one cell of the tree table; note the text comes first in setValor.
		tablaArbol[panel][nroObjeto].setValor(texto, fila, columna);
	}
	
	/**
	 * Modifica un String de una casilla determinada de la tabla arbol.
	 */
	public void setValorCeldaTablaArbol(int panel, String nomObjeto, int fila, int columna, String texto){
		try{		
			setValorCeldaTablaArbol(panel, relNombreIndice.get(nomObjeto), fila, columna, texto);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}
	
	/**
	 * Modifica un valor booleano de una casilla determinada de la tabla arbol.
	 */
	public void setValorCeldaTablaArbol(int panel, int nroObjeto, int fila, int columna, boolean estado){
		// Boxed boolean written into one cell.
		tablaArbol[panel][nroObjeto].setValor(new Boolean(estado), fila, columna);
	}
	
	/**
	 * Modifica un valor booleano de una casilla determinada de la tabla arbol.
	 */
	public void setValorCeldaTablaArbol(int panel, String nomObjeto, int fila, int columna, boolean estado){
		try{		
			setValorCeldaTablaArbol(panel, relNombreIndice.get(nomObjeto), fila, columna, estado);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}


	// ------------------------------------------------------------------------------------------

		
	/**
	 * Obtiene la cantidad de filas de la tabla arbol.
	 */
	public int obtenerCantidadDeFilasTablaArbol(int panel, int nroObjeto){
		// Counts the rows of the tree table through obtenerCantidadDeFilas.
		return tablaArbol[panel][nroObjeto].obtenerCantidadDeFilas();
	}
	
	/**
	 * Obtiene la cantidad de filas de la tabla arbol.
	 */
	public int obtenerCantidadDeFilasTablaArbol(int panel, String nomObjeto){
		try{
			return obtenerCantidadDeFilasTablaArbol(panel, relNombreIndice.get(nomObjeto));
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
			// Returns 0 for an unknown name, where most by-name getters return -1.
			return 0;
		}
	}

	
	// ################# GUI CHECK BOX #########################
	public boolean isSelected(int panel, int nroObjeto){
   		boolean estaSeleccionado = true;
   		
   		// The initial true is always replaced by the checkbox's own state.
   		estaSeleccionado = check[panel][nroObjeto].isSelected();
   		return estaSeleccionado;
    }
	
	public boolean isSelected(int panel, String nomObjeto){
		try{
			return isSelected(panel, relNombreIndice.get(nomObjeto));
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
			// An unknown name reads as not selected.
			return false;
		}
		
	}
	
	
	public void selectCheck(int panel, int nroObjeto, boolean estado){
   		// Changing the state here may fire an item event, which runs the checkbox callback through
   		// itemStateChanged.
   		check[panel][nroObjeto].setSelected(estado);
    }

	public void selectCheck(int panel, String nomObjeto, boolean estado){
		try{
			selectCheck(panel, relNombreIndice.get(nomObjeto), estado);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}
			

	public void setEstadoGuiCheckBox(int panel, int nroObjeto, boolean estado){
		// Enables or disables one checkbox of the panel.
		check[panel][nroObjeto].setEnabled(estado);
	}
	
	/**
	 * Establece el estado de un checkBox (habilitado/no habilitado)
	 */
	public void setEstadoGuiCheckBox(int panel, String nomObjeto, boolean estado){
		try{
			setEstadoGuiCheckBox(panel, relNombreIndice.get(nomObjeto), estado);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}
	
	
	public void setVisibleGuiCheckBox(int panel, int nroObjeto, boolean visible){
		// Shows or hides one checkbox of the panel.
		check[panel][nroObjeto].setVisible(visible);
	}

	/**
	 * Establece la visibilidad de un checkBox
	 */
	public void setVisibleGuiCheckBox(int panel, String nomObjeto, boolean visible){
		try{
		setVisibleGuiCheckBox(panel, relNombreIndice.get(nomObjeto), visible);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}
	
	
	
	// ################# Gui Arbol Dinamico #########################
	public void agregarNodo(int panel, int nroObjeto, String [] datos){
		// nroObjeto indexes the panel's type 15 trees.
		arbol[panel][nroObjeto].agregarNodo(datos);
	}
		
	public void agregarNodo(int panel, String nomObjeto, String [] datos){
		try{
			agregarNodo(panel, relNombreIndice.get(nomObjeto), datos);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}
	

	
	public void borrarNodo(int panel, int nroObjeto, int codNodo){
		// codNodo identifies the node to remove, as the tree assigned it.
		arbol[panel][nroObjeto].borrarNodo(codNodo);
	}
		
	public void borrarNodo(int panel, String nomObjeto, int codNodo){
		try{
			borrarNodo(panel, relNombreIndice.get(nomObjeto), codNodo);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}
	
	
	public String [][] obtenerNodosArbol(int panel, int nroObjeto){
		// Returns the tree's node data; the by-name variant returns null for an unknown name.
		return arbol[panel][nroObjeto].obtenerInfoNodos();
	}
	
	public String [][] obtenerNodosArbol(int panel, String nomObjeto){
		try{
			return obtenerNodosArbol(panel, relNombreIndice.get(nomObjeto));
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Obtiene el nodo seleccionado con sus datos contenidos en un String[]
	 */
	public String [] obtenerNodoSeleccionado(int panel, int nroObjeto){
		// Returns the selected node's data from obtenerInfoNodoSeleccionado.
		return arbol[panel][nroObjeto].obtenerInfoNodoSeleccionado();
	}
	
	/**
	 * Obtiene el nodo seleccionado con sus datos contenidos en un String[]
	 */
	public String [] obtenerNodoSeleccionado(int panel, String nomObjeto){
		try{
			return obtenerNodoSeleccionado(panel, relNombreIndice.get(nomObjeto));
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Permite modificar el nodo seleccionado
	 */
	public void modificarNodoSeleccionado(int panel, int nroObjeto, String [] datos){
		// Replaces the data of the selected node.
		arbol[panel][nroObjeto].modificarInfoNodoSeleccionado(datos);
	}
	
	/**
	 * Permite modificar el nodo seleccionado
	 */
	public void modificarNodoSeleccionado(int panel, String nomObjeto, String [] datos){
		try{
			modificarNodoSeleccionado(panel, relNombreIndice.get(nomObjeto), datos);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}

	/**
	 * Obtiene el numero Id del ultimo nodo agregado
	 */
	public int obtenerUltimoNodoAgregado(int panel, int nroObjeto){
		// The by-name variant returns -1 for an unknown name.
		return arbol[panel][nroObjeto].obtenerUltimoNodoAgregado();
	}
	
	/**
	 * Obtiene el numero Id del ultimo nodo agregado
	 */
	public int obtenerUltimoNodoAgregado(int panel, String nomObjeto){
		try{
			return obtenerUltimoNodoAgregado(panel, relNombreIndice.get(nomObjeto));
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
			return -1;
		}
	}
	
	/**
	 * Expande el nodo
	 */
	public void expandirNodo(int panel, int nroObjeto, int codNodo){
		// Expands a single node, chosen by its code.
		arbol[panel][nroObjeto].expandirNodo(codNodo);
	}
	
	/**
	 * Expande el nodo
	 */
	public void expandirNodo(int panel, String nomObjeto, int codNodo){
		try{
			expandirNodo(panel, relNombreIndice.get(nomObjeto), codNodo);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}
	
	/**
	 * Expande todo el arbol
	 */
	public void expandirTodo(int panel, int nroObjeto){
		// Expands every node of the tree.
		arbol[panel][nroObjeto].expandirTodo();
	}
	
	/**
	 * Expande todo el arbol
	 */
	public void expandirTodo(int panel, String nomObjeto){
		try{
			expandirTodo(panel, relNombreIndice.get(nomObjeto));
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}
	
	/**
	 * Contrae el nodo
	 */
	public void contraerNodo(int panel, int nroObjeto, int codNodo){
		// Collapses a single node, chosen by its code.
		arbol[panel][nroObjeto].contraerNodo(codNodo);
	}
	
	/**
	 * Contrae el nodo
	 */
	public void contraerNodo(int panel, String nomObjeto, int codNodo){
		try{
			contraerNodo(panel, relNombreIndice.get(nomObjeto), codNodo);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}
	
	/**
	 * Contrae todo el arbol
	 */
	public void contraerTodo(int panel, int nroObjeto){
		// Collapses every node of the tree.
		arbol[panel][nroObjeto].contraerTodo();
	}
	
	/**
	 * Contrae todo el arbol
	 */
	public void contraerTodo(int panel, String nomObjeto){
		try{
			contraerTodo(panel, relNombreIndice.get(nomObjeto));
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}

	
	// ################# Gui Corredera #########################

	/**
	 * Obtiene el valor de la Gui Corredera
	 */
	public int getValorGuiCorredera(int panel, int nroObjeto){
		// Returns the slider's current value.
		return corredera[panel][nroObjeto].getValue();
	}
	
	/**
	 * Obtiene el valor de la Gui Corredera
	 */
	public int getValorGuiCorredera(int panel, String nomObjeto){
		try{
			return getValorGuiCorredera(panel, relNombreIndice.get(nomObjeto));
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
			// -1 can also be a real slider value, so it does not by itself mean the name was
			// unknown.
			return -1;
		}
	}
	
	
	/**
	 * Modifica el valor de la Gui Corredera
	 */
	public void setValorGuiCorredera(int panel, int nroObjeto, int valor){
		// Sets the slider value; the slider itself decides how out-of-range values are handled.
		corredera[panel][nroObjeto].setValue(valor);
	}
	
	/**
	 * Modifica el valor de la Gui Corredera
	 */
	public void setValorGuiCorredera(int panel, String nomObjeto, int valor){
		try{
			setValorGuiCorredera(panel, relNombreIndice.get(nomObjeto), valor);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}
	
	
	// ################# Gui Radio Button #########################
	
	
	/**
	 * Devuelve la seleccion actual del grupo respectivo
	 */
	public int obtenerOpcionSeleccionada(int panel, int nroObjeto){
		// Returns the group's current choice through its own method.
		return opciones[panel][nroObjeto].obtenerOpcionSeleccionada();
	}
	
	/**
	 * Devuelve la seleccion actual del grupo aplicado
	 */
	public int obtenerOpcionSeleccionada(int panel, String nomObjeto){
		try{
			return obtenerOpcionSeleccionada(panel, relNombreIndice.get(nomObjeto));
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
			return -1;
		}
	}
	
	/**
	 * Cambia la seleccion actual del grupo respectivo
	 */
	public void setOpcionSeleccionada(int panel, int nroObjeto, int indice){
		// Selects a choice by its index within the group.
		opciones[panel][nroObjeto].seleccionarOpcion(indice);
	}
	
	/**
	 * Cambia la seleccion del grupo aplicado
	 */
	public void setOpcionSeleccionada(int panel, String nomObjeto, int indice){
		try{
			setOpcionSeleccionada(panel, relNombreIndice.get(nomObjeto), indice);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}
	
	
	
	// ################# Gui Solapa #########################

	/**
	 * Hace visible o no a la solapa referenciada por el nroObjeto
	 */
	public void verSolapa(int panel, int nroObjeto, boolean visible){
		// nroObjeto indexes tab sets (type 19); the pages inside them are addressed by tab index.
		solapa[panel][nroObjeto].setVisible(visible);
	}
	
	/**
	 * Hace visible o no a la solapa referenciada por el nomObjeto
	 */
	public void verSolapa(int panel, String nomObjeto, boolean visible){
		try{
			verSolapa(panel, relNombreIndice.get(nomObjeto), visible);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Informa el índice de la solapa seleccionada referenciada por el nroObjeto
	 */
	public int obtenerSolapaSeleccionada(int panel, int nroObjeto){
		// Swing returns -1 when no tab is selected.
		int idxSolapa=solapa[panel][nroObjeto].getSelectedIndex();
		return idxSolapa;
	}
	
	/**
	 * Informa el índice de la solapa seleccionada referenciada por el nombre asignado
	 */
	public int obtenerSolapaSeleccionada(int panel, String nomObjeto){
		try{
			return obtenerSolapaSeleccionada(panel, relNombreIndice.get(nomObjeto));
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
			return -1;
		}
	}
	
	/**
	 * Selecciona la solapa referenciada por el nroObjeto, segun el indice indicado
	 */
	public void seleccionarSolapa(int panel, int nroObjeto, int indice){
		// Swing throws for a tab index outside the tabs of the set.
		solapa[panel][nroObjeto].setSelectedIndex(indice);
	}
	
	/**
	 * Selecciona la solapa referenciada por el nombre, segun el indice indicado
	 */
	public void seleccionarSolapa(int panel, String nomObjeto, int indice){
		try{
			seleccionarSolapa(panel, relNombreIndice.get(nomObjeto), indice);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}

	// ----------------------------------------------------------------------------------------------------
	// ----------------------------------------------------------------------------------------------------
	// ----------------------------------------------------------------------------------------------------

	

	// ########## Rellena interface con los datos de este ############
	
	/* type de Objetos
	 * 2 = GuiTextField
	 * 3 = GuiTextFieldInt
	 * 6 = GuiTextArea
	 * 7 = GuiCombo
	 * 12 = GuiCheckBox
	 */
	/**
	 * Llena los objetos del panel 2. Cada caja de texto o combo toma 
	 * la informacion del arreglo en la posicion que le corresponde.
	 * @param dato String[] valores en el orden de los objetos del panel
	 */
	public void llenarInterface(String[] dato){
		// Only types 2, 3, 6, 7 and 12 take values; other controls are skipped and do not move
		// indice. Example: objetos[2] = {1, 2, 7, 12, 0} with {"abc", "x", "true"} puts abc in the
		// text box, selects x in the combo and passes "true" to UtlGeneral.obtenerBooleanString
		// for the checkbox.
		int pan=2;
		int obj=0;
		int indice=0;
		int txtField=0;
		int combo=0;
		int area=0;
		int chkBox=0;
		try{
		for(;objetos[pan][obj]!=0;obj++){		// Tipo de Objeto
			switch(objetos[pan][obj]){
				case 2:
					// A null text becomes "" and a null number "0", and both replacements are
					// written back into the caller's array.
					if (dato[indice]==null) dato[indice]="";
					txtCaja[pan][txtField].setText(dato[indice]);
					txtField++;
					indice++;
				break;
				case 3:
					if (dato[indice]==null) dato[indice]="0";
					// Validation is switched off while the value is written and switched on again
					// afterwards.
					txtCaja[pan][txtField].apagarValidacion();
					txtCaja[pan][txtField].setText(dato[indice]);
					txtCaja[pan][txtField].prenderValidacion();
					txtField++;
					indice++;
				break;
				case 6:
					txtArea[pan][area].setText(dato[indice]);
					area++;
					indice++;
				break;
				case 7:
					// A null value leaves the combo's selection unchanged; otherwise the item
					// equal to the value is selected.
					if (dato[indice]!=null)  selectStringCombo(pan,combo,dato[indice]);
					combo++;
					indice++;
				break;
				case 12:
					// The boolean is computed even for null, but it is applied only when the value
					// is not null.
					boolean estado=UtlGeneral.obtenerBooleanString(dato[indice]);
					if (dato[indice]!=null) selectCheck(pan,chkBox,estado);
					chkBox++;
					indice++;
					break;
			}
		}
		}catch (Exception e){
			// A dato shorter than the number of filled controls throws here, and the remaining
			// controls keep their old values.
			System.out.println("llenarInterface()");
			e.printStackTrace();
		}
	}

	
	// ######### Vacia la interface #################
	public void vaciarInterface(){
		// Clears rows 0 to 3 of objetos: text and numeric boxes and areas get empty text, combos
		// go to their first item, tables are emptied, checkboxes unticked and button grids
		// restored. Password, date and other controls keep their content. Local counters rebuild
		// each type's index the way completarPanel assigned it.
		try{
			int[] cantidadTxt={0,0,0,0};
			int[] cantidadPass={0,0,0,0};
			int[] cantidadTxtArea={0,0,0,0};
			int[] cantidadCbo={0,0,0,0};
			int[] cantidadTabla={0,0,0,0};
			int[] cantidadCheck={0,0,0,0};
			int[] cantidadBotonera={0,0,0,0};
			for (int pan=0; pan<4; pan++){			// Panel
				int obj=0;
				for(;objetos[pan][obj]!=0;obj++){	// Tipo de objeto 
					switch(objetos[pan][obj]){
						case 2:						// GuiTextField
							// Password boxes are not cleared here.
							txtCaja[pan][cantidadTxt[pan]].setText("");
							cantidadTxt[pan]++;
						break;
						case 3:						// GuiTextFieldInt
							// Validation is off while the numeric box is emptied.
							txtCaja[pan][cantidadTxt[pan]].apagarValidacion();
							txtCaja[pan][cantidadTxt[pan]].setText("");
							txtCaja[pan][cantidadTxt[pan]].prenderValidacion();
							cantidadTxt[pan]++;
							break;
						case 4:
							cantidadPass[pan]++;
						break;
						case 6:						// GuiTextArea
							txtArea[pan][cantidadTxtArea[pan]].setText("");
							cantidadTxtArea[pan]++;
						break;
						case 7:						// GuiCombo
							try{
								// An empty combo has no index 0, and the IllegalArgumentException
								// is ignored so that clearing goes on.
								cboBox[pan][cantidadCbo[pan]].setSelectedIndex(0);
							}catch(java.lang.IllegalArgumentException ex){
								// No hace nada
							}
							cantidadCbo[pan]++;
						break;
						case 8:						// GuiTabla
						case 9:
						case 10:
							// Types 8, 9 and 10 share one counter, just as they share the tabla
							// array.
							tabla[pan][cantidadTabla[pan]].vaciar();
							cantidadTabla[pan]++;
						break;
						case 12:					// GuiChckBox
							check[pan][cantidadCheck[pan]].setSelected(false);
							cantidadCheck[pan]++;
						break;
						case 16:					// Botonera
							// The button grid returns to its restored state through
							// restaurarBotonera.
							botonera[pan][cantidadBotonera[pan]].restaurarBotonera();
							cantidadBotonera[pan]++;
						break;
					}//switch
				}//for-obj
			}//for-pan
		}catch(java.lang.IllegalArgumentException e){
			// Any other failure stops clearing at that control, and the controls after it keep
			// their values.
			e.printStackTrace();
		}catch(Exception e){
			e.printStackTrace();}
	}
	
	
	// ################ Rebote de interface y ventana #########################
	/**
	 * Aviso de error en la interface grafica.
	 */
	public void errorEnInterface(){	
		// Shakes the dialog as an error signal. The method sleeps on the calling thread and leaves
		// the dialog where it started.
		int tiempoDeEspera=10;
		int iteracciones=10;
		// The bound is inclusive, giving 11 rounds. Each round moves 5 pixels up and left, then
		// back, with two 10 ms sleeps, about 220 ms in all.
		for(int i=0;i<=iteracciones;i++){ 
			setLocation(getLocation().x-5,getLocation().y-5);
			try{java.lang.Thread.sleep(tiempoDeEspera);}catch(Exception e){}
			setLocation(getLocation().x+5,getLocation().y+5);
			try{java.lang.Thread.sleep(tiempoDeEspera);}catch(Exception e){}
		}
	}
}
