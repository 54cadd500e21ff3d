/*
 * Copies rows from another database into a local table, following a saved import definition in
 * ImportacionesBD and its field rows in CamposBD. abrir builds the source database origen with
 * table Fuente, a target ImpProductos holding one stale row, and saved option 0 whose query lists
 * columns in a different order than the target, then maps origen to a JDBC URL through a system
 * property. The window tests run UtlImportadorBD on another thread and drive its window; the
 * scheduled test calls its static methods directly; formulas checks the field transformation
 * alone.
 */
package pruebas;

import static org.junit.Assert.*;

import java.awt.Window;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import Comunicaciones.ComConexion;
import Utilidades.UtlImportadorBD;

/** Importacion desde otra base por el reemplazo del puente ODBC, con el mapa de campos y sus formulas. */
public class UtlImportadorBDTest {

	/**
	 * Per field: column name, type and two display labels; the entity has four fields, codigo to
	 * ean.
	 */
	static final String[][][] CAMPOS = { { { "codigo", "INT", "Codigo", "Code" }, { "nombre", "STRING", "Nombre", "Name" },
			{ "precio", "DEC", "Precio", "Price" }, { "ean", "STRING", "EAN", "EAN" } } };
	ComConexion cx;

	@Before
	public void abrir() throws Exception {
		cx = Prueba.conexion();
		Prueba.crearEsquema(cx);
		cx.insertarSql("CREATE DATABASE IF NOT EXISTS origen", false);
		cx.insertarSql("DROP TABLE IF EXISTS origen.Fuente", false);
		cx.insertarSql("CREATE TABLE origen.Fuente (cod INT, nombre VARCHAR(30), precio INT, ean VARCHAR(12))", false);
		cx.insertarSql("INSERT INTO origen.Fuente VALUES(1, 'Manzana verde', 1250, '779123456789'), (2, 'Pera', 300, '779000000001'),"
				+ " (3, 'Uva', 100, '779000000002')", false);
		cx.insertarSql("DROP TABLE IF EXISTS ImpProductos", false);
		cx.insertarSql("CREATE TABLE ImpProductos (codigo INT PRIMARY KEY, nombre VARCHAR(30), precio DECIMAL(8,2), ean VARCHAR(13))", false);
		cx.insertarSql("INSERT INTO ImpProductos VALUES(9, 'Viejo', 1, '')", false);
		cx.eliminarSql("DELETE FROM ImportacionesBD");
		cx.eliminarSql("DELETE FROM CamposBD");
		// Option 0: database origen, user root, empty password, the query, and a limit of 2 rows.
		// The query returns nombre first and cod second.
		cx.insertarSql("INSERT INTO ImportacionesBD VALUES(0, 'origen', 'root', '', 'SELECT nombre, cod, precio, ean FROM Fuente ORDER BY cod', 2)",
				false);
		// Each row is option, 1-based query column, 0-based target field, formula. Column 1
		// (nombre) goes to field 1 cut by TXT(5,STR), column 2 (cod) to field 0, column 3 (precio)
		// to field 2 divided by 100, column 4 (ean) to field 3 with a check digit added.
		cx.insertarSql("INSERT INTO CamposBD VALUES(0, 1, 1, 'TXT(5,STR)'), (0, 2, 0, ''), (0, 3, 2, '/100'), (0, 4, 3, 'EAN13()')", false);
		// The database name origen is looked up through the property odbc.origen to get its JDBC
		// URL.
		System.setProperty("odbc.origen", "jdbc:mysql://127.0.0.1:3306/origen?useSSL=false");
	}

	@After
	public void cerrar() {
		cx.insertarSql("DROP DATABASE IF EXISTS origen", false);
		cx.insertarSql("DROP TABLE IF EXISTS ImpProductos", false);
		cx.insertarSql("DROP TABLE IF EXISTS ImpRubros", false);
		cx.eliminarSql("DELETE FROM ImportacionesBD");
		cx.eliminarSql("DELETE FROM CamposBD");
		cx.cierraConexion();
		Prueba.cerrarVentanas();
	}

	@Test(timeout = 60000)
	public void guardarEImportarConFormulasYLimite() throws Exception {
		// Opens the window for the single entity Productos, targeting ImpProductos; saved option 0
		// fills its fields.
		Prueba.enOtroHilo(() -> UtlImportadorBD.instanciarImportadorBD(null, cx, 0, new String[][] { { "Productos", "Products" } },
				new String[] { "ImpProductos" }, CAMPOS, new int[] { 1 }, true, "Productos", false));
		Window w = Prueba.ventana("Importar desde Base de Datos");
		Interfaces.GuiGenerica gui = (Interfaces.GuiGenerica) w;
		assertEquals("origen", gui.getTextGuiTextField(2, 0));
		assertEquals("2", gui.getTextGuiTextField(2, 2)); // la cantidad maxima es la caja 2
		Prueba.enEventos(() -> gui.setTextGuiTextField(2, 1, "root"));
		Prueba.presionar(w, "Guardar");
		// Guardar writes the limit and formulas back unchanged.
		assertEquals("2", cx.obtenerString("SELECT cantMaxima FROM ImportacionesBD WHERE idxOpcion = 0"));
		assertEquals("TXT(5,STR)", cx.obtenerString("SELECT formula FROM CamposBD WHERE nroCampo = 1"));

		Prueba.presionar(w, "Importar");
		// Answering Si deletes the old rows, so the stale row 9 is gone.
		Prueba.presionar(Prueba.ventana("Pregunta"), "Si"); // borra los registros previos
		Window est = Prueba.ventana("Estad");
		// Three source rows with a limit of 2 and the stale row deleted leave exactly 2.
		assertEquals(2, cx.obtenerCantRegistros("ImpProductos"));
		// 'Manzana verde' cut to five characters.
		assertEquals("Manza", cx.obtenerString("SELECT nombre FROM ImpProductos WHERE codigo = 1"));
		// 1250 / 100 = 12.5, stored in DECIMAL(8,2) as 12.50.
		assertEquals("12.50", cx.obtenerString("SELECT precio FROM ImpProductos WHERE codigo = 1"));
		// The twelve source digits plus check digit 8, computed with the EAN-13 weights.
		assertEquals("7791234567898", cx.obtenerString("SELECT ean FROM ImpProductos WHERE codigo = 1"));
		Prueba.enEventos(() -> {
			est.dispose();
			w.dispose();
		});

		// con novedades: cada registro importado deja su clave en Novedades para el equipo y la entidad
		cx.eliminarSql("DELETE FROM Novedades");
		// The last three arrays give one value per entity; the checks below expect 5 as nroEquipo
		// and 7 as codEntidad, with tpoNovedad 10.
		Prueba.enOtroHilo(() -> UtlImportadorBD.instanciarImportadorBDconNovedades(null, cx, 0, new String[][] { { "Productos", "Products" } },
				new String[] { "ImpProductos" }, CAMPOS, new int[] { 1 }, false, "Productos", false, new int[] { -1 }, new int[] { 5 }, new int[] { 7 }));
		Window w2 = Prueba.ventana("Importar desde Base de Datos");
		Prueba.presionar(w2, "Importar");
		ComConexion otra = Prueba.conexion(); // la del importador se usa en su hilo
		// Polls for up to about ten seconds until two entries exist, then waits 300 ms more so a
		// late extra insert would show in the exact count.
		for (int i = 0; i < 100 && otra.obtenerCantRegistros("Novedades") < 2; i++)
			Thread.sleep(100);
		Thread.sleep(300);
		assertEquals(2, otra.obtenerCantRegistros("Novedades", "WHERE tpoNovedad = 10 AND nroEquipo = 5 AND codEntidad = 7"));
		// The smallest key recorded is codigo 1, the first row of the ordered query.
		assertEquals("1", otra.obtenerString("SELECT MIN(codigo1) FROM Novedades"));
		otra.cierraConexion();
		cx.eliminarSql("DELETE FROM Novedades");
	}

	// sin importacion guardada: la conexion usa el usuario escrito en la ventana; entidad de dos campos
	@Test(timeout = 60000)
	public void importarConElUsuarioDeLaVentana() throws Exception {
		// With no saved option, everything the import needs is typed into the window.
		cx.eliminarSql("DELETE FROM ImportacionesBD");
		cx.eliminarSql("DELETE FROM CamposBD");
		cx.insertarSql("CREATE TABLE ImpRubros (codigo INT PRIMARY KEY, nombre VARCHAR(30))", false);
		// An entity with only codigo and nombre, targeting ImpRubros.
		Prueba.enOtroHilo(() -> UtlImportadorBD.instanciarImportadorBD(null, cx, 0, new String[][] { { "Rubros", "Items" } },
				new String[] { "ImpRubros" }, new String[][][] { { CAMPOS[0][0], CAMPOS[0][1] } }, new int[] { 1 }, true, "Rubros", false));
		Interfaces.GuiGenerica gui = (Interfaces.GuiGenerica) Prueba.ventana("Importar desde Base de Datos");
		Prueba.enEventos(() -> {
			gui.setTextGuiTextField(2, 0, "origen");
			gui.setTextGuiTextField(2, 1, "root");
			gui.setTextGuiTextArea(2, 0, "SELECT cod, nombre FROM Fuente");
			// Rows 0 and 1 of the field grid get the two field labels, matching the order in which
			// the query returns cod and nombre.
			gui.setValorCelda("Codigo", 0, 1, 2, 0);
			gui.setValorCelda("Nombre", 1, 1, 2, 0);
			gui.selectCheck(2, 0, true); // el maximo queda guardado para las importaciones siguientes
			gui.setTextGuiTextField(2, 2, "2");
		});
		Prueba.presionar(gui, "Guardar");
		Prueba.presionar(gui, "Importar");
		Prueba.presionar(Prueba.ventana("Pregunta"), "Si");
		Prueba.ventana("Estad");
		// Three source rows with a limit of 2 give 2.
		assertEquals(2, cx.obtenerCantRegistros("ImpRubros"));
		assertEquals("Pera", cx.obtenerString("SELECT nombre FROM ImpRubros WHERE codigo = 2"));
	}

	// importacion programada: cada campo guardado lee la columna de su fila, aunque haya filas sin campo, y el limite es de cada corrida
	@Test(timeout = 60000)
	public void importacionProgramadaConFilasSinCampo() throws Exception {
		cx.eliminarSql("DELETE FROM CamposBD");
		// Column 1 (cod) goes to field 0 and column 3 (nombre) to field 1; column 2 (precio) has
		// no row and must be skipped without shifting the columns after it.
		cx.insertarSql("INSERT INTO CamposBD VALUES(0, 1, 0, ''), (0, 3, 1, '')", false);
		// With cantMaxima 0 all three rows come through, as the check for Uva, the third row,
		// shows.
		cx.modificar("UPDATE ImportacionesBD SET consulta = 'SELECT cod, precio, nombre FROM Fuente ORDER BY cod', cantMaxima = 0", false);
		// Loads the entity setup without a window; it must run before importarBD.
		UtlImportadorBD.valorizarVariables(cx, new String[] { "ImpProductos" }, CAMPOS, new int[] { 1 });
		// Old rows are kept, so the stale row 9 plus three imported gives the 4 that the loop
		// waits for.
		UtlImportadorBD.preguntaEliminarRegistros(false);
		ComConexion otra = Prueba.conexion();
		// Returns before the rows arrive, hence the polling on a second connection.
		UtlImportadorBD.importarBD(null, 0, "0");
		for (int i = 0; i < 100 && otra.obtenerCantRegistros("ImpProductos") < 4; i++)
			Thread.sleep(100);
		assertEquals("Uva", otra.obtenerString("SELECT nombre FROM ImpProductos WHERE codigo = 3"));
		otra.eliminarSql("DELETE FROM ImpProductos");
		// A limit of 1 per run: after clearing, one run must leave fewer than 3 rows.
		otra.modificar("UPDATE ImportacionesBD SET cantMaxima = 1", false);
		UtlImportadorBD.importarBD(null, 0, "0");
		Thread.sleep(2000);
		assertTrue(otra.obtenerCantRegistros("ImpProductos") < 3);
		otra.cierraConexion();
	}

	@Test
	public void formulas() throws Exception {
		// Multiplication yields a decimal: 5 * 5 gives "25.0".
		assertEquals("25.0", UtlImportadorBD.realizarFormula("5", "*5"));
		assertEquals("fijo", UtlImportadorBD.realizarFormula("5", "=fijo"));
		assertEquals("00042", UtlImportadorBD.realizarFormula("42", "TXT(5,INT)"));
		// Formulas chained with a semicolon apply in order: 50 / 100 = 0.5, then * 10 = 5.0.
		assertEquals("5.0", UtlImportadorBD.realizarFormula("50", "/100;*10"));
	}
}
