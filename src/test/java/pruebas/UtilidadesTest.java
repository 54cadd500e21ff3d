/*
 * Checks static helpers in isolation: date arithmetic across month and year ends, date parsing and
 * comparison, fixed-width text, boolean conversions, a check digit, image scaling, saving and
 * monochrome conversion, the size of a pie chart icon, and Arabic text conversion. The tests share
 * no state; only imagenes touches the disk, in a subdirectory of the system temp directory.
 */
package pruebas;

import static org.junit.Assert.*;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

import org.junit.Test;

import Utilidades.Fechas;
import Utilidades.Idioma_Arabe;
import Utilidades.Imagenes;
import Utilidades.UtlGeneral;
import graficos.Torta3D;

/** Ayudas de texto, numeros y fechas, imagenes, grafico de torta y texto arabe. */
public class UtilidadesTest {

	@Test
	public void fechasAlCambiarDeMesYDeAno() {
		// 2024 is a leap year, so 28 February is followed by the 29th; 2023 is not, so the same
		// call moves on to 1 March.
		assertEquals("2024-02-29", UtlGeneral.sumarDia("2024-02-28"));
		assertEquals("2023-03-01", UtlGeneral.sumarDia("2023-02-28"));
		assertEquals("2024-01-01", UtlGeneral.sumarDia("2023-12-31"));
		// Fifteen months after 2023-11-30 is February 2025, which has 28 days, so the day is
		// clamped to that month's last day instead of spilling into March.
		assertEquals("2025-02-28", UtlGeneral.sumarMes("2023-11-30", 15));
		assertEquals("2024-02-29", UtlGeneral.sumarMes("2024-01-31", 1));
		// The result is the first date minus the second in days: in 2024 the 28th of February to
		// the 1st of March passes the 29th, giving 2.
		assertEquals(2, UtlGeneral.restarFechas("2024-03-01", "2024-02-28"));
		// Compared as dates, not as text: as strings "01/02/2024" would sort first and be
		// returned.
		assertEquals("31/01/2024", UtlGeneral.obtenerMinimo("31/01/2024", "01/02/2024"));
		assertEquals("2024-03-01", Fechas.convertirFecha("01/03/2024", Fechas.ddMMyyyy, Fechas.yyyyMMdd));
		assertTrue(Fechas.validarFecha("29/02/2024", Fechas.ddMMyyyy));
	}

	@Test
	public void textoYNumeros() {
		assertTrue(UtlGeneral.existeSubStringEnPalabra("casado", "do"));
		assertFalse(UtlGeneral.existeSubStringEnPalabra("casado", "da"));
		// STRING keeps the leftmost characters; INT pads zeros on the left and, when too long,
		// keeps the rightmost digits, so "1234567" at width 3 becomes "567".
		assertEquals("abcd", UtlGeneral.obtenerStringDeTamanoFijo("abcdefg", "STRING", 4));
		assertEquals("0042", UtlGeneral.obtenerStringDeTamanoFijo("42", "INT", 4));
		assertEquals("567", UtlGeneral.obtenerStringDeTamanoFijo("1234567", "INT", 3));
		assertTrue(UtlGeneral.obtenerBooleanString("1"));
		assertFalse(UtlGeneral.obtenerBooleanString("0"));
		assertEquals("1", UtlGeneral.obtenerBooleanBD("true"));
		// EAN-13 weights alternate 1 and 3 from the left: 7+21+9+3+2+9+4+15+6+21+8+27 = 132, and
		// 140 - 132 leaves 8.
		assertEquals("8", UtlGeneral.generarDigitoVerificador("779123456789", UtlGeneral.COD_TPO_EAN13));
	}

	// la imagen se achica conservando sus proporciones, ancha o alta, y se guarda como JPEG
	@Test
	public void imagenes() throws Exception {
		// mkdirs' result is ignored, so a directory left by an earlier run is reused.
		File dir = new File(System.getProperty("java.io.tmpdir"), "imgprueba");
		dir.mkdirs();
		File ancha = new File(dir, "ancha.png");
		ImageIO.write(new BufferedImage(300, 100, BufferedImage.TYPE_INT_RGB), "png", ancha);
		// A 300x100 image fitted into 150x150 is limited by its width: halving gives 150x50.
		Image i = Imagenes.cargarImagen(ancha.getPath(), 150, 150);
		assertEquals(150, i.getWidth(null));
		assertEquals(50, i.getHeight(null));
		BufferedImage alta = new BufferedImage(100, 400, BufferedImage.TYPE_INT_RGB);
		// A 100x400 image fitted into 200x100 is limited by its height: a quarter gives 25x100.
		Image j = Imagenes.cambiarTamañoImagen(alta, 200, 100, false);
		assertEquals(25, j.getWidth(null));
		assertEquals(100, j.getHeight(null));
		// The directory goes with a trailing separator and the name without an extension; the test
		// then expects copia.jpg in that directory.
		Imagenes.crearImagen(new ImageIcon(i), dir.getPath() + "/", "copia");
		File jpg = new File(dir, "copia.jpg");
		assertEquals(150, ImageIO.read(jpg).getWidth());
		// A new BufferedImage is all zero, that is black, so after the monochrome step its first
		// pixel must still read as COLOR_NEGRO.
		int[][] p = Imagenes.descomponerImagenEnPixeles(Imagenes.convertirImagenAmonocromatica(i, 150, 50), 150, 50);
		assertEquals(Imagenes.COLOR_NEGRO, p[0][0]);
	}

	@Test
	public void tortaYArabe() {
		// The icon's size comes from the width and height given, 320 and 200, whatever the data.
		Torta3D t = new Torta3D("Ventas", new String[] { "A", "B" }, new String[] { "30", "70" }, 320, 200, 0, true);
		assertEquals(320, t.getIconWidth());
		assertEquals(200, t.getIconHeight());
		// Only the Arabic letters are mapped; the Latin x between them comes through unchanged.
		assertEquals("\u00A9x\u00FB", Idioma_Arabe.convertirStringAhexa("\u0628x\u0644"));
	}
}
