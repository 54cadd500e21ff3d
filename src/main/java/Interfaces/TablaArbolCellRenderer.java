/*
 * Tree renderer that unwraps a DefaultMutableTreeNode to its user object and, for a
 * TablaArbolFila, shows the row's first value. Any other object goes to the default renderer
 * unchanged.
 */
package Interfaces;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Dibuja los nodos de la tabla arbol con el primer valor de su fila.
 */
public class TablaArbolCellRenderer extends DefaultTreeCellRenderer {

	public TablaArbolCellRenderer() {
		super();
	}

	public Component getTreeCellRendererComponent(JTree arbol, Object valor, boolean seleccionado, boolean expandido,
			boolean hoja, int fila, boolean conFoco) {
		Object dato = valor;
		if (dato instanceof DefaultMutableTreeNode)
			dato = ((DefaultMutableTreeNode) dato).getUserObject();
		if (dato instanceof TablaArbolFila)
			dato = ((TablaArbolFila) dato).getDato(0);
		// A null value becomes an empty string, so the node shows blank text.
		return super.getTreeCellRendererComponent(arbol, dato == null ? "" : dato, seleccionado, expandido, hoja, fila, conFoco);
	}
}
