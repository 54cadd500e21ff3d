/*
 * Creates a message whose colour is set to green at construction.
 */
package Interfaces;

import java.awt.Color;

public class MensajeOK extends Mensaje {
	public MensajeOK(String mensaje) {
		super(mensaje);
		setearColor(new Color(43,148,31));
	}
}
