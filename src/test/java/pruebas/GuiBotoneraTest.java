/*
 * Tests GuiBotonera, a grid of GuiBoton built from a property matrix whose rows hold, in the order
 * the tests use them, ids, a state or colour kind, image paths, hexadecimal codes, tooltips and,
 * for image buttons, cell spans. A click calls pulsar by class name and method name with the
 * button id and its current code, and pulsar appends "id:codigo" to the shared list pulsados,
 * which each test clears before clicking.
 */
package pruebas;

import static org.junit.Assert.*;

import java.awt.Color;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.border.LineBorder;

import org.junit.Test;

import Interfaces.GuiBoton;
import Interfaces.GuiBotonera;
import Interfaces.GuiGenerica;

/** Botonera de texto y de imagenes: llamada con (gui, id, codigo), codigos hexadecimales, colores y celdas dobles. */
public class GuiBotoneraTest {

	static List<String> pulsados = new ArrayList<String>();

	public static void pulsar(GuiGenerica gui, int id, String codigo) {
		pulsados.add(id + ":" + codigo);
	}

	@Test
	public void botonesDeTextoConCodigosYColores() throws Exception {
		// One column per button: ids 1 and 2, states ON and OFF, no images, codes 0A and 1F,
		// tooltips Uno and empty.
		Object[][] prop = { { "1", "2" }, { "ON", "OFF" }, { null, null }, { "0A", "1F" }, { "Uno", "" } };
		GuiBotonera b = new GuiBotonera(null, 1, 2, 50, 30, prop, "pruebas.GuiBotoneraTest", "pulsar", "Arial", 10, GuiBotonera.BOT_COMUN);
		GuiBoton uno = Prueba.buscar(b, GuiBoton.class, 0);
		assertEquals(GuiBotonera.COLOR_ON, uno.getBackground());
		assertEquals(GuiBotonera.COLOR_OFF, ((LineBorder) Prueba.buscar(b, GuiBoton.class, 1).getBorder()).getLineColor());
		assertEquals("Uno", uno.getToolTipText());
		pulsados.clear();
		uno.doClick();
		// Codes change in hexadecimal on every button. With +1, 0A becomes 0B and is reported as
		// "B" with no leading zero, and 1F becomes 20. With -2, 20 becomes 1E, which the click on
		// the second button reports.
		b.cambiarCodigos("+", 1);
		uno.doClick();
		b.cambiarCodigos("-", 2);
		Prueba.buscar(b, GuiBoton.class, 1).doClick();
		assertEquals(java.util.Arrays.asList("1:0A", "1:B", "2:1E"), pulsados);
		b.cambiarColor(0, Color.RED);
		assertEquals(Color.RED, uno.getBackground());
		// Border colours follow the given kinds; PLU gives the first button COLOR_PLU.
		b.cambiarColoresBordes(new String[] { "PLU", "VENDEDOR" });
		assertEquals(GuiBotonera.COLOR_PLU, ((LineBorder) uno.getBorder()).getLineColor());
		b.restaurarBotonera();
		// restaurarBotonera leaves the buttons with the disabled background colour.
		assertEquals(GuiBotonera.COLOR_DISABLED, uno.getBackground());
	}

	// una celda sin boton (aun con tooltip) no corre las siguientes, y restaurar sigue despues de ella
	@Test
	public void celdaSinBoton() throws Exception {
		// The middle column is null except for its tooltip "x", so no button is made there. The
		// third button is found at index 1 and keeps its own tooltip, Tres.
		Object[][] prop = { { "1", null, "3" }, { "ON", null, "OFF" }, { null, null, null }, { "0A", null, "0C" }, { "", "x", "Tres" } };
		GuiBotonera b = new GuiBotonera(null, 1, 3, 50, 30, prop, "pruebas.GuiBotoneraTest", "pulsar", "Arial", 10, GuiBotonera.BOT_COMUN);
		GuiBoton tres = Prueba.buscar(b, GuiBoton.class, 1);
		assertEquals("Tres", tres.getToolTipText());
		b.restaurarBotonera();
		// restaurarBotonera must still reach the button after the empty cell.
		assertEquals(GuiBotonera.COLOR_DISABLED, tres.getBackground());
	}

	@Test
	public void botonesDeImagenEnCeldasDobles() throws Exception {
		File png = File.createTempFile("boton", ".png");
		ImageIO.write(new java.awt.image.BufferedImage(20, 20, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
		String img = png.getPath();
		// The last row gives each span as columns x rows. With 40x30 cells, 2x2 yields 80x60 and
		// 2x1 yields 80x30, and null keeps a single 40x30 cell.
		Object[][] prop = { { "1", "2", "3" }, { "PLU", "FUNCION", null }, { img, img, img }, { "10", "20", "30" }, { null, null, null },
				{ "2x2", "2x1", null } };
		GuiBotonera b = new GuiBotonera(null, 1, 3, 40, 30, prop, "pruebas.GuiBotoneraTest", "pulsar", "Arial", 10, GuiBotonera.BOT_IMAGEN);
		GuiBoton doble = Prueba.buscar(b, GuiBoton.class, 0);
		assertEquals(new java.awt.Dimension(80, 60), doble.getPreferredSize());
		assertEquals(new java.awt.Dimension(80, 30), Prueba.buscar(b, GuiBoton.class, 1).getPreferredSize());
		assertEquals(new java.awt.Dimension(40, 30), Prueba.buscar(b, GuiBoton.class, 2).getPreferredSize());
		assertEquals(GuiBotonera.COLOR_PLU, ((LineBorder) doble.getBorder()).getLineColor());
		assertNotNull(doble.getIcon());
		pulsados.clear();
		doble.doClick();
		// The image button reports its id 1 and its code 10, as text buttons do.
		assertEquals(java.util.Arrays.asList("1:10"), pulsados);
		png.delete();
	}
}
