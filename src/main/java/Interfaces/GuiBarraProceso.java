package Interfaces;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

/**
 * Ventana con una barra de progreso que se muestra en su propio hilo:
 * new Thread(barra).start(), luego valorizaBarra(porcentaje, texto) y al final cerrar().
 */
public class GuiBarraProceso implements Runnable {

	private static final String TITULO[] = { "Procesando...", "Processing..." };

	private JDialog ventana;
	private JProgressBar barra;
	private JLabel texto;

	public GuiBarraProceso(JFrame f, int idxIdioma) {
		ventana = new JDialog(f, TITULO[idxIdioma], false);
		barra = new JProgressBar(0, 100);
		barra.setStringPainted(true);
		barra.setPreferredSize(new Dimension(300, 22));
		texto = new JLabel(" ");
		ventana.getContentPane().setLayout(new BorderLayout(5, 5));
		((JComponent) ventana.getContentPane()).setBorder(new EmptyBorder(10, 10, 10, 10));
		ventana.getContentPane().add(barra, BorderLayout.CENTER);
		ventana.getContentPane().add(texto, BorderLayout.SOUTH);
		ventana.pack();
		ventana.setLocationRelativeTo(f);
	}

	// muestra la ventana
	public void run() {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				ventana.setVisible(true);
			}
		});
	}

	/**
	 * @param porcentaje avance de 0 a 100
	 * @param texto texto que se muestra debajo de la barra
	 */
	public void valorizaBarra(final int porcentaje, final String texto) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				barra.setValue(porcentaje);
				GuiBarraProceso.this.texto.setText(texto);
			}
		});
	}

	public void cerrar() {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				ventana.setVisible(false);
				ventana.dispose();
			}
		});
	}
}
