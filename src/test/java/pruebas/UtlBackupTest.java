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

	static boolean terminado;
	ComConexion cx;
	File archivo;

	public static void alTerminar(String s) {
		terminado = true;
	}

	@Before
	public void abrir() throws Exception {
		cx = Prueba.conexion();
		cx.eliminarSql("DROP TABLE IF EXISTS BkpClientes");
		cx.insertarSql("CREATE TABLE BkpClientes (codigo INT, nombre VARCHAR(30), nota VARCHAR(30))", false);
		cx.insertarSql("INSERT INTO BkpClientes VALUES(1, 'José Ñandú', 'vip'), (2, 'Ana', NULL)", false);
		archivo = File.createTempFile("respaldo", ".bak");
	}

	@After
	public void cerrar() {
		cx.eliminarSql("DROP TABLE IF EXISTS BkpClientes");
		cx.cierraConexion();
		archivo.delete();
		new File(archivo.getPath() + "Conf").delete();
		Prueba.cerrarVentanas();
	}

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
		Prueba.enOtroHilo(() -> UtlBackup.generarBackup(null, cx, 0, tablas, "bak", false, false));
		elegir(archivo);
		Prueba.presionar(Prueba.ventana("Crear respaldo"), "Aceptar");
		cx.insertarSql("INSERT INTO BkpClientes VALUES(3, 'Sobra', '')", false);

		String[][][] campos = { { { "codigo", "INT" }, { "nombre", "STRING" }, { "nota", "STRING" } } };
		terminado = false;
		Prueba.enOtroHilo(() -> UtlBackup.obtenerBackup(null, cx, 0, tablas, campos, "bak", true, "pruebas.UtlBackupTest", "alTerminar", false));
		elegir(archivo);
		Prueba.presionar(Prueba.ventana("Pregunta"), "Si");
		Prueba.presionar(Prueba.ventana("Obtener respaldo"), "Aceptar");
		assertTrue(terminado);
		assertEquals(2, cx.obtenerCantRegistros("BkpClientes"));
		assertEquals("José Ñandú", cx.obtenerString("SELECT nombre FROM BkpClientes WHERE codigo = 1"));
		assertEquals(1, cx.obtenerCantRegistros("BkpClientes", "WHERE nota IS NULL"));
	}

	// respaldo silencioso con mapa de campos y comentario: queda en el directorio de trabajo con la fecha
	@Test(timeout = 60000)
	public void respaldoSilenciosoConCamposYComentario() throws Exception {
		String[][][] campos = { { { "codigo", "INT" }, { "nombre", "STRING" }, { "nota", "STRING" } } };
		Prueba.enOtroHilo(() -> UtlBackup.generarBackup(null, cx, 0, new String[] { "BkpClientes" }, campos, "bak", "Cierre", true, false));
		Prueba.presionar(Prueba.ventana("Crear respaldo"), "Aceptar");
		File f = new File(Utilidades.Fechas.obtenerFecha("yyyy_MM_dd") + ".bak");
		File conf = new File(f.getPath() + "Conf");
		try {
			java.util.List<String> lineas = java.nio.file.Files.readAllLines(f.toPath());
			assertTrue(lineas.get(0).startsWith("// Cierre - Fecha: "));
			assertEquals("\"BkpClientes\"1|José Ñandú|vip|", lineas.get(1));
			assertEquals("\"BkpClientes\"codigo|nombre|nota|", java.nio.file.Files.readAllLines(conf.toPath()).get(0));
		} finally {
			f.delete();
			conf.delete();
		}
	}
}
