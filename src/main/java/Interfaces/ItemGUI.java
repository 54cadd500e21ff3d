package Interfaces;

/**
 * Item de un combo con codigo y descripcion; el combo muestra la descripcion.
 */
public class ItemGUI {

	private String codigo;
	private String descripcion;

	public ItemGUI(String codigo, String descripcion) {
		this.codigo = codigo;
		this.descripcion = descripcion;
	}

	public String getCodigo() {
		return codigo;
	}

	public String toString() {
		return descripcion;
	}
}
