package Interfaces;

import Comunicaciones.ComConexion;

import Utilidades.UtlGeneral;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JToolBar;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Esta clase permite crear una o varias barras con botones. 
 * No es posible crear botones sin barras. Posee  métodos estáticos necesarios para configurar 
 * los elementos que componen a la barra (botones) como así también la barra misma además de los permisos de usuarios.<br>
 * Ejemplo : <br><br>
 * GuiToolBar tb = new GuiToolBar(frame, conexion, 0, codUsuario, 1, tablaConfigTB, tablaBtoTB, tablaPermisosTB, tablaUsuarios); <br>
 * Como crear el objeto es suficiente para visualizar la barra de botones configurada.<br><br>
 * 
 * La idea es que se cree únicamente un objeto para que inicialice y configure todas las barras con botones. Para cambiar los botones
 * (imagenes, eventos, ToolTipText, idiomas, etc) se deberán cambiar los datos de las tablas de configuración.
 * 
 */


public class GuiToolBar implements ActionListener, ChangeListener{


	//Parametros de uso general
	static JFrame frame;	
	/**
	 * This is null until one of the constructors runs, and the static configuration methods check
	 * it before touching any table.
	 */
	static ComConexion cn;							
	/**
	 * This is the second index of every two-column text array, so it must be 0 or 1. Column 0
	 * holds the Spanish text and column 1 the English text.
	 */
	static int id = 0;
	static String tablaTB = "";
	static String tablaBotones = "";
	static String tablaPermisos = "";
	static String tablaUsuarios = "";

	//Estado de los botones
	public static final int ESTADO_NO_VISIBLE = 0;
	public static final int ESTADO_VISIBLE = 1;
	public static final String[][] ESTADO = {{"No visible", "Not visible"}, {"Visible", "Visible"}};

	//Orientación de las barras
	public static final int VERTICAL = 0;
	public static final int HORIZONTAL = 1;
	public static final String[][] ORIENTACION = {{"Vertical", "Vertical"}, {"Horizontal", "Horizontal"}};

	//Combo si o no
	public static final String[][] SI_NO = {{"No", "No"},{"Si", "Yes"}};

	//Posición de las barras
	public static final int NORTE = 0;
	public static final int SUR = 1;
	public static final int ESTE = 2;
	public static final int OESTE = 3;
	public static final String[][] POSICION = {{"Norte", "North"}, {"Sur", "South"},{"Este", "East"},{"Oeste", "West"}};

	/**
	 * The value layout per button is [0] class name, [1] method name, [2] tooltip text, [3]
	 * pressed image, [4] non-pressed image, [5] hover image. actionPerformed and stateChanged read
	 * these indexes.
	 */
	private Map<GuiBoton, String[]> botones = new HashMap<GuiBoton, String[]>();

	/**
	 *  Constructor de la clase. Solo guarda los parámetros de configuración, no crea ninguna barra.
	 *	@param f --> JFrame sobre el cual se coloca la barra
	 *	@param cx --> ComConexion a través de la cuál se acedde a las tablas y parametros de configuración
	 *	@param idxIdioma --> Idioma
	 *	@param tablaToolBar --> Tabla de configuración de las barras
	 *	@param tablaItemTB --> Tabla de configuración de los botones para cada barra
	 *	@param tablaItemsPermisos --> Tabla de configuración de permisos
	 *	@param tablaUsr --> Tabla con los usuarios del sistema
	 * */

	public GuiToolBar(JFrame f, ComConexion cx, int idxIdioma, String tablaToolBar, String tablaItemTB,  String tablaItemsPermisos, String tablaUsr){
		// All fields are static, so each construction overwrites the settings used by every
		// instance and by the static configuration screens.
		frame = f;
		cn = cx;
		id = idxIdioma;
		tablaTB = tablaToolBar;
		tablaBotones = tablaItemTB;
		tablaPermisos = tablaItemsPermisos;
		tablaUsuarios = tablaUsr;
	}

	/**
	 *  Constructor de la clase. Crea las barras configuradas y las coloca en el frame.
	 *	@param f --> JFrame sobre el cual se coloca la barra
	 *	@param cx --> ComConexion a través de la cuál se acedde  a las tablas y parametros de configuración
	 *	@param idxIdioma --> Idioma
	 *	@param codUsuario --> Código de usuario
	 *	@param nivelUsr --> Nivel de acceso del usuario
	 *	@param tablaToolBar --> Tabla de configuración de las barras
	 *	@param tablaItemTB --> Tabla de configuración de los botones para cada barra
	 *	@param tablaItemsPermisos --> Tabla de configuración de permisos
	 *	@param tablaUsr --> Tabla con los usuarios del sistema
	 * */

	public GuiToolBar(JFrame f, ComConexion cx, int idxIdioma, int codUsuario, int nivelUsr, String tablaToolBar, String tablaItemTB,  String tablaItemsPermisos, String tablaUsr){
		frame = f;
		cn = cx;
		id = idxIdioma;
		tablaTB = tablaToolBar;
		tablaBotones = tablaItemTB;
		tablaPermisos = tablaItemsPermisos;
		tablaUsuarios = tablaUsr;

		//De aquí en adelante es donde se configura la o las barras de botones.
		//Cantidad de toolbars. No toma en cuenta a los que están inactivos.
		int cantTB = cn.obtenerCantRegistros(tablaTB , "WHERE estTB <> "+ESTADO_NO_VISIBLE);
		// Rows with estTB equal to ESTADO_NO_VISIBLE are neither counted nor loaded, so the array
		// size matches the rows read below. With no visible bar, nothing is added to the frame.
		if(cantTB > 0){

			JToolBar[] toolBar = new JToolBar[cantTB];

			//Se tomas los registros de la tabla 
			String sql = "SELECT * FROM "+tablaTB+" WHERE estTB <> "+ESTADO_NO_VISIBLE+" ORDER BY nroTB";
			Object[][] tb = cx.obtenerFilasQuery(sql, false);

			//Ciclo que recorre los toolbars.
			for(int idx = 0; (tb != null && tb[idx] != null); idx++){
				//se crea el toolbar
				toolBar[idx] = new JToolBar();

				//Configuraciones del toolbar
				if(Integer.parseInt((String)tb[idx][TB_ORIENTACION]) == VERTICAL)
					toolBar[idx].setOrientation(JToolBar.VERTICAL);
				else
					toolBar[idx].setOrientation(JToolBar.HORIZONTAL);

				//Movibilidad
				toolBar[idx].setRollover(UtlGeneral.obtenerBooleanInt(Integer.parseInt((String)tb[idx][TB_MOVIBLE])));

				toolBar[idx].setOpaque(UtlGeneral.obtenerBooleanInt(Integer.parseInt((String)tb[idx][TB_OPACA])));
				// R, G and B must each be in 0..255, otherwise Color throws
				// IllegalArgumentException and construction stops at this bar. Background and
				// foreground get the same colour.
				toolBar[idx].setBackground(new Color(Integer.parseInt((String)tb[idx][TB_R]),Integer.parseInt((String)tb[idx][TB_G]),Integer.parseInt((String)tb[idx][TB_B])));
				toolBar[idx].setForeground(new Color(Integer.parseInt((String)tb[idx][TB_R]),Integer.parseInt((String)tb[idx][TB_G]),Integer.parseInt((String)tb[idx][TB_B])));

				//Se leen los datos de los botones para cada toolbar/idioma.
				sql = "SELECT I.nroTB, I.nroBoton, idxIdioma, ToolTipText, imgPres, imgNoPres, imgSobre, clase, metodo, nvlUsuario, estBoton, codUsuario "+
				"FROM "+tablaBotones+" AS I LEFT JOIN "+tablaPermisos+" AS P "+
				"ON I.nroTB = P.nroTB AND I.nroBoton = P.nroBoton AND codUsuario = "+codUsuario+
				" WHERE I.nroTB = "+(String)tb[idx][TB_NRO]+" AND idxIdioma = "+id+" AND estBoton <> "+ESTADO_NO_VISIBLE+
				" ORDER BY I.nroBoton";
				// The result columns are 0 nroTB, 1 nroBoton, 2 idxIdioma, 3 ToolTipText, 4
				// imgPres, 5 imgNoPres, 6 imgSobre, 7 clase, 8 metodo, 9 nvlUsuario, 10 estBoton,
				// 11 codUsuario, and the indexes below depend on this order. The user code sits in
				// the ON clause rather than the WHERE, so buttons without a permission row are
				// still returned.
				Object[][] b = cx.obtenerFilasQuery(sql, false);

				//Ciclo para cada botón del toolbar.
				//Columnas de la consulta: 3 ToolTipText, 4 imgPres, 5 imgNoPres, 6 imgSobre, 7 clase, 8 metodo, 9 nvlUsuario, 11 codUsuario
				for(int idxB = 0; (b != null && b[idxB] != null); idxB++){
					// The button starts with the non-pressed image, column 5.
					GuiBoton bto = new GuiBoton(new ImageIcon(UtlGeneral.cargarImagen(UtlGeneral.PATH_SISTEMA+"Imagenes/"+(String)b[idxB][5])));
					bto.setToolTipText((String)b[idxB][3]);

					bto.setBorder(null);

					//Se setea el botón para que no permita usar según los permisos de usuario
					boolean habilitado = true;
					// Lower level numbers grant more access. A button is disabled when its
					// nvlUsuario is below the user's level. Using the COMBO_NVL_USR indexes, a
					// button of level 1 (General) stays enabled for a user of level 0 or 1 and is
					// disabled for a user of level 2.
					if(Integer.parseInt((String)b[idxB][9]) < nivelUsr){
						habilitado = false;
					}
					//habilitación sujeta a la existencia de un permiso para dicho usuario
					String usuario = (String)b[idxB][11];
					// The LEFT JOIN keeps every button and leaves codUsuario null when the user
					// has no permission row, so the button is disabled in that case too. Both
					// checks must pass, and a permission row never lifts the level check.
					if(usuario == null || usuario.length() == 0) // el permiso no pasa por alto el nivel
						habilitado = false;

					bto.setEnabled(habilitado);

					//Listeners
					bto.addActionListener(this);
					// The change listener swaps images in stateChanged, and the action listener
					// runs the configured method.
					bto.addChangeListener(this);

					//Se agregan los métodos de los botones en un Map.
					String[] parametros = {(String)b[idxB][7], (String)b[idxB][8], 
							(String)b[idxB][3], 
							(String)b[idxB][4],
							(String)b[idxB][5],
							(String)b[idxB][6]};
					botones.put(bto, parametros);

					toolBar[idx].add(bto);

				}
				String posicion = "";
				//Se terminó de crear al toolbar, se coloca en la posición correspondiente
				switch(Integer.parseInt((String)tb[idx][TB_POSICION])){
				case NORTE:
					posicion =BorderLayout.NORTH;
					break;
				case SUR:
					posicion =BorderLayout.SOUTH;
					break;
				case ESTE:
					posicion =BorderLayout.EAST;
					break;
				// Any position value outside 0..3 places the bar on the west side.
				case OESTE: default:
					posicion =BorderLayout.WEST;
					break;
				}
				// The JFrame content pane uses BorderLayout by default, and each region holds one
				// component. If two visible bars share a position, only the later one in nroTB
				// order stays.
				frame.getContentPane().add(toolBar[idx],posicion );
			}
		}
	}

	/**
	 *  La clase se convierte en ActionListener para los botones. 
	 *	De esta forma cuando un botón es seleccionado, ocurre el evento y se ejecuta el método de forma estática.
	 * */

	public void actionPerformed(ActionEvent e) {
		try{
			// The map key is the button itself, so only buttons created by this instance's
			// constructor find an entry.
			String[] resultado = botones.get(e.getSource());
			if(resultado!=null && resultado[0]!=null && resultado[0].length()>0 && resultado[1]!=null && resultado[1].length()>0){
				Object[] arg = {resultado[2]};
				Class[] args = {String.class};
				// getDeclaredMethod only finds a method declared in the named class itself, and
				// that method must take exactly one String, which receives the button's tooltip
				// text. Passing this as the receiver works for a static method or an instance
				// method of this class. Any failure is caught and only printed.
				Method metodoBoton = Class.forName(resultado[0]).getDeclaredMethod(resultado[1], args);
				metodoBoton.invoke(this,arg);
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}

	public void stateChanged(ChangeEvent e){
		try{
			String[] resultado = botones.get(e.getSource());
			// Image swapping needs both the pressed and the non-pressed image, while the hover
			// image is optional. The pressed image wins over hover, and when neither applies the
			// non-pressed image is restored. A new ImageIcon is built on every change event.
			if(resultado!=null && resultado[3]!=null && resultado[3].length()>0 && resultado[4]!=null && resultado[4].length()>0){
				GuiBoton bto = (GuiBoton)e.getSource();
				if(bto.getModel().isRollover()&& !bto.getModel().isPressed()
						&& resultado[5] != null && resultado[5].length()>0){ //Imagen sobre
					bto.cambiarImagen(new ImageIcon(UtlGeneral.cargarImagen(UtlGeneral.PATH_SISTEMA+"Imagenes/"+resultado[5])));
				}else if(bto.getModel().isPressed()){
					((GuiBoton)e.getSource()).cambiarImagen(new ImageIcon(UtlGeneral.cargarImagen(UtlGeneral.PATH_SISTEMA+"Imagenes/"+resultado[3])));
				}else if(!bto.getModel().isPressed()){
					bto.cambiarImagen(new ImageIcon(UtlGeneral.cargarImagen(UtlGeneral.PATH_SISTEMA+"Imagenes/"+resultado[4])));
				}
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}


	/* *************************Configuración de los botones del sistema********************************** */
	private static final String[][] TXT_TB = {
		{"No existe una conexión abierta!","Connection is closed!"},
		{"Configuración de accesos directos","Menu config"},
		{"Idioma","Language"},
		{"Seleccione el idioma","Select Language"},
		{"Nro.","Num."},
		{"Orientación","Orientation"},
		{"Movilidad","Movility"},
		{"Posición","Position"},
		{"Opaco","Opaque"},
		{"R","R"},
		{"G","G"},
		{"B","B"},
		{"Estado","Status"},
		{"",""},
		{"",""},
		{"",""},
		{"",""},
		{"",""},
		{"Eliminar fila","Delete row"}
	};

	/**
	 * Entry c+1 is the header of button column c, and entry 0 is the window title.
	 */
	private static final String[][] TXT_BTO = {
		{"Configuración de botones","Button config"},
		{"N°Barra","TB.N°"},//COL_TB_NRO_TB
		{"N°Botón","Button N°"},//COL_BOTON_NRO_BOTON
		{"Tool tip text","Tool tip text"},//COL_BOTON_TTT
		{"Imagen presionado","Pressed image"},//COL_BOTON_IMAGEN_PRESIONADO
		{"Imagen no presionado","Non pressed image"},//COL_BOTON_IMAGEN_NPRESIONADO
		{"Imagen sobre el botón","On image"},//COL_BOTON_IMAGEN_SOBRE
		{"Clase","Class"},//COL_BOTON_CLASE
		{"Método","Method"},//COL_BOTON_METODO
		{"Nivel Usr","User level"},//COL_BOTON_NVL_USR
		{"Estado","Status"},//COL_BOTON_ESTADO
	};

	/**
	 * There is a single language row, so only COMBO_IDIOMA[0][id] is used.
	 */
	public static final String[][] COMBO_IDIOMA = {{"Español", "Spanish"}};

	/**
	 * The row index is the stored user level, and a lower index means more access in the
	 * constructor's check.
	 */
	public static final String[][] COMBO_NVL_USR = {{"Administrador", "Administrator"}, 
		{"General", "General"},
		{"Consulta", "Consulting"}};

	//Tabla de configuración de las barras
	private static final int TB_NRO = 0;
	private static final int TB_ORIENTACION = 1;
	private static final int TB_MOVIBLE = 2;
	private static final int TB_POSICION = 3;
	private static final int TB_OPACA = 4;
	private static final int TB_R = 5;
	private static final int TB_G = 6;
	private static final int TB_B = 7;

	private static final int TB_ESTADO = 8;
	/**
	 * These limits size the configuration grids at 4 bar rows and 4*15 = 60 button rows, and the
	 * accept methods read no more rows than this.
	 */
	private static final int MAX_TB = 4;

	//Tabla de configuración de los botones
	private static final int COL_TB_NRO_TB = 0;
	private static final int COL_BOTON_NRO_BOTON = 1;
	private static final int COL_BOTON_TTT = 2;
	private static final int COL_BOTON_IMAGEN_PRESIONADO = 3;
	private static final int COL_BOTON_IMAGEN_NPRESIONADO = 4;
	private static final int COL_BOTON_IMAGEN_SOBRE = 5;
	private static final int COL_BOTON_CLASE = 6;
	private static final int COL_BOTON_METODO = 7;
	private static final int COL_BOTON_NVL_USR = 8;

	private static final int COL_BOTON_ESTADO = 9;

	private static  final int MAX_BOTONES = 15;

	/**
	 * The bar grid has 9 columns, TB_NRO to TB_ESTADO, and the button grid has 10, COL_TB_NRO_TB
	 * to COL_BOTON_ESTADO.
	 */
	private static  final int MAX_COL_TB = 9;
	private static  final int MAX_COL_BOTON = 10;

	/**
	 *  Se llama cuando se quiere configurar las barras y sus botones.
	 * */

	public static void configurarToolBar(String titulo){

		//Valida que exista una conexión
		if(cn != null){	//El constructor por más que falle no retorna null

			/*
			 *Método de visualización de información automática
			 * */
			Object[][][] objRelacionados = new Object[5][MAX_TB*MAX_BOTONES][MAX_COL_TB+1];
			/*
			 *  Descripción de la matriz objRelacionados.
			 *  EJE Z: Una especie de eje Z. Es infinito y es para poder cambiar el contexto de lo que se quiere (información)
			 *  EJE Y: Posición Y. Es la posición 0 para un dato.
			 *  EJE X: Posición X. Posición del dato.
			 *       x  x  x  x
			 *     x * * * * *
			 *     x * * * * *
			 *     x * * * * *
			 *     x * * * * * 
			 *     x * * * * *
			 *     x * * * * *
			 *     La columna de las X que contiene x apuntan a datos que ya se utilizaron anteriormente. La combinación del eje Z con X e Y identifica al dato.
			 */

			//Item del combo idioma.
			objRelacionados[0][0][0] = COMBO_IDIOMA[0][id];

			//TOOLBARS

			//Se toman los datos de la bd para la tabla de configuración
			String sql = "SELECT * FROM "+tablaTB+" ORDER BY nroTB";
			Object[][] d = cn.obtenerFilasQuery(sql, false);
			int i = 0;

			for(i = 0; (d!= null)&&d[i]!=null; i++){

				objRelacionados[1][i][TB_NRO] = (String)d[i][TB_NRO];

				// The stored integers index the text arrays directly. Orientation, movable, opaque
				// and state must be 0 or 1 and position 0..3, otherwise
				// ArrayIndexOutOfBoundsException is thrown.
				objRelacionados[1][i][TB_ORIENTACION] = ORIENTACION[Integer.parseInt((String)d[i][TB_ORIENTACION])][id];
				objRelacionados[1][i][TB_MOVIBLE] = SI_NO[Integer.parseInt((String)d[i][TB_MOVIBLE])][id];
				objRelacionados[1][i][TB_POSICION] = POSICION[Integer.parseInt((String)d[i][TB_POSICION])][id];
				objRelacionados[1][i][TB_OPACA] = SI_NO[Integer.parseInt((String)d[i][TB_OPACA])][id];

				objRelacionados[1][i][TB_R] = (String)d[i][TB_R];
				objRelacionados[1][i][TB_G] = (String)d[i][TB_G];

				objRelacionados[1][i][TB_B] = (String)d[i][TB_B];

				objRelacionados[1][i][TB_ESTADO] = ESTADO[Integer.parseInt((String)d[i][TB_ESTADO])][id];
			}
			//Columnas validadas
			for(int j = 0; j < MAX_COL_TB; j++)
				objRelacionados[2][0][j] = "true";

			//Las opciones para el combo Orientación.
			objRelacionados[2][1][0] = ORIENTACION[0][id];
			objRelacionados[2][1][1] = ORIENTACION[1][id];

			//Las opciones para el combo movilidad.
			objRelacionados[2][2][0] = SI_NO[0][id];
			objRelacionados[2][2][1] = SI_NO[1][id];

			//Las opciones para el combo posición.
			objRelacionados[2][3][0] = POSICION[0][id];
			objRelacionados[2][3][1] = POSICION[1][id];
			objRelacionados[2][3][2] = POSICION[2][id];
			objRelacionados[2][3][3] = POSICION[3][id];

			//Las opciones para el combo opacidad.
			objRelacionados[2][4][0] = SI_NO[0][id];
			objRelacionados[2][4][1] = SI_NO[1][id];

			//Las opciones del combo para la columna estado.
			objRelacionados[2][8][0] = ESTADO[0][id];
			objRelacionados[2][8][1] = ESTADO[1][id];

			//BOTONES

			//Se toman los datos de la bd para la tabla de configuración
			sql = "SELECT * FROM "+tablaBotones+" WHERE idxIdioma = "+id+" ORDER BY nroTB, nroBoton";
			// Column 2 of this result (idxIdioma) is not shown, so grid column c reads result
			// column c for c < 2 and c+1 after that. nvlUsuario must be 0..2 and estBoton 0 or 1
			// to index the combo arrays.
			d = cn.obtenerFilasQuery(sql, false);

			//La columna 2 de la bd (idxIdioma) no se muestra en la tabla.
			for(i = 0; (d!= null)&&d[i]!=null; i++){
				//0
				objRelacionados[3][i][COL_TB_NRO_TB] = (String)d[i][0];
				//1
				objRelacionados[3][i][COL_BOTON_NRO_BOTON] = (String)d[i][1];
				//2
				objRelacionados[3][i][COL_BOTON_TTT] = (String)d[i][3];
				//3
				objRelacionados[3][i][COL_BOTON_IMAGEN_PRESIONADO] = (String)d[i][4];
				//4
				objRelacionados[3][i][COL_BOTON_IMAGEN_NPRESIONADO] = (String)d[i][5];
				//5
				objRelacionados[3][i][COL_BOTON_IMAGEN_SOBRE] = (String)d[i][6];
				//6
				objRelacionados[3][i][COL_BOTON_CLASE] = (String)d[i][7];
				//7
				objRelacionados[3][i][COL_BOTON_METODO] = (String)d[i][8];
				//8
				objRelacionados[3][i][COL_BOTON_NVL_USR] = COMBO_NVL_USR[Integer.parseInt((String)d[i][9])][id];
				//9
				objRelacionados[3][i][COL_BOTON_ESTADO] = ESTADO[Integer.parseInt((String)d[i][10])][id];
			}
			//Columnas validadas
			for(int j = 0; j < MAX_COL_BOTON; j++)
				objRelacionados[4][0][j] = "true";

			//Las opciones para el combo nivel de usuario.
			objRelacionados[4][COL_BOTON_NVL_USR][0] = COMBO_NVL_USR[0][id];
			objRelacionados[4][COL_BOTON_NVL_USR][1] = COMBO_NVL_USR[1][id];
			objRelacionados[4][COL_BOTON_NVL_USR][2] = COMBO_NVL_USR[2][id];

			//Las opciones del combo para la columna estado.
			objRelacionados[4][COL_BOTON_ESTADO][0] = ESTADO[0][id];
			objRelacionados[4][COL_BOTON_ESTADO][1] = ESTADO[1][id];

			/*
			 * FIN MÉTODO DE VISUALIZACIÓN AUTOMÁTICA.
			 * */

			//Array de los objetos
			//Cantidad de columnas en la tabla. Tipo de columna (0 = texto; 1 = combo)
			//{Tipo, Columnas, ValidacionInicial, tipoSeleccionSimple, Autovalidacion, Longitud (en %)}
			//tipo 0 texto; 1 combo; 2 checkbox
			int[][] obj = {
					{0}, //Botones
					{0}, //Checks
					{1, 7, 8, 14, 8, 14, 0}, //Combos
					{0},//Lista
			};

			//Preferencias
			//{tipo, columna, fila, rows, x, ancho, alto, título}
			String[][][] parObj = {
					null,
					null,
					{//COMBOS
						{"0", "0", "1", "1", "2", TXT_TB[2][id]},//idioma
						{"1", "0", "1", "1", "2", "", TXT_TB[3][id]},
						{"0", "2", "4", "1", "0", "700", "60", "30", 
							TXT_TB[4][id], TXT_TB[5][id], TXT_TB[6][id],TXT_TB[7][id], TXT_TB[8][id], TXT_TB[9][id], TXT_TB[10][id], TXT_TB[11][id], TXT_TB[12][id], null, 
							"50", "100", "100", "100", "100", "50", "50", "50", "100", null},
							{"0", "3", "2", "1", "0",  TXT_TB[18][id], "150", "25", "Interfaces.GuiToolBar","eliminarFilaSeleccionada","0"},


							{"0", "4", "4", "1", "0", "850", "150", "30", 
								TXT_BTO[1][id],TXT_BTO[2][id],TXT_BTO[3][id],TXT_BTO[4][id],TXT_BTO[5][id],TXT_BTO[6][id],TXT_BTO[7][id],TXT_BTO[8][id],TXT_BTO[9][id],TXT_BTO[10][id], null, 
								"55", "55", "150", "100", "100", "100", "150", "150", "90", "70", null},
								{"0", "5", "2", "1", "0", TXT_TB[18][id], "150", "25", "Interfaces.GuiToolBar","eliminarFilaSeleccionada","1"}},
								null

					}; //preferencias de los objetos
			//Acciones
			String[][][] acciones = {
					null,
					null,
					null,
					null,
					{{"Interfaces.GuiToolBar","aceptarConfigurarToolBar", ""},
						null,
						null}
			}; //acciones botones, checkBox, Combo

			// The help file name ends with the language index.
			String[] opcGen = {
					titulo,//VENTANA_TITULO,
					String.valueOf(JFrame.EXIT_ON_CLOSE),//VENTANA_ACCION_CERRAR,
					"0",//VENTANA_MAXIMIZAR,
					"1",//VENTANA_REDIMENSIONAR,
					"file:///"+UtlGeneral.PATH_SISTEMA+"/Ayuda/Ayuda_ConfToolBar_"+id+".html",//URL Ayuda del sistema

			};

			//Se instancia el objeto para mostrar el GUI.
			@SuppressWarnings("unused")
			GuiGenerica adl = new GuiGenerica (frame, id, obj, parObj, objRelacionados, acciones, opcGen);

		}else{
			GuiMensajes.abrirMensajeValidacion(frame, id, TXT_TB[0][id], null);
		}
	}

	/**
	 * nroTabla is "0" for the bar grid and "1" for the button grid, as passed by the delete
	 * buttons in configurarToolBar.
	 */
	public static void eliminarFilaSeleccionada(GuiGenerica gui, String nroTabla){
		gui.vaciarFila(2, Integer.parseInt(nroTabla), gui.getSelectedRow(2, Integer.parseInt(nroTabla)));
	}

	@SuppressWarnings("unused")
	public static void aceptarConfigurarToolBar(GuiGenerica gui, int entidad, String parametro){

		//se eliminan todos los registros
		String sql = "DELETE FROM "+tablaTB;
		// All bar rows are deleted before the grid is written back. Only the first MAX_TB grid
		// rows are read, so skipped rows and rows beyond that limit no longer exist in the table
		// afterwards.
		cn.eliminarSql(sql, false);

		//Recupera todos los registros validados de la tabla de configuración
		for(int i=0; i<MAX_TB; i++){
			//controla que la potencial nueva línea contenga algún valor.
			if(gui.getValorCelda(i, TB_NRO, 2, 0) != null && gui.getValorCelda(i, TB_NRO, 2, 0).length() > 0){

				String orientacion = ""; 
				String mov = ""; 
				String pos = ""; 
				String op = ""; 
				String r = ""; 
				String g = ""; 		
				String b = ""; 

				//Todos los valores que sean null
				if(gui.getValorCelda(i, TB_ORIENTACION, 2, 0) != null)
					orientacion = gui.getValorCelda(i, TB_ORIENTACION, 2, 0);

				if(gui.getValorCelda(i, TB_MOVIBLE, 2, 0) != null)
					mov = gui.getValorCelda(i, TB_MOVIBLE, 2, 0);

				if(gui.getValorCelda(i, TB_POSICION, 2, 0) != null)
					pos = gui.getValorCelda(i, TB_POSICION, 2, 0);

				if(gui.getValorCelda(i, TB_OPACA, 2, 0) != null)
					op = gui.getValorCelda(i, TB_OPACA, 2, 0);

				if(gui.getValorCelda(i, TB_R, 2, 0) != null)
					r = gui.getValorCelda(i, TB_R, 2, 0);

				if(gui.getValorCelda(i, TB_G, 2, 0) != null)
					g = gui.getValorCelda(i, TB_G, 2, 0);

				if(gui.getValorCelda(i, TB_B, 2, 0) != null)
					b = gui.getValorCelda(i, TB_B, 2, 0);

				String nro = valorNumerico(gui.getValorCelda(i, TB_NRO, 2, 0));
				String rNum = valorNumerico(r);
				String gNum = valorNumerico(g);
				String bNum = valorNumerico(b);

				// A row is skipped without a message when its number or any of R, G, B is not an
				// integer, for example an R cell of "12a".
				if(nro != null && rNum != null && gNum != null && bNum != null){
					// VALUES is positional: nroTB, orientation, movable, position, opaque, R, G,
					// B, state must match the bar table's column order. Combo cells hold the
					// displayed text, which is turned back into the stored index.
					sql = "INSERT INTO "+tablaTB+" VALUES(" +nro+", "+
					gui.obtenerIndiceComboTabla(2, 0, TB_ORIENTACION, orientacion)+", "+
					gui.obtenerIndiceComboTabla(2, 0, TB_MOVIBLE, mov)+", "+
					gui.obtenerIndiceComboTabla(2, 0, TB_POSICION, pos)+", "+
					gui.obtenerIndiceComboTabla(2, 0, TB_OPACA, op)+", "+
					rNum+", "+
					gNum+", "+
					bNum+", "+
					gui.obtenerIndiceComboTabla(2, 0, TB_ESTADO, gui.getValorCelda(i, TB_ESTADO, 2, 0))+")";
					cn.insertarSql(sql, false);
				}
			}
		}

		// Only the current language's button rows are replaced. Rows of other languages stay as
		// they are.
		sql = "DELETE FROM "+tablaBotones+" WHERE idxIdioma = "+id; // el idioma de las filas cargadas
		cn.eliminarSql(sql, false);

		//Recupera todos los registros validados de la tabla de configuración de los botones
		for(int i=0; i<MAX_TB*MAX_BOTONES; i++){
			//controla que la potencial nueva línea contenga algún valor.
			if(gui.getValorCelda(i, COL_TB_NRO_TB, 2, 1) != null && gui.getValorCelda(i, COL_TB_NRO_TB, 2, 1).length() > 0
					&& gui.getValorCelda(i, COL_BOTON_NRO_BOTON, 2, 1) != null && gui.getValorCelda(i, COL_BOTON_NRO_BOTON, 2, 1).length() > 0){

				String ttt = ""; 
				String imgPresionado = ""; 
				String imgNoPresionado = ""; 
				String imgSobre = "";
				String clase = ""; 
				String metodo = "";

				//Todos los valores que sean null
				if(gui.getValorCelda(i, COL_BOTON_TTT, 2, 1) != null)
					ttt = gui.getValorCelda(i, COL_BOTON_TTT, 2, 1);

				if(gui.getValorCelda(i, COL_BOTON_IMAGEN_PRESIONADO, 2, 1) != null)
					imgPresionado = gui.getValorCelda(i, COL_BOTON_IMAGEN_PRESIONADO, 2, 1);

				if(gui.getValorCelda(i, COL_BOTON_IMAGEN_NPRESIONADO, 2, 1) != null)
					imgNoPresionado = gui.getValorCelda(i, COL_BOTON_IMAGEN_NPRESIONADO, 2, 1);

				if(gui.getValorCelda(i, COL_BOTON_IMAGEN_SOBRE, 2, 1) != null)
					imgSobre = gui.getValorCelda(i, COL_BOTON_IMAGEN_SOBRE, 2, 1);

				if(gui.getValorCelda(i, COL_BOTON_CLASE, 2, 1) != null)
					clase = gui.getValorCelda(i, COL_BOTON_CLASE, 2, 1);

				if(gui.getValorCelda(i, COL_BOTON_METODO, 2, 1) != null)
					metodo = gui.getValorCelda(i, COL_BOTON_METODO, 2, 1);

				String nroTB = valorNumerico(gui.getValorCelda(i, COL_TB_NRO_TB, 2, 1));
				String nroBoton = valorNumerico(gui.getValorCelda(i, COL_BOTON_NRO_BOTON, 2, 1));
				// Rows whose bar or button number is not an integer are skipped.
				if(nroTB == null || nroBoton == null)
					continue;

				// This positional order is the same one read by the constructor's query. The text
				// columns go through escaparComillas because they are quoted literals.
				sql = "INSERT INTO "+tablaBotones+" VALUES(" +
				nroTB+", "+
				nroBoton+", "+
				id+", "+
				"'"+escaparComillas(ttt)+"', "+
				"'"+escaparComillas(imgPresionado)+"', "+
				"'"+escaparComillas(imgNoPresionado)+"', "+
				"'"+escaparComillas(imgSobre)+"', "+
				"'"+escaparComillas(clase)+"', "+
				"'"+escaparComillas(metodo)+"', "+
				gui.obtenerIndiceComboTabla(2, 1, COL_BOTON_NVL_USR, gui.getValorCelda(i, COL_BOTON_NVL_USR, 2, 1) )+", "+
				gui.obtenerIndiceComboTabla(2, 1, COL_BOTON_ESTADO, gui.getValorCelda(i, COL_BOTON_ESTADO, 2, 1))+")";
				cn.insertarSql(sql, false);
			}
		}

		gui.dispose();//cierra la ventana		
	}

	/* 
	 * CONFIGURACIÓN BOTONES-PERMISOS
	 */
	private static final String[][] TXT_PERMISOS = {
		{"No existe una conexión abierta!","Connection is closed!"},
		{"Configuración de permisos",""},
		{"Usuario",""},
		{"Ingrese el nombre del usuario",""},
		{"Seleccione el usuario",""},
		{"Barra",""},
		{"Boton",""},
		{"Nombre",""},
		{"Habilitado",""},
		{"Seleccionar todo",""},
		{"Seleccione si desea seleccionar todo o no",""},
		{"Debe ingresar un código de usuario",""},
	};

	public static void configurarPermisos(String titulo){

		//Valida que exista una conexión
		if(cn != null){	//El constructor por más que falle no retorna null

			/*
			 * COMIENZO MÉTODO DE VISUALIZACIÓN AUTOMÁTICA.
			 * */
			//Cantidad de usuarios. Puede ser cero.
			Object[] usr = cn.obtenerFilaQuery("SELECT codUsuario, nomUsuario FROM "+tablaUsuarios, false);
			int cantUsuarios = cn.obtenerCantRegistros(tablaUsuarios, "");

			//Un objeto es **todos los combos** de la pantalla.
			Object[][][] objRelacionados = new Object[3][MAX_TB*MAX_BOTONES][UtlGeneral.obtenerMaximo(10, cantUsuarios)];//Cantidad de usuarios.

			//Items del combo de usuarios.
			objRelacionados[0][0] = cn.obtenerColumnaQuery("SELECT nomUsuario FROM "+tablaUsuarios, tablaUsuarios, false,false);
			String sql = "";
			Object[][] d;

			sql = "SELECT I.nroTB, I.nroBoton, ToolTipText, codUsuario "+ 
			"FROM "+tablaBotones+" AS I LEFT JOIN "+tablaPermisos+" AS P "+
			"ON I.nroTB = P.nroTB AND I.nroBoton = P.nroBoton AND codUsuario = "+usr[0]+
			" WHERE idxIdioma = 0"+//Idioma 0.
			" ORDER BY I.nroTB, I.nroBoton";
			d = cn.obtenerFilasQuery(sql, false);

			int i = 0;
			for(i = 0; (d!= null)&&d[i]!=null; i++){
				//0
				objRelacionados[1][i][0] = (String)d[i][0];
				//1
				objRelacionados[1][i][1] = (String)d[i][1];
				//2
				objRelacionados[1][i][2] = (String)d[i][2];
				//3
				String usuario = (String)d[i][3];
				// The cell is checked exactly when a permission row exists for the user.
				if(usuario != null && usuario.length() > 0)
					objRelacionados[1][i][3] = true;
				else
					objRelacionados[1][i][3] = false;
			}
			//Config columnas inhabilitadas.
			objRelacionados[2][0][0] = "false";
			objRelacionados[2][0][1] = "false";
			objRelacionados[2][0][2] = "false";
			objRelacionados[2][0][3] = "true";
			/*
			 * FIN MÉTODO DE VISUALIZACIÓN AUTOMÁTICA.
			 * */

			//Array de los objetos
			//Cantidad de columnas en la tabla. Tipo de columna (0 = texto; 1 = combo)
			//{Tipo, Columnas, ValidacionInicial, tipoSeleccionSimple, Autovalidacion, Longitud (en %)}
			int[][] obj = {
					{0}, //Botones
					{0}, //Checks
					{1, 3, 7, 8, 12, 0}, //Combos
					{0},//Lista
			};

			//Preferencias
			//{tipo, columna, fila, rows, x, ancho, alto, título}
			String[][][] parObj = {
					null,
					null,
					{//COMBOS
						{"0", "0", "1", "1", "0", TXT_PERMISOS[2][id]}, //Usuario
						{"1","0","1","1","0", (String)usr[0], TXT_PERMISOS[3][id],"3","001","999"},
						{"2","0","1","1","0", (String)usr[1], TXT_PERMISOS[4][id]},
						{"0", "2", "3", "1", "0", "400", "400", "30", 
							TXT_PERMISOS[5][id], TXT_PERMISOS[6][id], TXT_PERMISOS[7][id], TXT_PERMISOS[8][id], null, "40", "40", "210", "100", null},
							{"0", "3", "3", "1", "0", TXT_PERMISOS[9][id], "false", TXT_PERMISOS[10][id]},	
					},
					null
			}; //preferencias de los objetos
			//Acciones
			String[][][] acciones = {
					null,
					null,
					{
						{"Interfaces.GuiToolBar","seleccionarUsuario", "TXT"},//Caja de texto
						{"Interfaces.GuiToolBar","seleccionarUsuario", "CBO"}, //Combo
						null,
						{"Interfaces.GuiToolBar","seleccionarTodos", ""},
						null
					},
					null,
					{
						{"Interfaces.GuiToolBar","aceptarConfigurarPermisos", ""}, 
						null,
						null
					},
			}; //acciones botones, checkBox, Combo

			String[] opcGen = {
					TXT_PERMISOS[1][id],//VENTANA_TITULO,
					String.valueOf(JFrame.EXIT_ON_CLOSE),//VENTANA_ACCION_CERRAR,
					"0",//VENTANA_MAXIMIZAR,
					"1",//VENTANA_REDIMENSIONAR,
					"file:///"+UtlGeneral.PATH_SISTEMA+"/Ayuda/Ayuda_ConfPermisosTB_"+id+".html",//URL Ayuda del sistema
			};

			//Se instancia el objeto para mostrar el GUI.
			@SuppressWarnings("unused")
			GuiGenerica adl = new GuiGenerica (frame, id, obj, parObj, objRelacionados, acciones, opcGen);

		}else{
			GuiMensajes.abrirMensajeValidacion(frame, id, TXT_PERMISOS[0][id], null);
		}
	}


	public static void seleccionarUsuario(GuiGenerica gui, int entidad, String parametro){

		int idxTxt = 0;
		int idxCbo = 0;

		String codUsr = gui.getTextGuiTextField(2, idxTxt);

		// A non-numeric code becomes "0", so the text path never sees an empty string and always
		// runs its query.
		if(codUsr.length() == 0 || valorNumerico(codUsr) == null)
			codUsr = "0";
		else
			codUsr = valorNumerico(codUsr);

		if(parametro.equals("CBO")){	
			//Se debe poner el código de usuario en el cuadro de texto.
			String nomUsr = gui.getStringCombo(2, idxCbo);
			Object[] datos = cn.obtenerFilaQuery("SELECT codUsuario FROM "+tablaUsuarios+" WHERE nomUsuario = '"+escaparComillas(nomUsr)+"'", false);

			// On the combo path the code comes from the database, which is why it passes through
			// valorNumerico again before the grid query.
			codUsr = (String) datos[0];
			gui.setTextGuiTextField(2, idxTxt, (String)datos[0]);
		}

		else if(parametro.equals("TXT") && codUsr.length() > 0){
			//Se debe seleccionar en el combo el nombre del usuario correspondiente al código ingresado.
			Object[] datos = cn.obtenerFilaQuery("SELECT nomUsuario FROM "+tablaUsuarios+" WHERE codUsuario = "+codUsr, false);
			if(datos[0] != null)
				gui.selectStringCombo(2, idxCbo, datos[0]);
			else{
				gui.setGuiTextFieldValidacion(2, idxTxt, false);
				gui.setTextGuiTextField(2, idxTxt, "");
				gui.setGuiTextFieldValidacion(2, idxTxt, true);
			}
		}

		//Se actualiza la tabla
		gui.vaciarTabla(2, 0);

		String codUsrSql = valorNumerico(codUsr);
		if(codUsrSql == null)
			codUsrSql = "0";

		// This is the same query as in configurarPermisos, so the refilled grid keeps the same
		// rows and columns.
		String sql = "SELECT I.nroTB, I.nroBoton, ToolTipText, codUsuario "+ 
		"FROM "+tablaBotones+" AS I LEFT JOIN "+tablaPermisos+" AS P "+
		"ON I.nroTB = P.nroTB AND I.nroBoton = P.nroBoton AND codUsuario = "+codUsrSql+
		" WHERE idxIdioma = 0"+//Idioma 0.
		" ORDER BY I.nroTB, I.nroBoton";
		Object[][] d = cn.obtenerFilasQuery(sql, false);
		for(int i = 0; (d != null && d[i] != null); i++){
			gui.setValorCelda((String)d[i][0], i, 0, 2, 0);
			gui.setValorCelda((String)d[i][1], i, 1, 2, 0);
			gui.setValorCelda((String)d[i][2], i, 2, 2, 0);

			String usuario = (String)d[i][3];
			if(usuario != null && usuario.length() > 0)
				gui.setValorCelda(true, i, 3, 2, 0);
			else
				gui.setValorCelda(false, i, 3, 2, 0);
		}
	}

	public static void seleccionarTodos(GuiGenerica gui, int entidad, String parametro){

		boolean seleccionado = gui.isSelected(2, 0);

		// All 60 rows are set, including rows that hold no button.
		for(int i = 0; i < MAX_TB*MAX_BOTONES; i++)
			gui.setValorCelda(seleccionado, i, 3, 2, 0);
	}

	public static void aceptarConfigurarPermisos(GuiGenerica gui, int entidad, String parametro){
		// COD_USUARIO (0) is used both as the index of the user text field and as grid column 0,
		// the bar number. COD_BOTON (3) is the checkbox column.
		int COD_USUARIO = 0, COD_BOTON = 3;
		try{
			/* Recorrer la tabla buscando las filas que tengann seleccionado el <checkBox>. Luego guardar esos registros en la BD.
			 * Ambas operaciones se pueden hacer de manera simultánea recorriendo una sola vez la tabla.
			 * Previamente se debe borrar todos los registros de dicho orden y que tengan dicho código de usuario.
			 */

			//Código de usuario.
			String codUsuario = valorNumerico(gui.getTextGuiTextField(2, COD_USUARIO));

			if(codUsuario != null && codUsuario.length() > 0){
				// All permissions of this user are removed first, and only rows whose checkbox
				// cell reads "true" are inserted again.
				String sql = "DELETE FROM "+tablaPermisos+" WHERE codUsuario = "+codUsuario;
				cn.eliminarSql(sql, false);

				for(int i = 0; i < MAX_TB*MAX_BOTONES; i++){
					if(gui.getValorCelda(i,COD_USUARIO, 2, 0) != null && gui.getValorCelda(i,COD_USUARIO, 2, 0).length() > 0 //Columna número de barra
							&& gui.getValorCelda(i,COD_BOTON, 2, 0) != null && gui.getValorCelda(i,COD_BOTON, 2, 0).equals("true")){//Columna Checkbox
						String nroBarra = valorNumerico(gui.getValorCelda(i,COD_USUARIO, 2, 0));
						String nroBoton = valorNumerico(gui.getValorCelda(i,1, 2, 0));
						if(nroBarra != null && nroBoton != null){
							sql = "INSERT INTO "+tablaPermisos+" VALUES("+nroBarra+", "+//Número de barra.
							nroBoton+", "+
							codUsuario+")";
							cn.insertarSql(sql, false);
						}
					}
				}
				// The window closes only after a valid user code. Otherwise it stays open and
				// shows the message.
				gui.dispose();
			}else{
				GuiMensajes.abrirMensajeValidacion(frame, id, TXT_PERMISOS[11][id], null);
			}
		}catch(Exception e){ e.printStackTrace(); }
	}

	//Devuelve el texto como número entero para usarlo en SQL, o null si no es un número entero.
	private static String valorNumerico(String texto){
		// For example, " 007 " gives "7", while "12a" and values outside the long range give null.
		// The result holds only digits and an optional leading minus sign, which is why callers
		// concatenate it into SQL without quotes.
		if(texto == null)
			return null;
		try{
			return String.valueOf(Long.parseLong(texto.trim()));
		}catch(NumberFormatException e){
			return null;
		}
	}

	//Duplica las comillas simples para poder usar el texto dentro de un literal SQL.
	private static String escaparComillas(String texto){
		if(texto == null)
			return null;
		// For example, it's becomes it''s, which a SQL literal reads back as it's.
		return texto.replace("'", "''");
	}
}
