package Interfaces;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Enumeration;

import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * Arbol dinamico dentro de un panel con barras de desplazamiento.
 * Cada nodo tiene un numero (0 es la raiz) y los datos {tipo, descripcion, padre},
 * donde padre es el numero del nodo padre.
 */
public class GuiArbolDinamico extends JScrollPane {

	private JTree arbol;
	private DefaultTreeModel modelo;
	private DefaultMutableTreeNode raiz;
	private int ultimoNodo = 0;

	/**
	 * @param nodos filas {tipo, descripcion, padre} que se agregan en orden
	 * @param textoRaiz texto del nodo raiz
	 */
	public GuiArbolDinamico(Object[][] nodos, String textoRaiz, int ancho, int alto, String toolTipText, boolean esEditable) {
		raiz = new DefaultMutableTreeNode(new Nodo(0, "", textoRaiz, "0"));
		// al editar un nodo en pantalla cambia su descripcion
		modelo = new DefaultTreeModel(raiz) {
			public void valueForPathChanged(TreePath path, Object valor) {
				DefaultMutableTreeNode n = (DefaultMutableTreeNode) path.getLastPathComponent();
				((Nodo) n.getUserObject()).descripcion = valor.toString();
				nodeChanged(n);
			}
		};
		arbol = new JTree(modelo);
		arbol.setEditable(esEditable);
		arbol.setShowsRootHandles(true);
		if (toolTipText != null && toolTipText.length() > 0)
			arbol.setToolTipText(toolTipText);
		setViewportView(arbol);
		if (ancho > 0 && alto > 0)
			setPreferredSize(new Dimension(ancho, alto));

		for (int i = 0; nodos != null && i < nodos.length; i++) {
			if (nodos[i] == null)
				continue;
			String[] datos = new String[nodos[i].length];
			for (int j = 0; j < datos.length; j++)
				datos[j] = nodos[i][j] == null ? "" : nodos[i][j].toString();
			agregarNodo(datos);
		}
	}

	// datos de un nodo
	private class Nodo {
		int numero;
		String tipo, descripcion, padre;

		Nodo(int numero, String tipo, String descripcion, String padre) {
			this.numero = numero;
			this.tipo = tipo;
			this.descripcion = descripcion;
			this.padre = padre;
		}

		public String toString() {
			return descripcion;
		}
	}

	// busca el nodo por su numero
	private DefaultMutableTreeNode buscarNodo(int numero) {
		Enumeration<?> e = raiz.breadthFirstEnumeration();
		while (e.hasMoreElements()) {
			DefaultMutableTreeNode n = (DefaultMutableTreeNode) e.nextElement();
			if (((Nodo) n.getUserObject()).numero == numero)
				return n;
		}
		return null;
	}

	/**
	 * Agrega un nodo {tipo, descripcion, padre}; sin padre valido cuelga de la raiz.
	 */
	public void agregarNodo(String[] datos) {
		DefaultMutableTreeNode padre = null;
		try {
			padre = buscarNodo(Integer.parseInt(datos[2].trim()));
		} catch (Exception e) {}
		if (padre == null)
			padre = raiz;
		Nodo nodo = new Nodo(++ultimoNodo, datos[0], datos[1], String.valueOf(((Nodo) padre.getUserObject()).numero));
		DefaultMutableTreeNode hijo = new DefaultMutableTreeNode(nodo);
		modelo.insertNodeInto(hijo, padre, padre.getChildCount());
		arbol.scrollPathToVisible(new TreePath(hijo.getPath()));
	}

	// borra el nodo y sus hijos
	public void borrarNodo(int numero) {
		DefaultMutableTreeNode n = buscarNodo(numero);
		if (n != null && n != raiz)
			modelo.removeNodeFromParent(n);
	}

	// filas {numero, tipo, descripcion, padre} de todos los nodos menos la raiz
	public String[][] obtenerInfoNodos() {
		ArrayList<String[]> info = new ArrayList<String[]>();
		Enumeration<?> e = raiz.preorderEnumeration();
		e.nextElement();
		while (e.hasMoreElements())
			info.add(datosNodo((DefaultMutableTreeNode) e.nextElement()));
		return info.toArray(new String[0][]);
	}

	private String[] datosNodo(DefaultMutableTreeNode n) {
		Nodo d = (Nodo) n.getUserObject();
		return new String[] { String.valueOf(d.numero), d.tipo, d.descripcion, d.padre };
	}

	// {numero, tipo, descripcion, padre} del nodo seleccionado, null si no hay
	public String[] obtenerInfoNodoSeleccionado() {
		TreePath path = arbol.getSelectionPath();
		if (path == null)
			return null;
		return datosNodo((DefaultMutableTreeNode) path.getLastPathComponent());
	}

	// cambia tipo y descripcion del nodo seleccionado: datos {tipo, descripcion}
	public void modificarInfoNodoSeleccionado(String[] datos) {
		TreePath path = arbol.getSelectionPath();
		if (path == null)
			return;
		DefaultMutableTreeNode n = (DefaultMutableTreeNode) path.getLastPathComponent();
		Nodo d = (Nodo) n.getUserObject();
		d.tipo = datos[0];
		d.descripcion = datos[1];
		modelo.nodeChanged(n);
	}

	public int obtenerUltimoNodoAgregado() {
		return ultimoNodo;
	}

	public void expandirNodo(int numero) {
		DefaultMutableTreeNode n = buscarNodo(numero);
		if (n != null)
			arbol.expandPath(new TreePath(n.getPath()));
	}

	public void expandirTodo() {
		for (int i = 0; i < arbol.getRowCount(); i++)
			arbol.expandRow(i);
	}

	public void contraerNodo(int numero) {
		DefaultMutableTreeNode n = buscarNodo(numero);
		if (n != null)
			arbol.collapsePath(new TreePath(n.getPath()));
	}

	public void contraerTodo() {
		for (int i = arbol.getRowCount() - 1; i >= 0; i--)
			arbol.collapseRow(i);
	}

	public void setFont(Font fuente) {
		super.setFont(fuente);
		if (arbol != null)
			arbol.setFont(fuente);
	}

	public void setForeground(Color color) {
		super.setForeground(color);
		if (arbol != null)
			arbol.setForeground(color);
	}

	public void setEnabled(boolean estado) {
		super.setEnabled(estado);
		arbol.setEnabled(estado);
	}
}
