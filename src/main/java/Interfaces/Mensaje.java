/*
 * Holds a message's text together with its display colour, black unless changed, and a bold
 * 12-point Arial font.
 */
package Interfaces;

import java.awt.Color;
import java.awt.Font;

public class Mensaje {
	
	
	
	private Color color = Color.BLACK;
	private String mensaje = "";
	Font fuente = new Font("Arial",Font.BOLD,12);
	
	public Mensaje(String textoMensaje) {
		mensaje = textoMensaje;
	}
	
	public String obtenerTexto() {
		return mensaje;
	}
	
	public void setearColor(Color nuevoColor) {
		color = nuevoColor;
		
	}
	
	public Color obtenerColor() {
		return color;
	}
	
	public Font obtenerFuente() {
		return fuente;
	}
	
	
	
	

}
