/*
 * Backs up tables to a file and restores them through UtlBackup's dialog-driven flow. Each test
 * seeds BkpClientes with accented text and a NULL, runs the UtlBackup call on another thread, and
 * answers the file chooser and the dialogs from the test thread. A backup writes a data file and a
 * companion file at the same path plus "Conf" that lists column names; cerrar removes both and
 * drops the table. A restore can report that it finished by calling alTerminar, named by class and
 * method strings, which sets the shared flag terminado.
 */
package pruebas;

import static org.junit.Assert.*;

import java.awt.Window;
import java.io.File;

import javax.swing.JFileChooser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import Comunicaciones.ComConexion;
import Utilidades.UtlBackup;

/** Respaldo de tablas a archivo y su restauracion, con texto acentuado y NULL. */
public class UtlBackupTest {

	/**
	 * Static because the restore reaches alTerminar only by its class and method names; reset
	 * before each restore so a stale true can't pass.
	 */
	static boolean terminado;
	ComConexion cx;
	File archivo;

	/**
	 * Only records that the callback ran; the text it receives is ignored.
	 */
	public static void alTerminar(String s) {
		terminado = true;
	}

	@Before
	public void abrir() throws Exception {
		cx = Prueba.conexion();
		cx.eliminarSql("DROP TABLE IF EXISTS BkpClientes");
		cx.insertarSql("CREATE TABLE BkpClientes (codigo INT, nombre VARCHAR(30), nota VARCHAR(30))", false);
		cx.insertarSql("INSERT INTO BkpClientes VALUES(1, 'José Ñandú', 'vip'), (2, 'Ana', NULL)", false);
		// The temp file already exists and is empty; the chooser selects this path and the backup
		// writes into it.
		archivo = File.createTempFile("respaldo", ".bak");
	}

	@After
	public void cerrar() {
		cx.eliminarSql("DROP TABLE IF EXISTS BkpClientes");
		cx.cierraConexion();
		archivo.delete();
		// The column-name file sits beside the backup and must be removed with it.
		new File(archivo.getPath() + "Conf").delete();
		Prueba.cerrarVentanas();
	}

	/**
	 * Finds the "Open" window and its first file chooser, then sets the directory and file and
	 * approves it on the event thread, as a click on the open button would.
	 */
	private static void elegir(File f) throws Exception {
		Window w = Prueba.ventana("Open");
		JFileChooser fc = Prueba.buscar(w, JFileChooser.class, 0);
		Prueba.enEventos(() -> {
			fc.setCurrentDirectory(f.getParentFile());
			fc.setSelectedFile(f);
			fc.approveSelection();
		});
	}

	// respaldo sin mapa de campos: se restaura por posicion, y el NULL vuelve como NULL
	@Test(timeout = 60000)
	public void respaldarYRestaurar() throws Exception {
		String[] tablas = { "BkpClientes" };
		// Run off the test thread so the test can go on to answer the chooser and dialogs.
		Prueba.enOtroHilo(() -> UtlBackup.generarBackup(null, cx, 0, tablas, "bak", false, false));
		elegir(archivo);
		Prueba.presionar(Prueba.ventana("Crear respaldo"), "Aceptar");
		// A row added after the backup: the restore must drop it, so a count of 2 below shows the
		// table was replaced, not appended to.
		cx.insertarSql("INSERT INTO BkpClientes VALUES(3, 'Sobra', '')", false);

		// One entry per table, each a list of name and type pairs in column order.
		String[][][] campos = { { { "codigo", "INT" }, { "nombre", "STRING" }, { "nota", "STRING" } } };
		terminado = false;
		Prueba.enOtroHilo(() -> UtlBackup.obtenerBackup(null, cx, 0, tablas, campos, "bak", true, "pruebas.UtlBackupTest", "alTerminar", false));
		elegir(archivo);
		// The restore asks a question before loading; answering Si lets it go on.
		Prueba.presionar(Prueba.ventana("Pregunta"), "Si");
		Prueba.presionar(Prueba.ventana("Obtener respaldo"), "Aceptar");
		// By the time the last dialog is closed the completion callback has run.
		assertTrue(terminado);
		assertEquals(2, cx.obtenerCantRegistros("BkpClientes"));
		assertEquals("José Ñandú", cx.obtenerString("SELECT nombre FROM BkpClientes WHERE codigo = 1"));
		// Row 2's nota comes back as NULL, not as empty text.
		assertEquals(1, cx.obtenerCantRegistros("BkpClientes", "WHERE nota IS NULL"));
	}

	// respaldo silencioso con mapa de campos y comentario: queda en el directorio de trabajo con la fecha
	@Test(timeout = 60000)
	public void respaldoSilenciosoConCamposYComentario() throws Exception {
		String[][][] campos = { { { "codigo", "INT" }, { "nombre", "STRING" }, { "nota", "STRING" } } };
		// In silent mode no chooser appears: the file is named after today's date and goes to the
		// working directory, and "Cierre" becomes the header comment.
		Prueba.enOtroHilo(() -> UtlBackup.generarBackup(null, cx, 0, new String[] { "BkpClientes" }, campos, "bak", "Cierre", true, false));
		Prueba.presionar(Prueba.ventana("Crear respaldo"), "Aceptar");
		File f = new File(Utilidades.Fechas.obtenerFecha("yyyy_MM_dd") + ".bak");
		File conf = new File(f.getPath() + "Conf");
		try {
			java.util.List<String> lineas = java.nio.file.Files.readAllLines(f.toPath());
			// The first line is the header; each data line is the quoted table name followed by
			// its values, each ending in a pipe.
			assertTrue(lineas.get(0).startsWith("// Cierre - Fecha: "));
			assertEquals("\"BkpClientes\"1|José Ñandú|vip|", lineas.get(1));
			// The Conf file uses the same table prefix with the column names.
			assertEquals("\"BkpClientes\"codigo|nombre|nota|", java.nio.file.Files.readAllLines(conf.toPath()).get(0));
		} finally {
			f.delete();
			conf.delete();
		}
	}

	// respaldo con los campos del modelo: la entidad mas angosta no lleva los campos de relleno, y ambas tablas vuelven enteras
	@Test(timeout = 60000)
	public void respaldoConLosCamposDelModelo() throws Exception {
		// The schema holds the two model tables; they are emptied so only the two entities below
		// are defined.
		Prueba.crearEsquema(cx);
		cx.eliminarSql("DELETE FROM ModeloEntidades");
		cx.eliminarSql("DELETE FROM CamposEntidades");
		cx.eliminarSql("DROP TABLE IF EXISTS BkpProductos");
		try {
			cx.insertarSql("CREATE TABLE BkpProductos (codProducto INT, descripcion VARCHAR(30))", false);
			cx.insertarSql("INSERT INTO BkpProductos VALUES(5, 'Yerba')", false);
			// Entity 1 has three fields and entity 2 two, matching the CamposEntidades rows that
			// follow.
			cx.insertarSql("INSERT INTO ModeloEntidades VALUES(1, 'BkpClientes', 3, 1, 1), (2, 'BkpProductos', 2, 1, 1)", false);
			cx.insertarSql("INSERT INTO CamposEntidades VALUES(1, 0, 'codigo', 'INT', 5), (1, 1, 'nombre', 'STRING', 30), (1, 2, 'nota', 'STRING', 30),"
					+ " (2, 0, 'codProducto', 'INT', 5), (2, 1, 'descripcion', 'STRING', 30)", false);
			Comunicaciones.ComModeloDatos.instanciarParametros(null, cx, 0, "ModeloEntidades", "CamposEntidades");
			Comunicaciones.ComModeloDatos.instanciarModelo();
			Prueba.enOtroHilo(() -> UtlBackup.generarBackup(null, cx, 0, Comunicaciones.ComModeloDatos.obtenerTablasImpExp(),
					Comunicaciones.ComModeloDatos.obtenerCamposImpExp(), "bak", false, false));
			elegir(archivo);
			Prueba.presionar(Prueba.ventana("Crear respaldo"), "Aceptar");
			// The second Conf line lists only BkpProductos' two columns, so the narrower entity is
			// not padded to three.
			assertEquals("\"BkpProductos\"codProducto|descripcion|", java.nio.file.Files.readAllLines(new File(archivo.getPath() + "Conf").toPath()).get(1));
			// This short form takes no table or field lists; the checks below expect both tables
			// back from the file.
			Prueba.enOtroHilo(() -> UtlBackup.obtenerBackup(null, cx, 0, "bak", false));
			elegir(archivo);
			Prueba.presionar(Prueba.ventana("Pregunta"), "Si");
			Prueba.presionar(Prueba.ventana("Obtener respaldo"), "Aceptar");
			assertEquals(2, cx.obtenerCantRegistros("BkpClientes"));
			assertEquals("Yerba", cx.obtenerString("SELECT descripcion FROM BkpProductos WHERE codProducto = 5"));
		} finally {
			cx.eliminarSql("DROP TABLE IF EXISTS BkpProductos");
			cx.eliminarSql("DELETE FROM ModeloEntidades");
			cx.eliminarSql("DELETE FROM CamposEntidades");
		}
	}
}
