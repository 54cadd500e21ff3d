/*
 * Exercises the entity model layer against the test database: each test starts from emptied model
 * and parameter tables plus a fresh Clientes table registered as entity 7 with two fields. The
 * tests then check record insert, update, lookup, filtered listing and delete through the model,
 * the record limit linked through Entidades, parameter storage, and the Swing dialog that edits
 * and saves the entity grids. All model calls are static, so setup order matters: instanciarModelo
 * takes no arguments and relies on the connection and table names handed to instanciarParametros
 * just before it.
 */
package pruebas;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import Comunicaciones.ComConexion;
import Comunicaciones.ComModeloDatos;

public class ComModeloDatosTest {

	ComConexion cx;

	@Before
	public void abrir() throws Exception {
		cx = Prueba.conexion();
		Prueba.crearEsquema(cx);
		// Emptying these tables first means rows left by other tests or earlier runs cannot change
		// counts such as the single ModeloEntidades row the dialog test expects.
		for (String t : new String[] { "ModeloEntidades", "CamposEntidades", "Entidades", "ModDatos", "Parametros" })
			cx.eliminarSql("DELETE FROM " + t);
		// Clientes is dropped and recreated so every test starts with no customer rows; the model
		// row below points entity 7 at this table.
		cx.eliminarSql("DROP TABLE IF EXISTS Clientes");
		cx.insertarSql("CREATE TABLE Clientes (codigo INT PRIMARY KEY, nombre VARCHAR(30))", false);
		// Entity 7 named Clientes with two fields; the dialog test later reads cantCampos back as
		// "2" and impExp as "1" from this row.
		cx.insertarSql("INSERT INTO ModeloEntidades VALUES(7, 'Clientes', 2, 1, 1)", false);
		// Field rows are keyed by entity code and field index, 0 and 1 here, matching the two
		// columns of Clientes in order.
		cx.insertarSql("INSERT INTO CamposEntidades VALUES(7, 0, 'codigo', 'INT', 5)", false);
		cx.insertarSql("INSERT INTO CamposEntidades VALUES(7, 1, 'nombre', 'STRING', 30)", false);
		// The table names given here are the ones instanciarModelo then reads the entity
		// definitions from.
		ComModeloDatos.instanciarParametros(null, cx, 0, "ModeloEntidades", "CamposEntidades");
		ComModeloDatos.instanciarModelo();
	}

	@After
	public void cerrar() {
		// Teardown mirrors setup and closes the connection last, since every cleanup statement
		// runs through it.
		cx.eliminarSql("DROP TABLE IF EXISTS Clientes");
		for (String t : new String[] { "ModeloEntidades", "CamposEntidades", "Entidades", "ModDatos", "Parametros" })
			cx.eliminarSql("DELETE FROM " + t);
		cx.cierraConexion();
	}

	@Test
	public void altaModificacionBajaYConsultas() {
		// The entity can be addressed by name, by code 7 or by this index; the lookup and listing
		// calls below take the index.
		int idx = ComModeloDatos.obtenerIndiceEntidad("Clientes");
		assertEquals(7, ComModeloDatos.obtenerCodigoEntidad("Clientes"));
		// Keys 1 and 2 are added by name and by code, both returning 0; adding key 1 again with
		// the third argument true returns 200 and replaces the name, which the next lookup reads
		// back as "Ana Maria".
		assertEquals(0, ComModeloDatos.agregarRegistro(cx, "Clientes", new String[] { "1", "Ana" }, false, false));
		assertEquals(0, ComModeloDatos.agregarRegistro(cx, 7, new String[] { "2", "Luis" }, false, false));
		assertEquals(200, ComModeloDatos.agregarRegistro(cx, "Clientes", new String[] { "1", "Ana Maria" }, true, false));
		assertEquals("Ana Maria", ComModeloDatos.obtenerRegistro(cx, idx, new String[] { "1" })[1]);
		// With codes 1 and 2 stored, the filter codigo > 1 leaves only Luis in row 0; row 1 still
		// exists but its first cell is null, so the array is longer than the number of matches.
		String[][] r = ComModeloDatos.obtenerRegistros(cx, idx, "WHERE codigo > 1");
		assertEquals("Luis", r[0][1]);
		assertNull(r[1][0]);
		ComModeloDatos.eliminarRegistro(cx, idx, new String[] { "1" }, false);
		// Once key 1 is deleted the lookup gives null, not an empty array.
		assertNull(ComModeloDatos.obtenerRegistro(cx, idx, new String[] { "1" }));
		// Clientes is the only table offered for import/export, and element [0][1][0] of its field
		// list is nombre, the second field.
		assertArrayEquals(new String[] { "Clientes" }, ComModeloDatos.obtenerTablasImpExp());
		assertEquals("nombre", ComModeloDatos.obtenerCamposImpExp()[0][1][0]);
	}

	// el limite de registros de la entidad viene de la tabla Entidades (columna 4 del modelo)
	@Test
	public void limiteDeRegistros() {
		// Links entity 7 to model M1, the key of the limit pair passed next; with no rows the
		// check returns false, and after one insert it returns true.
		cx.insertarSql("INSERT INTO Entidades VALUES(7, 'M1', 1)", false);
		ComModeloDatos.instanciarModeloDatos(cx, new String[][] { { "M1", "2" } });
		int idx = ComModeloDatos.obtenerIndiceEntidad(7);
		assertFalse(ComModeloDatos.validarLimiteRegistros(cx, idx, false, 0, null));
		ComModeloDatos.agregarRegistro(cx, "Clientes", new String[] { "1", "Ana" }, false, false);
		assertTrue(ComModeloDatos.validarLimiteRegistros(cx, idx, false, 0, null));
	}

	@Test
	public void cargarParametroAgregaYModifica() {
		// Parameter 10 is written as "1" and then "0"; the read must return 0 the second time, so
		// the second call overwrites the existing row instead of adding one.
		ComModeloDatos.cargarParametro(cx, 100, 10, 0, "1");
		assertEquals(1, ComModeloDatos.instanciarParametros(null, cx, 0, false));
		ComModeloDatos.cargarParametro(cx, 100, 10, 0, "0");
		assertEquals(0, ComModeloDatos.instanciarParametros(null, cx, 0, false));
		// The stored text must equal the input exactly, apostrophe included.
		ComModeloDatos.cargarParametro(cx, 100, 11, 0, "D'Alessandro");
		assertEquals("D'Alessandro", cx.obtenerString("SELECT valor FROM Parametros WHERE nroParametro = 11"));
	}

	// el dialogo carga las grillas desde las tablas y Aceptar las vuelve a guardar
	@Test(timeout = 30000)
	public void configurarEntidadesGuardaLaGrilla() throws Exception {
		// The dialog is started on another thread so this thread stays free to find the window by
		// title and drive it.
		Prueba.enOtroHilo(() -> ComModeloDatos.configurarEntidades("Entidades prueba"));
		java.awt.Window w = Prueba.ventana("Entidades prueba");
		Interfaces.GuiGenerica gui = (Interfaces.GuiGenerica) w;
		// Renames field row 1 to "nombre completo"; Aceptar writes both grids back, keeping one
		// model row with table Clientes and impExp "1".
		Prueba.enEventos(() -> gui.setValorCelda("nombre completo", 1, 2, 2, 1));
		Prueba.presionar(w, "Aceptar");
		assertEquals(1, cx.obtenerCantRegistros("ModeloEntidades"));
		assertEquals("Clientes", cx.obtenerString("SELECT tabla FROM ModeloEntidades WHERE codEntidad = 7"));
		assertEquals("1", cx.obtenerString("SELECT impExp FROM ModeloEntidades"));
		assertEquals("nombre completo", cx.obtenerString("SELECT campo FROM CamposEntidades WHERE idxCampo = 1"));
		// una fila que no se graba deja el modelo anterior y la ventana abierta
		Prueba.enOtroHilo(() -> ComModeloDatos.configurarEntidades("Entidades error"));
		Interfaces.GuiGenerica mal = (Interfaces.GuiGenerica) Prueba.ventana("Entidades error");
		// "dos" leaves a row that cannot be saved, so Aceptar keeps cantCampos at "2", both field
		// rows, and the window open; the test disposes it itself.
		Prueba.enEventos(() -> mal.setValorCelda("dos", 0, 2, 2, 0));
		Prueba.presionar(mal, "Aceptar");
		assertEquals("2", cx.obtenerString("SELECT cantCampos FROM ModeloEntidades WHERE codEntidad = 7"));
		assertEquals(2, cx.obtenerCantRegistros("CamposEntidades"));
		assertTrue(mal.isDisplayable());
		Prueba.enEventos(mal::dispose);
	}

	// cada "Eliminar fila" vacia solo la fila seleccionada de su propia tabla, por clic o por Enter
	@Test(timeout = 30000)
	public void eliminarFilaSoloEnSuTabla() throws Exception {
		Prueba.enOtroHilo(() -> ComModeloDatos.configurarEntidades("Entidades filas"));
		Interfaces.GuiGenerica gui = (Interfaces.GuiGenerica) Prueba.ventana("Entidades filas");
		Prueba.enEventos(() -> {
			// Row 0 is selected in the first table and row 1 in the second, so a wrong button
			// would empty the wrong grid.
			Prueba.buscar(gui, javax.swing.JTable.class, 0).setRowSelectionInterval(0, 0);
			Prueba.buscar(gui, javax.swing.JTable.class, 1).setRowSelectionInterval(1, 1);
		});
		javax.swing.AbstractButton abajo = null;
		// Buttons are scanned by index until one reads "Eliminar fila" but is not the one
		// Prueba.boton returns; the loop has no other bound and relies on the test timeout.
		for (int i = 0; abajo == null; i++) {
			javax.swing.AbstractButton b = Prueba.buscar(gui, javax.swing.AbstractButton.class, i);
			if ("Eliminar fila".equals(b.getText()) && b != Prueba.boton(gui, "Eliminar fila"))
				abajo = b;
		}
		Prueba.enEventos(abajo::doClick);
		// Only the selected row of its own table is emptied: the first grid keeps Clientes while
		// row 1 of the second grid becomes empty.
		assertEquals("Clientes", gui.getValorCelda(0, 1, 2, 0));
		assertEquals("", gui.getValorCelda(1, 2, 2, 1));
		javax.swing.AbstractButton enter = abajo; // Enter sobre el boton corre solo ese boton, como su clic
		// Enter sent straight to the button must act like its click and again leave the first grid
		// untouched.
		Prueba.enEventos(() -> enter.dispatchEvent(new java.awt.event.KeyEvent(enter, java.awt.event.KeyEvent.KEY_PRESSED, 0, 0,
				java.awt.event.KeyEvent.VK_ENTER, '\n')));
		assertEquals("Clientes", gui.getValorCelda(0, 1, 2, 0));
		Prueba.enEventos(gui::dispose);
	}
}
