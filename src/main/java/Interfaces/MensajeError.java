/*
 * Creates a message whose colour is set to pure red.
 */
package Interfaces;

import java.awt.Color;

public class MensajeError extends Mensaje {
	public MensajeError(String mensaje) {
		super(mensaje);
		setearColor(new Color(255,0,0));
	}
}
