package Interfaces;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;

/**
 * Boton de las interfaces. El texto de la etiqueta es tambien su comando de accion,
 * GuiGenerica lo usa para saber que boton se presiono.
 */
public class GuiBoton extends JButton {

	// datos del boton tipo OBJBOTON: nombre (etiqueta) y clase/metodo/parametro a ejecutar
	public String nombre = "";
	public String clase = "";
	public String metodo = "";
	public String parametro = "";

	public GuiBoton(String etiqueta) {
		super(etiqueta);
		nombre = etiqueta;
	}

	public GuiBoton(ImageIcon imagen) {
		super(imagen);
	}

	public GuiBoton(String etiqueta, String toolTipText, int ancho, int alto) {
		this(etiqueta);
		if (toolTipText != null && toolTipText.length() > 0)
			setToolTipText(toolTipText);
		if (ancho > 0 && alto > 0)
			setPreferredSize(new Dimension(ancho, alto));
	}

	// boton que ejecuta clase.metodo(GuiGenerica, parametro)
	public GuiBoton(String etiqueta, int ancho, int alto, String clase, String metodo, String parametro) {
		this(etiqueta, null, ancho, alto);
		this.clase = clase;
		this.metodo = metodo;
		this.parametro = parametro;
	}

	// color interior del boton
	public void cambiarColor(Color color) {
		setBackground(color);
	}

	// color del borde del boton
	public void cambiarColorBorde(Color color) {
		setBorder(BorderFactory.createLineBorder(color, 2));
	}

	public void cambiarImagen(ImageIcon imagen) {
		setIcon(imagen);
	}
}
