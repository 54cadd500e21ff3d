package pruebas;

import static org.junit.Assert.*;

import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;

import Interfaces.GuiTabla;
import Utilidades.Imagenes;

/** Impresion de una tabla y de una imagen en la impresora PDF de CUPS (el PDF queda en ~/PDF). */
public class ImpresionTest {

	/**
	 * The folder where the CUPS PDF printer drops its output.
	 */
	static final File PDF = new File(System.getProperty("user.home"), "PDF");

	private static int cantidadPdf() {
		File[] f = PDF.listFiles();
		// A missing folder counts as zero files.
		return f == null ? 0 : f.length;
	}

	// ventana: la que tiene el boton Imprimir, si la impresion sale de un dialogo
	private static void imprimir(Runnable r, String... ventana) throws Exception {
		int antes = cantidadPdf();
		Thread t = Prueba.enOtroHilo(r);
		// Imprimir opens a modal print dialog, so the click must not wait for it to return.
		if (ventana.length > 0)
			Prueba.presionarSinEsperar(Prueba.ventana(ventana[0]), "Imprimir");
		Prueba.presionar(Prueba.ventana("Print"), "Print");
		// The join is bounded, so a stuck print thread does not hang the test past 30 s.
		t.join(30000);
		// CUPS writes the file asynchronously: this polls up to 300 × 100 ms = 30 s.
		for (int i = 0; i < 300 && cantidadPdf() == antes; i++)
			Thread.sleep(100);
		// Exactly one new file per print. Any other file appearing in that folder meanwhile breaks
		// the count.
		assertEquals(antes + 1, cantidadPdf());
	}

	@Test(timeout = 120000)
	public void imprimirTablaEImagen() throws Exception {
		GuiTabla t = new GuiTabla(new Object[][] { { "1", "Ana" }, { "2", "Luis" } }, new String[] { "Cod", "Nombre" }, 200, 100, 10);
		imprimir(() -> t.imprimirTabla("Listado", "Pagina {0}"));
		File png = File.createTempFile("img", ".png");
		ImageIO.write(new java.awt.image.BufferedImage(60, 40, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
		imprimir(() -> Imagenes.imprimirImagen("Titulo", "Subtitulo", png.getPath(), 60, 40, true, true));
		png.delete();
	}

	// Imprimir de consultaConResultado imprime la tabla de la consulta
	@Test(timeout = 120000)
	public void imprimirConsulta() throws Exception {
		Comunicaciones.ComConexion cx = Prueba.conexion();
		cx.eliminarSql("DROP TABLE IF EXISTS Listado");
		cx.insertarSql("CREATE TABLE Listado (cod INT, nombre VARCHAR(20))", false);
		cx.insertarSql("INSERT INTO Listado VALUES(1, 'Ana')", false);
		try {
			// The trailing "Listado" is the title of the window that holds the Imprimir button.
			imprimir(() -> Interfaces.GuiInterfaces.consultaConResultado(null, cx, 0, "Listado", "Listado", "SELECT * FROM Listado", "Listado"),
					"Listado");
		} finally {
			cx.eliminarSql("DROP TABLE IF EXISTS Listado");
			cx.cierraConexion();
		}
	}
}
