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

public class GuiGenerica extends JDialog implements ActionListener,FocusListener,ItemListener,KeyListener {
	   
	   private Method metodo2[][]= new Method[5][MAX_CANT_METODOS];
	    public boolean agrega;
	    public int indiceAgrega=0;
	    private int itemChanged=0;

	   
	  	   JFrame f;// formulario
	    
	   static boolean modal=true;
	   
	   public static int idxIdioma=0; //idioma seleccionado por el usuario
	     
	   //Fuentes, colores y contantes para la generacion de la interfaz
	   public static final String[] FUENTES={"Verdana","Arial","Tahoma","Monospaced", "Arial Unicode MS"};
	   private static String FUENTE=FUENTES[4];
	   private static int ESTILO=Font.PLAIN;
	   public static final String[] ESTILOS={"PLAIN","BOLD"};
	   private static int aL = 12;
	   private static int aBoton = 11;
	   private static int aT = 14;
	   
	   //COLORES PARA LA INTERFAZ
	   private static Color COLOR_GUI_FUENTE=new Color(0,0,0);
	   private static Color COLOR_GUI_FONDO=new Color(233,237,239);	   
	   private static Color COLOR_GUI_BOTON=new Color(200,208,216);
	   
	   //Imagenes
	   public static String IMG_ATENCION=System.getProperty("user.dir")+"/Imagenes/Atencion.gif";
	   public static String IMG_INFO=System.getProperty("user.dir")+"/Imagenes/Info.gif";
	   public static String IMG_PREGUNTA=System.getProperty("user.dir")+"/Imagenes/Pregunta.gif";

	   private final int CANT_PAN_PERMITIDOS=4;
	   
	   private int objetos[][]=null; //indices de los objetos: objetos[indice][pan]=posobjeto
	   private String nomObjetos[][]=null; //nombres de los objetos: objetos[indice][pan]=objetoNombre
	   Map<String, Integer> relNombreIndice = new HashMap<String, Integer>();
	   private String parObjetos[][][]=null; //parametros de los objetos: parObjetos[indice][pan][numparametro]=objetoParametro
	   private Object objRelacionados[][][]=null; //objetos relacionados entre si
	   private String objAcciones[][][]=null;	//objetos tipo boton relacionados con metodos a ejecutar
	   private String parGenerales[]=null; //parametros generales caso(TIT,BOT,TIPO (pantalla),cantParametros,w,h,x,y)
	   
	   private static Color colores[][]={{COLOR_GUI_FONDO,COLOR_GUI_FUENTE,COLOR_GUI_BOTON},
	            {COLOR_GUI_FONDO,COLOR_GUI_FUENTE,COLOR_GUI_BOTON},
	            {COLOR_GUI_FONDO,COLOR_GUI_FUENTE,COLOR_GUI_BOTON},
	            {COLOR_GUI_FONDO,COLOR_GUI_FUENTE,COLOR_GUI_BOTON},
	            {COLOR_GUI_FONDO,COLOR_GUI_FUENTE,COLOR_GUI_BOTON}};

	 private static final int MAX_CANT_METODOS=40;
	 private Class argumentos[]={GuiGenerica.class,int.class,String.class};//metodo de un evento onClick va a estar escuchado en todos ls paneles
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
	   public static final String DSC_TPO_OBJ_GUI[][]={{"Etiqueta","Label"},{"Caja de texto","Textbox"},{"Caja de texto num","Numeric textbox"},
		   {"Caja de texto password","Password text box"},{"Caja de texto formato","Formated textbox"},{"Area de texto","Textarea"},
		   {"Combo","Combo"},{"Tabla","Table"},{"Tabla simple","Simple table"},{"Tabla ordenada","Order table"},
		   {"Imagen","Image"},{"Checkbox","Checkbox"},{"Corredera","Slider"},{"Bot\u00f3n","Button"},{"Arbol","Tree"},
		   {"Botonera","Button table"},{"Opciones","Option button"},{"Panel","Panel"},{"Solapas",""},{"Solapa",""},
		   {"Caja de texto date","Textcalendar"},{"Tabla - arbol","Tree table"},{"Tabla - nueva","New table"},{"Fin Solapas",""}};

	private GuiLabel lblEtiqueta[][]; 						//etiquetas
	private GuiTextField txtCaja[][]; 						//cajas de texto
	private GuiPasswordField txtPassword[][]; 				//cajas de texto password
	private GuiFormattedTextField txtCajaFormateada[][];	//cajas de texto formateadas
	private GuiTextArea txtArea[][];						//areas de texto
	private GuiCombo cboBox[][];							//combos
	private GuiTabla tabla[][]; 							//tablas con objetos	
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
   public static final String DSC_TPO_BOTONES[][]={{"Sin botones","Without botton"},{"Aceptar","Accept"},
			   {"Aceptar-Salir","Accept-Exit"},{"Aceptar-Ayuda-Salir","Accept-Help-Exit"},
			   {"Aceptar-Cancelar-Ayuda-Salir","Accept-Cancel-Help-Exit"},{"Aceptar-Eliminar-Ayuda-Salir","Accept-Delete-Help-Exit"},
			   {"Guardar-Eliminar-Cancelar-Ayuda-Salir","Save-Delete-Cancel-Help-Exit"},{"Guardar-Importar-Cancelar-Ayuda-Salir","Save-Import-Cancel-Help-Exit"},
			   {"Imprimir-Ayuda-Salir","Print-Help-Exit"},{"ABM","ABM"},{"Si-No","Yes-No"},{"Siguiente-Salir","Next-Exit"},		
   };
	   
   public static final String BOT_GUI[][]={{"Aceptar","Accept"},{"Agregar","Add"},{"Modificar","Modify"},{"Eliminar","Delete"},
	   {"Todos","All"},{"Guardar","Save"},{"Cancelar","Cancel"},{"Ayuda","Help"},{"Salir","Exit"},{"Importar","Import"},
	   {"Si","Yes"},{"No","No"},{"Imprimir","Print"},{"Siguiente","Next"}};
   
   public static final String OBJENABLED="0";
   public static final String OBJDISABLED="1";
   public static final String OBJNOVISIBLE="2";
   public static final String DSC_ESTADOS[][]={{"Habilitado","Enabled"},{"No habilitado","Disabled"},{"No visible","Non visible"}};  
   
   //cantidad de objetos de cada tipo por panel
   private int cantLabel[]={0,0,0,0};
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
	   cmdGua.setEnabled(false);
 	  
       elGBC.gridy++;
       panPanel.add(cmdCan=new GuiBoton(BOT_GUI[6][idxIdioma]), elGBC);
       cmdCan.setForeground(Color.WHITE);
       cmdCan.setBackground(Color.WHITE);
       cmdCan.setFont(fBoton);
       cmdCan.addActionListener(this);
 	  setVisible(false);
 	 dispose();
 	 
	}
	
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
	  new GuiGenerica(f,idxIdioma,objetos,(String[][])null,parObjetos,objRelacionados,objAcciones,parGenerales);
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
	  modal=esModal;
	  new GuiGenerica(f,idxIdioma,objetos,(String[][])null,parObjetos,objRelacionados,objAcciones,parGenerales);
	  modal=true;
 }

  @Deprecated
  public GuiGenerica(JFrame f,int idxIdioma,int objetos[][],String nombreObjetos[][],String parObjetos[][][],Object objRelacionados[][][],String objAcciones[][][],String parGenerales[],boolean esModal)
  {
	  modal=esModal;
	  new GuiGenerica(f,idxIdioma,objetos,nombreObjetos,parObjetos,objRelacionados,objAcciones,parGenerales);
	  modal=true;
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
      super(f,parGenerales[0],modal);
     crearInterfase(idxIdioma,objetos,nombreObjetos,parObjetos,objRelacionados,objAcciones,parGenerales);
      }

    
}
