/*
 * Starts the sample application: it opens a JDBC connection from system properties, runs each
 * statement of the bundled schema script, seeds menu, user, permission and toolbar rows when the
 * Menues table is empty, and then builds a frame with a menu and a toolbar. The seeded rows store
 * this class name and one of the static methods at the end of the class. Each of those methods
 * passes the item text it receives to a configuration screen. The seeding comes before the frame
 * is built, so the tables named to GuiMenu and GuiToolBar already hold rows when those objects are
 * created.
 */
package ejemplo;

import java.util.Scanner;

import Comunicaciones.ComConexion;
import Comunicaciones.ComModeloDatos;
import Interfaces.GuiFrame;
import Interfaces.GuiGenericaDinamica;
import Interfaces.GuiMenu;
import Interfaces.GuiToolBar;
import Interfaces.MensajeInfo;

/**
 * Ejemplo de uso de la libreria: crea las tablas que falten, carga un menu y una barra de herramientas
 * y abre una ventana con ellos. Sus items abren las pantallas de configuracion de la libreria.
 * La base se toma de la propiedad bd.url (por defecto la base test de MariaDB en 127.0.0.1).
 */
public class Ejemplo {

	/**
	 * Written into the class column of the seeded menu and toolbar rows, next to a method name of
	 * this class, so renaming or moving the class means changing this string as well.
	 */
	static final String CLASE = "ejemplo.Ejemplo";

	public static void main(String[] args) throws Exception {
		// The bd.url, bd.usuario and bd.clave system properties override the built-in defaults, so
		// another database can be used without editing the code.
		String url = System.getProperty("bd.url", "jdbc:mysql://127.0.0.1:3306/test?useSSL=false");
		ComConexion cx = new ComConexion(url, "com.mysql.jdbc.Driver", System.getProperty("bd.usuario", "root"),
				System.getProperty("bd.clave", ""));

		// esquema y datos iniciales
		String sql;
		// If the resource is missing, getResourceAsStream returns null and the Scanner constructor
		// throws before any SQL runs.
		try (Scanner esquema = new Scanner(Ejemplo.class.getResourceAsStream("/esquema.sql"), "UTF-8")) {
			// The "\\A" delimiter makes next() return the whole file as one token, and "--"
			// comments are stripped to the end of each line so that a semicolon inside a comment
			// cannot split a statement.
			sql = esquema.useDelimiter("\\A").next().replaceAll("--.*", "");
		}
		// Empty fragments, such as the text after the last semicolon, are skipped, and the result
		// code of each statement is ignored, so statements that fail on a second run do not stop
		// startup.
		for (String s : sql.split(";"))
			if (s.trim().length() > 0)
				cx.insertarSql(s, false);
		// Seeding only into an empty Menues table keeps restarts from repeating inserts with the
		// same keys.
		if (cx.obtenerCantRegistros("Menues") == 0) {
			String[][] items = { { "1", "0", "0", "Configuracion", "0", "", "", "" }, { "2", "1", "1", "Menu", "1", "abrirMenu", "M", "M" },
					{ "3", "1", "1", "Permisos del menu", "1", "abrirPermisos", "", "" }, { "4", "2", "1", "", "1", "", "", "" },
					{ "5", "1", "1", "Barra de herramientas", "1", "abrirToolBar", "B", "" },
					{ "6", "1", "1", "Interfaces", "1", "abrirInterfases", "I", "" }, { "7", "1", "1", "Entidades", "1", "abrirEntidades", "E", "" } };
			for (String[] i : items) {
				// Only items with a method get this class name, so the top entry (row 1) and the
				// unlabeled row 4 are stored with an empty class.
				String clase = i[5].length() > 0 ? CLASE : "";
				cx.insertarSql("INSERT INTO Menues VALUES(" + i[0] + ", 0, " + i[2] + ", '" + i[3] + "', " + i[4] + ", '', '" + i[6] + "', '"
						+ i[7] + "', '', '" + clase + "', '" + i[5] + "', 2, 1)", false);
				// Every menu item is paired with user 1, the admin user inserted below, so that
				// user's permission rows cover all seeded items.
				cx.insertarSql("INSERT INTO PermisosMenu VALUES(1, " + i[0] + ")", false);
			}
			cx.insertarSql("INSERT INTO Usuarios VALUES(1, 'admin', 'admin', 0)", false);
			cx.insertarSql("INSERT INTO ToolBars VALUES(1, 1, 0, 0, 1, 233, 237, 239, 1)", false);
			// The one toolbar button calls abrirEntidades, the same handler as menu item 7, and
			// the next line grants it to user 1.
			cx.insertarSql("INSERT INTO BotonesToolBar VALUES(1, 1, 0, 'Entidades', 'Info.gif', 'Info.gif', 'Info.gif', '" + CLASE
					+ "', 'abrirEntidades', 2, 1)", false);
			cx.insertarSql("INSERT INTO PermisosToolBar VALUES(1, 1, 1)", false);
		}

		GuiFrame f = new GuiFrame("Ejemplo");
		new GuiMenu(f, cx, 0, 1, 0, "Menues", "Usuarios", "PermisosMenu", null, null, null);
		new GuiToolBar(f, cx, 0, 1, 0, "ToolBars", "BotonesToolBar", "PermisosToolBar", "Usuarios");
		new GuiGenericaDinamica(f, cx, 0, "Interfases", "ObjetosInterfases", "ModeloEntidades");
		ComModeloDatos.instanciarParametros(f, cx, 0, "ModeloEntidades", "CamposEntidades");
		f.crearBarra();
		f.informarAccion(new MensajeInfo("Conectado a " + url));
		f.setSize(700, 450);
		f.setDefaultCloseOperation(GuiFrame.EXIT_ON_CLOSE);
		f.setVisible(true);
	}

	/**
	 * These method names must match the strings in the seeded rows, because the rows refer to the
	 * handlers by name.
	 */
	public static void abrirMenu(String item) {
		GuiMenu.configurarMenu(item);
	}

	public static void abrirPermisos(String item) {
		GuiMenu.configurarPermisos(item);
	}

	public static void abrirToolBar(String item) {
		GuiToolBar.configurarToolBar(item);
	}

	public static void abrirInterfases(String item) {
		GuiGenericaDinamica.configurarInterfases(item);
	}

	public static void abrirEntidades(String item) {
		ComModeloDatos.configurarEntidades(item);
	}
}
