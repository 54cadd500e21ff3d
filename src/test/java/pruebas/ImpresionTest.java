package pruebas;

import static org.junit.Assert.*;

import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;

import Interfaces.GuiTabla;
import Utilidades.Imagenes;

/** Impresion de una tabla y de una imagen en la impresora PDF de CUPS (el PDF queda en ~/PDF). */
public class ImpresionTest {

	static final File PDF = new File(System.getProperty("user.home"), "PDF");

	private static int cantidadPdf() {
		File[] f = PDF.listFiles();
		return f == null ? 0 : f.length;
	}

	private static void imprimir(Runnable r) throws Exception {
		int antes = cantidadPdf();
		Thread t = Prueba.enOtroHilo(r);
		Prueba.presionar(Prueba.ventana("Print"), "Print");
		t.join(30000);
		for (int i = 0; i < 300 && cantidadPdf() == antes; i++)
			Thread.sleep(100);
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
}
