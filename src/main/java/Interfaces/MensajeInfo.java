/*
 * Creates a message whose colour is set to pure blue.
 */
package Interfaces;

import java.awt.Color;

public class MensajeInfo extends Mensaje {
	public MensajeInfo(String mensaje) {
		super(mensaje);
		setearColor(new Color(0,0,255));
	}
}
