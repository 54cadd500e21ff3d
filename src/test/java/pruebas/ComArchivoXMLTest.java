/*
 * Exercises the file helpers and the XML reader inside a temporary folder that JUnit deletes
 * afterwards. The first test writes three lines with accented characters, reads them back whole
 * and by range, counts lines, compares the byte size, copies the file and a folder, and deletes
 * the file. The second test parses an XML file that keeps only CLIENTE records. It then loads them
 * into a table described by entity-model rows and checks that a missing file leaves the table
 * untouched.
 */
package pruebas;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import Comunicaciones.ComArchivo;
import Comunicaciones.ComConexion;
import Comunicaciones.ComLeerXML;
import Comunicaciones.ComModeloDatos;

public class ComArchivoXMLTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void escribirLeerContarYCopiar() throws Exception {
		String a = new File(tmp.newFolder("origen"), "texto.txt").getPath();
		assertTrue(ComArchivo.crearArchivo(a));
		ComArchivo arc = new ComArchivo(a, "rw");
		arc.escribirLinea("Año nuevo");
		arc.escribirLinea("canción");
		arc.escribirLinea("fin");
		arc.cerrarArchivo();
		// A line range of 0,0 returns the whole file with a newline after each line. A range of
		// 2,2 returns only "canción", so lines are numbered from 1 and both ends are included.
		assertEquals("Año nuevo\ncanción\nfin\n", ComArchivo.leerArchivo(a, 0, 0));
		assertEquals("canción\n", ComArchivo.leerArchivo(a, 2, 2));
		assertEquals(3, ComArchivo.contarLineasArchivo(a, 0, 0));
		// Comparing with File.length means the accented characters count as their encoded bytes,
		// not as single characters.
		assertEquals(new File(a).length(), ComArchivo.obtenerTamañoEnBytes(a));
		assertEquals('A', ComArchivo.leerArchivo(a, 4)[0]);

		File dir = tmp.newFolder("copia");
		ComArchivo.copyDirectory(new File(a).getParentFile(), new File(tmp.getRoot(), "destino"));
		ComArchivo.copiarArchivo(new File(a), new File(dir, "t.txt"));
		assertEquals(3, ComArchivo.contarLineasArchivo(new File(dir, "t.txt").getPath(), 0, 0));
		assertTrue(ComArchivo.existeArchivo(tmp.getRoot().getPath() + "/destino/texto.txt"));
		assertTrue(ComArchivo.eliminarArchivo(a));
		assertFalse(ComArchivo.existeArchivo(a));
	}

	@Test
	public void leerXMLyCargarEnLaEntidad() throws Exception {
		File x = tmp.newFile("datos.xml");
		// The data includes an escaped ampersand, a record with another tag (OTRO) and a second
		// nombre element carrying an idioma attribute, to test what the reader keeps.
		Files.write(x.toPath(), ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<DATOS>\n"
				+ "<CLIENTE><codigo>1</codigo><nombre>Smith &amp; Co</nombre><nombre idioma=\"1\">English</nombre></CLIENTE>\n"
				+ "<OTRO><codigo>9</codigo></OTRO>\n"
				+ "<CLIENTE><codigo>2</codigo><nombre>Pérez</nombre></CLIENTE>\n</DATOS>").getBytes("UTF-8"));
		ComLeerXML xml = new ComLeerXML(x.getPath(), 0, "CLIENTE", new String[] { "codigo", "nombre" });
		// Only the two CLIENTE records are counted, with two fields each, because the OTRO record
		// is ignored.
		assertEquals(2, xml.obtenerCantidadDeRegistros());
		assertEquals(2, xml.obtenerCantidadDeCampos());
		// The entity is decoded to "&", and the value comes from the first nombre element, not
		// from the one marked idioma="1".
		assertArrayEquals(new String[] { "1", "Smith & Co" }, xml.obtenerResultado()[0]);
		assertArrayEquals(new String[] { "2", "Pérez" }, xml.obtenerResultado()[1]);

		ComConexion cx = Prueba.conexion();
		Prueba.crearEsquema(cx);
		cx.eliminarSql("DELETE FROM ModeloEntidades");
		cx.eliminarSql("DELETE FROM CamposEntidades");
		cx.eliminarSql("DROP TABLE IF EXISTS ClientesXML");
		cx.insertarSql("CREATE TABLE ClientesXML (codigo INT PRIMARY KEY, nombre VARCHAR(30))", false);
		// Registers table ClientesXML as entity 3 with two fields, so obtenerIndiceEntidad(3) can
		// locate it after instanciarModelo loads the model.
		cx.insertarSql("INSERT INTO ModeloEntidades VALUES(3, 'ClientesXML', 2, 1, 0)", false);
		cx.insertarSql("INSERT INTO CamposEntidades VALUES(3, 0, 'codigo', 'INT', 5)", false);
		cx.insertarSql("INSERT INTO CamposEntidades VALUES(3, 1, 'nombre', 'STRING', 30)", false);
		cx.insertarSql("INSERT INTO ClientesXML VALUES(5, 'previo')", false);
		ComModeloDatos.instanciarParametros(null, cx, 0, "ModeloEntidades", "CamposEntidades");
		ComModeloDatos.instanciarModelo();
		xml.agregarRegistros(null, cx, ComModeloDatos.obtenerIndiceEntidad(3), true, false);
		// Two rows remain instead of three, so the row with key 5 inserted above was removed and
		// replaced by the two XML records.
		assertEquals(2, cx.obtenerCantRegistros("ClientesXML"));
		assertEquals("Smith & Co", cx.obtenerString("SELECT nombre FROM ClientesXML WHERE codigo = 1"));
		ComLeerXML falta = new ComLeerXML(tmp.getRoot().getPath() + "/falta.xml", 0, "CLIENTE", new String[] { "codigo", "nombre" });
		assertFalse(falta.agregarRegistros(null, cx, ComModeloDatos.obtenerIndiceEntidad(3), true, false));
		assertEquals(2, cx.obtenerCantRegistros("ClientesXML")); // sin archivo no se borra nada
		// Dropping the table and clearing the model rows keeps later tests on the same database
		// from seeing this entity.
		cx.eliminarSql("DROP TABLE ClientesXML");
		cx.eliminarSql("DELETE FROM ModeloEntidades");
		cx.eliminarSql("DELETE FROM CamposEntidades");
		cx.cierraConexion();
	}
}
