/*
 * Builds a Swing menu bar from the rows of a menu table. Each entry is gated by the user's level
 * and by a per-user permission table, and clicks are dispatched by reflection to a class and
 * method named in the row. It also opens two editing screens through GuiGenerica, one for the menu
 * table and one for a user's permissions. It supplies the static callbacks those screens call back
 * by name to reload, select all and save. The static methods share state (frame, connection,
 * language column, table names) held in static fields that either constructor sets, so a GuiMenu
 * must be constructed before configurarMenu, configurarPermisos or any callback runs, and the last
 * one constructed decides which connection and tables they use.
 */
package Interfaces;

import Comunicaciones.ComConexion;

import Utilidades.UtlGeneral;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Serves as the ActionListener for each text item it builds; the items map is the only
 * per-instance state, and everything else is static and shared.
 */
public class GuiMenu implements ActionListener{
   
   static JFrame frame;
   
   static ComConexion cn;
   /**
    * Column index into each two-column label table below: 0 picks the first (Spanish) label and 1
    * the second (English) one. The same value is written as idxIdioma in queries and inserts.
    */
   static int id = 0;
   static String tablaMenues = "";
   static String tablaUsuarios = "";
   static String tablaPermisos = "";
   
   /**
    * Item type codes as stored in tpoItem; each one is also the row index into TIPO_ITEM.
    */
   public static final int ITEM_MENU 			= 0;
   public static final int ITEM_TEXTO 			= 1;
   public static final int ITEM_SEPARADOR 		= 2;
   public static final int ITEM_TEXTO_IMAGEN 	= 3;
   
   public static final String[][] TIPO_ITEM 	= { {"Menu", "Menu"}, 
													{"Item texto","Text item"}, 
													{"Separador","Separator"}, 
													{"Item imagen", "Image item"}
											};
											
   /**
    * estItem codes. Rows in ESTADO_NO_VISIBLE are left out of the built menu but are still listed
    * and saved by the configuration screen.
    */
   public static final int ESTADO_NO_VISIBLE 	= 0;
   public static final int ESTADO_VISIBLE 		= 1;
   public static final String[][] ESTADO_ITEM	= { {"No visible","Not visible"}, 
													{"Visible","Visible"}
											};
   /**
    * Size of the menu array in the builder: nvlItem must stay in 0..4, one NIVEL_ITEM row per
    * level.
    */
   public static final int MAX_NIVELES = 5;
   public static final String[][] NIVEL_ITEM 	= { {"Menú","Menu"}, 
                      								{"Nivel 1","Level 1"}, 
                                                    {"Nivel 2","Level 2"}, 
                                                    {"Nivel 3","Level 3"}, 
                                                    {"Nivel 4","Level 4"}
      										};
   
   /**
    * Maps an item's visible text to {class name, method name}. JMenuItem's action command defaults
    * to its text, which is how actionPerformed finds the entry; a later row with the same
    * description replaces an earlier one.
    */
   private Map<String,String[]> items = new HashMap<String,String[]>();
   
   /**
    * Records the shared static state only and builds no menu, for callers that just open the
    * configuration screens.
    */
   public GuiMenu(JFrame f, ComConexion cx, int idxIdioma, String tMenues, String tUsuarios, String tPermisos){
      super();
      frame = f;
	  cn = cx;
	  id = idxIdioma;
	  
	  tablaMenues = tMenues;
	  tablaUsuarios = tUsuarios;
	  tablaPermisos = tPermisos;
   }
      
   /**
    * Builds the menu bar in one pass over the rows; the null checks keep Swing's default font and
    * colours when no styling is given.
    */
   public GuiMenu(JFrame f, ComConexion cx, int idxIdioma, int codUsuario, int nivelUsr, String tMenues, String tUsuarios, String tPermisos, Font fuente, Color cFuente, Color cFondo){
	  
	  frame = f;
	  cn = cx;
	  id = idxIdioma;

	  tablaMenues = tMenues;
	  tablaUsuarios = tUsuarios;
	  tablaPermisos = tPermisos;
	  
	  JMenuBar menuBar = new JMenuBar();
 	  if(fuente != null)
 	  	menuBar.setFont(fuente);
	  if(cFuente != null)
	  	menuBar.setForeground(cFuente);
	  if(cFondo != null)
	  	menuBar.setBackground(cFondo);
		  
	  // menu[n] holds the menu most recently created at level n, and later rows one level deeper
	  // attach to it. Rows must therefore be ordered so that each parent menu comes before its
	  // children, or the lookup hits an empty slot.
	  JMenu menu[] = new JMenu[MAX_NIVELES];

	  f.setJMenuBar(menuBar);
	  // The LEFT JOIN keeps every visible row for the language and fills codUsuario only where the
	  // permission table has a row for this user and item, so a null codUsuario means no
	  // permission. Positions read below: 2 type, 3 text, 4 level, 5 image, 6 mnemonic, 7
	  // accelerator, 9 class, 10 method, 11 minimum user level, 13 permission.
	  String sql = "SELECT M.nroItem, idxIdioma, tpoItem, dscItem, nvlItem, imagen, mnemonico, acelerador, transaccion, clase, metodo, nvlUsuario, estItem, codUsuario FROM " + tablaMenues +
				   " AS M LEFT JOIN " + tablaPermisos + " AS P ON M.nroItem = P.nroItem AND codUsuario = " + codUsuario +
				   " WHERE estItem <> " + ESTADO_NO_VISIBLE + " AND idxIdioma = " + idxIdioma + " ORDER BY M.nroItem";

	  Object[][] item = cx.obtenerFilasQuery(sql, false);
	  String dsc;
	  String imagen;				
	  String mnemonico;
	  String acelerador;
	  int tpoItem;
	  int nvlItem;
	  int nvlMenu;
	  int menuRelacionado;
	  String usuario;
	  boolean habilitado;
	  // The row array ends at its first null entry; a null result skips the loop and leaves an
	  // empty bar.
	  for(int idx = 0; item != null && item[idx] != null; idx++){
 		 tpoItem = 	Integer.parseInt((String) item[idx][2]);
		 dsc = 		(String) item[idx][3];							 
		 nvlItem =  Integer.parseInt((String) item[idx][4]);
   		 mnemonico = (String) item[idx][6];
		 acelerador = (String) item[idx][7];
		 nvlMenu =  Integer.parseInt((String) item[idx][11]);			 
		 habilitado = true;
		 usuario = (String) item[idx][13];			 
		 // An item is enabled only when its stored level is at least the user's. For example, an
		 // item at level 1 is disabled for a user at level 2 because 1 < 2, but enabled for a user
		 // at level 0.
		 if(nvlMenu < nivelUsr)
			habilitado = false;
		 // los items de texto solo se habilitan si el usuario tiene permiso
		 if(tpoItem == ITEM_TEXTO || tpoItem == ITEM_TEXTO_IMAGEN)//GENERALIZAR
			if(usuario == null || usuario.length() == 0) // el permiso no pasa por alto el nivel
				habilitado = false;
		
		 menuRelacionado = 0;//GENERALIZAR
		 // Items and separators go into the menu one level above their own: nvlItem 2 puts them in
		 // menu[1], and levels 0 and 1 both use menu[0].
		 if(nvlItem > 0)
			menuRelacionado = nvlItem - 1; //CONFIGURAR LOS NRO DE ITEM PADRES. PASAR POR PARAMETRO LA TABLA PERMISOS
			
		 if(tpoItem == ITEM_MENU){		
			menu[nvlItem] = new JMenu(dsc);

			if(fuente != null)
			 	menu[nvlItem].setFont(fuente);
			if(cFuente != null)
				menu[nvlItem].setForeground(cFuente);
			if(cFondo != null)
				menu[nvlItem].setBackground(cFondo);
			menu[nvlItem].setEnabled(habilitado);
			if(mnemonico != null && mnemonico.length() > 0)
				menu[nvlItem].setMnemonic(mnemonico.charAt(0));

			// Here the level, not the type, is compared with ITEM_MENU (0): level 0 menus go on
			// the bar, and deeper menus nest in the last menu built one level up.
			if (nvlItem == ITEM_MENU)
				menuBar.add(menu[nvlItem]);				
			else
				menu[nvlItem - 1].add(menu[nvlItem]);
		 }else if(tpoItem == ITEM_SEPARADOR){
			menu[menuRelacionado].addSeparator();
		 }else{
			imagen = (String) item[idx][5];							 
			JMenuItem menuItem;
				// The icon path is PATH_SISTEMA plus /Imagenes/ plus the stored file name. A plain
				// text item, or an image item with no file name, gets no icon.
				if(tpoItem == ITEM_TEXTO_IMAGEN && imagen != null && imagen.length() > 0)
					menuItem = new JMenuItem(dsc,	new ImageIcon(UtlGeneral.PATH_SISTEMA + "/Imagenes/" + imagen));
				else
					menuItem = new JMenuItem(dsc);

				if(fuente != null)
					menuItem.setFont(fuente);
				if(cFuente != null)
					menuItem.setForeground(cFuente);
				if(cFondo != null)
					menuItem.setBackground(cFondo);

				menuItem.setEnabled(habilitado);
				
				menu[menuRelacionado].add(menuItem);

				if(mnemonico != null && mnemonico.length() > 0)
					menuItem.setMnemonic(mnemonico.charAt(0));
				// Only the first character of the mnemonic or accelerator is used. The accelerator
				// is Alt plus that character in upper case, so a stored p binds Alt+P.
				if(acelerador != null && acelerador.length() > 0)
					menuItem.setAccelerator(KeyStroke.getKeyStroke(Character.toUpperCase(acelerador.charAt(0)),java.awt.Event.ALT_MASK));
				// Every text item gets this listener, but only items with both class and method
				// set get a map entry; clicking the others does nothing beyond resetting the
				// cursor.
				menuItem.addActionListener(this);

				String ejecuta[] = {(String) item[idx][9],	(String) item[idx][10]};
				if(ejecuta[0] != null && ejecuta[0].length() > 0 && ejecuta[1] != null && ejecuta[1].length() > 0)
					items.put(dsc, ejecuta);
		 }
	  } 
  }

   public void actionPerformed(ActionEvent e){     
	  try{
			// The key is the item's text, the same key used when filling items.
			String resultado[] = items.get(e.getActionCommand());
		
			if(resultado != null && resultado[0] != null && resultado[0].length() > 0 && resultado[1] != null && resultado[1].length() > 0){
				Object[] arg = {e.getActionCommand()};
        			Class args[] = {String.class};
        			// getDeclaredMethod finds only a method declared directly in the named class
        			// that takes one String. invoke passes this GuiMenu as receiver, so the target
        			// must be static or belong to a class this object is an instance of; it gets
        			// the item text as its argument.
        			Method metodoBoton = Class.forName(resultado[0]).getDeclaredMethod(resultado[1], args);
        			metodoBoton.invoke(this, arg);
					
			}
		// Runs only after the lookup and call succeed. Any exception, including one thrown by the
		// target, is printed, and the cursor is left unchanged.
		frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR)); 
	  }catch(Exception ex){ ex.printStackTrace(); } 
   }   
      
   /*********** CONFIGURAR MENU ***********/
   private static final String[][] TXT_CONF = {{"No existe una conexión abierta!", "Connection is closed!"},
												/*config menu*/	{"Configuración de menú", "Menu config"},
												/*idioma*/		{"Idioma", "Language"},
												/*sintaxis*/	{"Seleccione el idioma", "Select Language"},
												/*nro item*/	{"Nro.", "Num."},
												/*tipo item*/	{"Tipo", "Type"},
												/*dsc item*/	{"Descripción menú", "Description"},
												/*nvl item*/	{"Nivel", "Level"},
												/*imagen*/		{"Imagen", "Image"},
												/*mnemonico*/	{"Mnemónico", "Mnemonic"},
												/*acelerator*/	{"Acelerador", "Accelerator"},
												/*transaccion*/	{"Transacción", "Transaction"},
												/*clase*/		{"Clase", "Class"},	 
												/*metodo*/		{"Método", "Method"},
												/*niv usr*/		{"Nivel Usr", "User level"},
												/*estado*/		{"Estado", "Status"},
																{"",""},
																{"",""},																																										
																{"Eliminar fila", "Delete row"},																																										
											};											

   /** COMBOS CLASE GUI **/
   public static final String[][] COMBO_IDIOMA 	= { {"Español","Spanish"}
											};											
   /**
    * User-level labels whose row index is the stored nvlUsuario code; the builder compares these
    * codes numerically with the user's level.
    */
   public static final String[][] COMBO_NVL_USR = { {"Administrador", "Administrator"}, 
													{"General","General"}, 
													{"Consulta","Consulting"}
											};		
											
   /**
    * Fixed row capacity of both configuration grids. Loading more than 200 rows would overrun the
    * arrays, and the save loops scan exactly this many rows.
    */
   private static final int MAX_MENUES = 200;
   /**
    * Grid columns 0..11 of the menu screen, one for each stored field except idxIdioma.
    */
   private static final int MAX_COLUMNAS = 12;

   /**
    * Opens the menu-table editor for the current language; with no connection it only shows the
    * closed-connection message.
    */
   public static void configurarMenu(String titulo){
	  if(cn != null){
		 // PREPARO LA TABLA DE LA CLASE GUI.
		 Object[][][] objRelacionados = new Object[3][MAX_MENUES][MAX_COLUMNAS];
	
		 // Slot [0] holds the language field's value, slot [1] the grid rows, and slot [2]
		 // per-column settings indexed by grid column.
		 objRelacionados[0][0][0] = COMBO_IDIOMA[0][id]; //REEMPLAZAR POR QUERY? MEJORA A FUTURO
		 
		 // SELECT * relies on the table's column order matching the positions read below and the
		 // VALUES order in aceptarConfigurarMenu: number, language, type, text, level, image,
		 // mnemonic, accelerator, transaction, class, method, user level, state.
		 String sql = "SELECT * FROM " + tablaMenues + " WHERE idxIdioma = " + id + " ORDER BY nroItem";	
		 Object[][] d = cn.obtenerFilasQuery(sql, false);			  
	
		 for(int i = 0; d != null && d[i] != null; i++){
			   objRelacionados[1][i][0] = (String) d[i][0];
			   // Stored codes become labels for combo cells; for example, tpoItem 2 with id 1
			   // shows Separator. A code outside a table's range throws
			   // ArrayIndexOutOfBoundsException, and the screen does not open.
			   objRelacionados[1][i][1] = TIPO_ITEM[Integer.parseInt((String) d[i][2])][id];
			   objRelacionados[1][i][2] = (String) d[i][3];
			   objRelacionados[1][i][3] = NIVEL_ITEM[Integer.parseInt((String) d[i][4])][id];
			   objRelacionados[1][i][4] = (String) d[i][5];				 									   				 	
			   objRelacionados[1][i][5] = (String) d[i][6];				 
			   objRelacionados[1][i][6] = (String) d[i][7];				   
			   objRelacionados[1][i][7] = (String) d[i][8];					 
			   objRelacionados[1][i][8] = (String) d[i][9];				 
			   objRelacionados[1][i][9] = (String) d[i][10];				   
			   objRelacionados[1][i][10] = COMBO_NVL_USR[Integer.parseInt((String) d[i][11])][id];
			   objRelacionados[1][i][11] = ESTADO_ITEM[Integer.parseInt((String) d[i][12])][id];				   
		 } 		 
	
		 // Row 0 marks every column selectable. Rows 1, 3, 10 and 11 list the choices for the
		 // type, level, user-level and state columns in code order, so a choice's position is its
		 // stored code.
		 for(int j = 0; j < MAX_COLUMNAS; j++)
			objRelacionados[2][0][j] = "true"; //SELECCIONABLE //GENERALIZAR
		 objRelacionados[2][1][0] = TIPO_ITEM[ITEM_MENU][id];//CONT
		 objRelacionados[2][1][1] = TIPO_ITEM[ITEM_TEXTO][id];//CONT
		 objRelacionados[2][1][2] = TIPO_ITEM[ITEM_SEPARADOR][id];//CONT
		 objRelacionados[2][1][3] = TIPO_ITEM[ITEM_TEXTO_IMAGEN][id];//CONT
		 objRelacionados[2][3][0] = NIVEL_ITEM[0][id];//NiVEL MENU! REEMPLAZAR POR UN getOpciones()
		 objRelacionados[2][3][1] = NIVEL_ITEM[1][id];
		 objRelacionados[2][3][2] = NIVEL_ITEM[2][id];
		 objRelacionados[2][3][3] = NIVEL_ITEM[3][id];
		 objRelacionados[2][3][4] = NIVEL_ITEM[4][id];
		 objRelacionados[2][10][0] = COMBO_NVL_USR[0][id];
		 objRelacionados[2][10][1] = COMBO_NVL_USR[1][id];
		 objRelacionados[2][10][2] = COMBO_NVL_USR[2][id];
		 objRelacionados[2][11][0] = ESTADO_ITEM[0][id];
		 objRelacionados[2][11][1] = ESTADO_ITEM[1][id];
	
		 
		 int[][] obj =	{
								{0},
								{0},
								{1,7,8,14,0},
								{0}
						};								
								
		 // The button entry names eliminarFilaSeleccionada, and acciones names
		 // aceptarConfigurarMenu, both as class and method strings, so renaming either method
		 // means changing these strings.
		 String[][][] parObj = {			
									null, 
									null, 
									{{"0","0","1","1","2",TXT_CONF[2][id]}, 
									 {"1","0","1","1","2","",TXT_CONF[3][id]}, 
									 {"0","2","4","1","0","850","400","30",TXT_CONF[4][id],TXT_CONF[5][id],TXT_CONF[6][id],TXT_CONF[7][id],TXT_CONF[8][id],TXT_CONF[9][id],TXT_CONF[10][id],TXT_CONF[11][id],TXT_CONF[12][id],TXT_CONF[13][id],TXT_CONF[14][id],TXT_CONF[15][id],null,"30","76","145","50","90","40","40","40","150","150","100","100",null},				 									 
									 {"0","3","2","1","0",TXT_CONF[18][id],"150","25","Interfaces.GuiMenu","eliminarFilaSeleccionada",""} //CONFIGURAR
									},		
									null		
								 };																				
 		String[][][] acciones = {
									 null, 
									 null, 
									 null, 
									 null, 
									 {{"Interfaces.GuiMenu","aceptarConfigurarMenu",""},null,null}									 
								 };											 
		// The help page is chosen by language: id 1 opens Ayuda_ConfMenu_1.html under
		// PATH_SISTEMA/Ayuda.
		String[] opcGen = {	titulo,
							String.valueOf(3),
							"0",
							"1",
							"file:///" + UtlGeneral.PATH_SISTEMA + "/Ayuda/Ayuda_ConfMenu_" + id + ".html"};												 
		new GuiGenerica(frame, id, obj, parObj, objRelacionados, acciones, opcGen);	 
	  }else{				 
		GuiMensajes.abrirMensajeValidacion(frame, id, TXT_CONF[0][id], null);
	  }
   }

   /**
    * True only for an optional minus followed by one or more digits; null, empty, 1.5 or a value
    * with a leading space are rejected. Callers check with it before putting a value unquoted into
    * SQL.
    */
   private static boolean esNumerico(String valor){
	  return valor != null && valor.matches("-?\\d+");
   }

   /** accionGui para tabla configuracion menues **/	
   public static void eliminarFilaSeleccionada(GuiGenerica gui, String parametro){		
	  // Acts on the grid addressed as (2,0) and empties only its selected row; if that clears the
	  // number cell, the row is dropped on save.
	  gui.vaciarFila(2,0,gui.getSelectedRow(2,0));
   }	

   /** Aceptar configuracion del menu. **/		
   public static void aceptarConfigurarMenu(GuiGenerica gui, int entidad, String parametro){
	  // Saving replaces rather than merges: every row of this language is deleted first and each
	  // grid row is written back, so rows removed from the grid vanish from the table.
	  String sql = "DELETE FROM " + tablaMenues + " WHERE idxIdioma = " + id; // el idioma de las filas cargadas
	  cn.eliminarSql(sql, false);
		
	  try{											 
		 // Scans all 200 slots and saves a slot only when its number cell is an integer, which
		 // skips blank rows.
		 for(int i = 0; i < MAX_MENUES; i++){//LONGITUD TABLA
			if(esNumerico(gui.getValorCelda(i,0,2,0))){
			   String imagen = "";
			   String mnemonico = "";
			   String acelerator = "";
			   String transaccion = "";
			   String clase = "";
			   String metodo = "";
							
			   // Optional text cells default to empty strings, so the INSERT writes '' instead of
			   // the word null.
			   if(gui.getValorCelda(i,4,2,0) != null)
				  imagen = gui.getValorCelda(i,4,2,0);
					   
			   if(gui.getValorCelda(i,5,2,0) != null)
				  mnemonico = gui.getValorCelda(i,5,2,0);
					   
			   if(gui.getValorCelda(i,6,2,0) != null)
				  acelerator = gui.getValorCelda(i,6,2,0);
					   
			   if(gui.getValorCelda(i,7,2,0) != null)
				  transaccion = gui.getValorCelda(i,7,2,0);
					   
			   if(gui.getValorCelda(i,8,2,0) != null)
				  clase = gui.getValorCelda(i,8,2,0);

			   if(gui.getValorCelda(i,9,2,0) != null)
				  metodo = gui.getValorCelda(i,9,2,0);
						
			   // las comillas simples se duplican para no romper los literales SQL
			   sql = "INSERT INTO " + tablaMenues + " VALUES(" + gui.getValorCelda(i,0,2,0) + ", " 
																+ id + ", " 
																+ gui.obtenerIndiceComboTabla(2,0,1,gui.getValorCelda(i,1,2,0)) + ", '" //tipo item -> combo-> guardo el índice 
																+ String.valueOf(gui.getValorCelda(i,2,2,0)).replace("'", "''") + "', " //dsc item
																+ gui.obtenerIndiceComboTabla(2,0,3,gui.getValorCelda(i,3,2,0)) + ", '" //nivel item 
																+ imagen.replace("'", "''") + "', '" 
																+ mnemonico.replace("'", "''") + "', '" 
																+ acelerator.replace("'", "''") + "', '" 
																+ transaccion.replace("'", "''") + "', '" 
																+ clase.replace("'", "''") + "', '" 
																+ metodo.replace("'", "''") + "', "
																+ gui.obtenerIndiceComboTabla(2,0,10,gui.getValorCelda(i,10,2,0)) + ", " 
																+ gui.obtenerIndiceComboTabla(2,0,11,gui.getValorCelda(i,11,2,0)) + ")";											
			   // Combo cells are turned back into codes by their position in the column's choice
			   // list. The description passes through String.valueOf, so a null description cell
			   // is stored as the text null.
			   cn.insertarSql(sql, false);
			}
		 }
		 // The editor closes only after every insert runs without an exception. On an exception it
		 // stays open, and the rows inserted before the failure remain.
		 gui.dispose();
	  }catch(Exception e){ e.printStackTrace(); }
   }	
   
   /*********** CONFIGURAR PERMISOS POR USUARIO ***********/
   private static final String[][] TXT_PERMISOS = {{"No existe una conexión abierta!", "Connection is closed!"},
														  /*config permisos*/	{"Configuración de permisos",""},
														  /*usuario*/			{"Usuario",""},
														  /*sintaxis*/			{"Ingrese el nombre del usuario",""},
														  /*sintaxis*/			{"Seleccione el usuario",""},
												 		  /*menu*/				{"Menu",""},
														  /*nombre*/				{"Nombre",""},
														  /*habilitado*/			{"Habilitado",""},	 
														  /*todo*/				{"Seleccionar todo",""},																																										
														  /*estado*/				{"Seleccione si desea seleccionar todo o no",""},	
														  /*val Usr*/				{"Debe ingresar un código de usuario",""}																																											
   };
   
   /**
    * Opens the permission editor, preloaded with the single row the users query returns: usr[0]
    * fills the code field and usr[1] the name combo.
    */
   public static void configurarPermisos(String titulo){
	  if(cn != null){
		 Object[] usr = cn.obtenerFilaQuery("SELECT codUsuario, nomUsuario FROM " + tablaUsuarios, false);
								  
		 int cantUsuarios =	cn.obtenerCantRegistros(tablaUsuarios, "");

		 Object[][][] objRelacionados = new Object[3][MAX_MENUES][UtlGeneral.obtenerMaximo(MAX_COLUMNAS, cantUsuarios)];												   	
	
		 // The name column of all users becomes the choice list in slot [0][0].
		 objRelacionados[0][0] = cn.obtenerColumnaQuery("SELECT nomUsuario FROM " + tablaUsuarios, tablaUsuarios, false, false);//ARREGLOR ESTO! LLAMAR AL LISTAR FILAS QUE ME PERMITA EXTRAER A VACIO! NO SE DEBE ENVIAR TRUE PARAMETRO NULO!!!
	
	
		 // Lists only text and image items of language 0, whatever the current language, because
		 // permissions are stored as (codUsuario, nroItem) pairs. A non-null codUsuario from the
		 // LEFT JOIN marks a permission the user already holds.
		 String sql = "SELECT M.nroItem, dscItem, codUsuario FROM " + tablaMenues + 
								   " AS M LEFT JOIN " + tablaPermisos + " AS P ON M.nroItem = P.nroItem AND codUsuario = " + usr[0] + 
								   " WHERE idxIdioma = 0 AND (tpoItem = " + ITEM_TEXTO + " OR tpoItem = " + ITEM_TEXTO_IMAGEN + ") ORDER BY M.nroItem";
		 Object[][] d = cn.obtenerFilasQuery(sql, false);					  
	
		 for(int i = 0; d != null && d[i] != null; i++){
			objRelacionados[1][i][0] = (String) d[i][0];
			objRelacionados[1][i][1] = (String) d[i][1];
			String usuario = (String) d[i][2];
			// Holds Boolean true or false rather than text; the save step later compares the
			// cell's string form with true.
			if(usuario != null && usuario.length() > 0)
			   objRelacionados[1][i][2] =  true;
			else			 	
			   objRelacionados[1][i][2] =  false;			 	
		 } 			  														  
		 // Only column 2, the permission flag, is marked selectable.
		 objRelacionados[2][0][0] = "false";
		 objRelacionados[2][0][1] = "false";
		 objRelacionados[2][0][2] = "true";
	
		 int[][] obj = {
							{0},
							{0},
							{1,3,7,8,12,0},
							{0}
						};								
									
		 String[][][] parObj = {
									null,
									null,
									{{"0","0","1","1","0",TXT_PERMISOS[2][id]},
									 {"1","0","1","1","0",(String) usr[0],TXT_PERMISOS[3][id],"3","001","999"},
									 {"2","0","1","1","0",(String) usr[1],TXT_PERMISOS[4][id]},									 
									 {"0","2","3","1","0","400","400","30",TXT_PERMISOS[5][id],TXT_PERMISOS[6][id],TXT_PERMISOS[7][id],null,"40","250","100",null},
									 {"0","3","3","1","0",TXT_PERMISOS[8][id],"false",TXT_PERMISOS[9][id]}
									}, 
									null													
								 };	
		
 		 // The code field calls seleccionarUsuario with TXT, the name combo calls it with CBO, and
 		 // the select-all control calls seleccionarTodos; the parameter string is how
 		 // seleccionarUsuario tells the two sources apart.
 		 String[][][] acciones = {
									 null,
									 null,
									 {{"Interfaces.GuiMenu","seleccionarUsuario","TXT"},{"Interfaces.GuiMenu","seleccionarUsuario","CBO"},null,{"Interfaces.GuiMenu","seleccionarTodos",""},null}, 
									 null,
									 {{"Interfaces.GuiMenu","aceptarConfigurarPermisos",""},null,null}									 
								 };											 
  
		String[] opcGen = {	TXT_PERMISOS[1][id],
							String.valueOf(3),
							"0",
							"1",
							"file:///" + UtlGeneral.PATH_SISTEMA + "/Ayuda/Ayuda_ConfPermisos_" + id + ".html"};												 		
		 new GuiGenerica(frame, id, obj, parObj, objRelacionados, acciones, opcGen);	 				   
	  }else{				 
		 GuiMensajes.abrirMensajeValidacion(frame, id, TXT_PERMISOS[0][id], null);			   
	  }
   }
   
   /** accionGui seleccionar usuario para configurar permisos **/	
   public static void seleccionarUsuario(GuiGenerica gui, int entidad, String parametro){	
	  // Reloads the grid for the user chosen in either control. A code that is not an integer is
	  // treated as 0, so typing abc loads the grid against codUsuario 0.
	  int idxTxt = 0;
	  int idxCbo = 0;
									 				 					 
	  String codUsr = gui.getTextGuiTextField(2, idxTxt);
	  if(!esNumerico(codUsr))
		 codUsr = "0";
	  // From the combo: the code is looked up by name, with quotes doubled, written into the code
	  // field, and used for the reload when it is numeric.
	  if(parametro.equals("CBO")){											 
		 String nomUsr = gui.getStringCombo(2, idxCbo);
		 Object[] datos = cn.obtenerFilaQuery("SELECT codUsuario FROM " + tablaUsuarios + " WHERE nomUsuario = '" + String.valueOf(nomUsr).replace("'", "''") + "'", false);					  
		 codUsr = esNumerico((String) datos[0]) ? (String) datos[0] : "0";
		 gui.setTextGuiTextField(2, idxTxt, (String) datos[0]);										 												 							 	
	  }else if(parametro.equals("TXT") && codUsr.length() > 0){
		 // From the code field: a known code selects the matching name in the combo. An unknown
		 // code empties the field between turning its validation off and back on, but the reload
		 // below still uses the typed code.
		 Object[] datos = cn.obtenerFilaQuery("SELECT nomUsuario FROM " + tablaUsuarios + " WHERE codUsuario = " + codUsr, false);					  											 	
		 if(datos[0] != null)
			gui.selectStringCombo(2, idxCbo, datos[0]);							 	
		 else{
			gui.setGuiTextFieldValidacion(2, idxTxt, false);					
			gui.setTextGuiTextField(2, idxTxt, "");
			gui.setGuiTextFieldValidacion(2, idxTxt, true);					
	   }
	  }										 
	  // Clears the grid before refilling so no rows from the previous user survive; the query is
	  // the same one configurarPermisos uses.
	  gui.vaciarTabla(2, 0);
		
	  String sql = "SELECT M.nroItem, dscItem, codUsuario FROM " + tablaMenues + 
				   " AS M LEFT JOIN " + tablaPermisos + " AS P ON M.nroItem = P.nroItem AND codUsuario = " + codUsr + 
				   " WHERE idxIdioma = 0 AND (tpoItem = " + ITEM_TEXTO + " OR tpoItem = " + ITEM_TEXTO_IMAGEN + ") " + 
				   " ORDER BY M.nroItem";
	  Object[][] d = cn.obtenerFilasQuery(sql, false);					  
	
	  String usuario;
	  for(int i = 0; d != null && d[i] != null; i++){
		 gui.setValorCelda((String) d[i][0], i, 0, 2, 0);
		 gui.setValorCelda((String) d[i][1], i, 1, 2, 0);					 
		 usuario = (String) d[i][2];
		 if(usuario != null && usuario.length() > 0)
			gui.setValorCelda(true, i, 2, 2, 0);
		 else
			gui.setValorCelda(false, i, 2, 2, 0);
	  } 
   }	

   /**
    * Copies the select-all check box state into the flag column of all 200 slots, blank ones
    * included; those are ignored on save because their number cell is not numeric.
    */
   public static void seleccionarTodos(GuiGenerica gui, int entidad, String parametro){
	  boolean seleccionado = gui.isSelected(2, 0);							 				  
									 
	  for(int i = 0; i < MAX_MENUES; i++)
		 gui.setValorCelda(seleccionado, i, 2, 2, 0);
   }

   /** Aceptar configuracion de lo permisos **/		
   public static void aceptarConfigurarPermisos(GuiGenerica gui, int entidad, String parametro){
	  // Saves permissions for the user in the code field. Without an integer code it shows the
	  // must-enter-code message and changes nothing. Otherwise it deletes the user's permissions
	  // and inserts one (codUsuario, nroItem) row for each numbered grid row whose flag reads
	  // true.
	  try{
		 String codUsuario = gui.getTextGuiTextField(2, 0);
		 if(esNumerico(codUsuario)){
			String sql = "DELETE FROM " + tablaPermisos + " WHERE codUsuario = " + codUsuario;
			cn.eliminarSql(sql, false);
	
			for(int i = 0; i < MAX_MENUES; i++){//LONGITUD TABLA
			   if(esNumerico(gui.getValorCelda(i,0,2,0))){	
				  if(gui.getValorCelda(i,2,2,0) != null && gui.getValorCelda(i,2,2,0).equals("true")){
					 sql = "INSERT INTO " + tablaPermisos + " VALUES(" + codUsuario + ", " + gui.getValorCelda(i,0,2,0) + ")";
					 cn.insertarSql(sql, false);											   
				  }
			   }
			} 
			// Closes only after all inserts run; an exception leaves the editor open, with the
			// permissions deleted and only partly re-inserted.
			gui.dispose();
		 }else{
			GuiMensajes.abrirMensajeValidacion(frame, id, TXT_PERMISOS[10][id], null);
		 }
	  }catch(Exception e){ e.printStackTrace(); }
   }
}
