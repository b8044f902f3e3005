/*
 * Builds a binary expression tree from InfToPost.Part nodes, with parent links, and pushes a '*'
 * with a given factor down into it. vynasobit walks the tree and wraps number leaves in new '*'
 * nodes, each holding its own copy of the factor. Subtrees whose stop flag is set are skipped.
 * setStopFromDeleni marks a node and some of its ancestors, and resetStopFromDeleni clears a
 * subtree, so the marks must be in place before vynasobit runs. remove, vratitLomeno and
 * getPosition let callers find and detach nodes.
 */
package com.meldazo.mfvypocty;

public class TreeExp {
	/**
	 * Characters isX accepts as numeric; the sign and '.' are included, so "-3.5" counts as a
	 * number.
	 */
	public static final String[] cisla = { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9","+","-", "." };
	/**
	 * While true, jeMoznoNasobit returns false and vynasobit leaves this node alone; isStop also
	 * reports it for every ancestor.
	 */
	private boolean stop = false;
	private InfToPost.Part part;
	private TreeExp left, right;
	private TreeExp parent;

	public TreeExp(InfToPost.Part part) {
		this.part = part;
	}

	/**
	 * Fills left first, then right; once both are set a further child is ignored, and so is null.
	 */
	public void addChild(final TreeExp tr) {
		if (tr != null) {
			if (left == null) {
				left = tr;
				left.setParent(this);
			} else if (right == null) {
				right = tr;
				right.setParent(this);
			}
		}
	}

	/**
	 * Replaces the chosen side outright; a null argument keeps the existing child, which is how
	 * kopie leaves missing sides empty.
	 */
	public void addChild(final TreeExp tr, boolean left) {
		if (tr != null) {
			if (left) {
				this.left = tr;
				this.left.setParent(this);
			} else {
				this.right = tr;
				this.right.setParent(this);
			}
		}
	}

	public void setParent(final TreeExp pa) {
		this.parent = pa;

	}

	/**
	 * Prints in prefix form as part(left|right), so a leaf prints its part followed by "(|)".
	 */
	public String toString() {
		return "" + part + "(" + (left != null ? left.toString() : "") + "|" + (right != null ? right.toString() : "") + ")";
	}

	public String toString2() {
		return part + "";
	}

	/**
	 * Collapses the operation to a code: NASOBENI gives 1, SCITANI gives 2, anything else gives 0.
	 */
	public int getOperace() {
		int i = 0;
		switch (part.getOperace()) {
		case NASOBENI:
			i = 1;
			break;
		case SCITANI:
			i = 2;
			break;
		}
		return i;
	}

	// true if the string contains a character that is not part of a number
	public static boolean isX(final String s) {
		// Returns at the first character not found in cisla: "12.5" gives false and "x+1" gives
		// true; an empty string gives false.
		for (int i = 0; i < s.length(); i++) {
			final String po = String.valueOf(s.charAt(i));
			boolean b = false;
			for (int j = 0; j < cisla.length; j++) {
				if (cisla[j].equals(po)) {
					b = true;
					break;
				}
			}
			if (!b) {
				return true;
			}
		}
		return false;
	}

	public boolean isCislo() {
		return part.getOperace() == InfToPost.Operace.CISLO;
	}

	public String getValue() {
		return part.getValue();
	}

	public TreeExp getLeft() {
		return left;
	}

	public TreeExp getRight() {
		return right;
	}

	/**
	 * Each product gets its own copy of nasobitel, so that no subtree stands in two places.
	 */
	public static TreeExp nasobeni(final TreeExp nasobce, final TreeExp nasobitel) {
		// nasobce is attached as it is and re-parented to this node, while nasobitel is
		// deep-copied.
		final TreeExp t = new TreeExp(new InfToPost.Part('*'));
		t.addChild(nasobce);
		t.addChild(nasobitel.kopie());
		return t;
	}

	/**
	 * Deep copy that shares the Part objects; the copy's root has no parent until it is attached.
	 */
	private TreeExp kopie() {
		final TreeExp t = new TreeExp(part);
		t.addChild(left != null ? left.kopie() : null, true);
		t.addChild(right != null ? right.kopie() : null, false);
		return t;
	}

	/**
	 * True if this node or any descendant has stop set; the right side is not searched once the
	 * left has already returned true.
	 */
	public boolean isStop() {
		boolean f = false;
		if (this.stop) {
			f = true;
		} else {
			if (left != null) {
				f = left.isStop();
			}
			if (right != null) {
				if (!f) {
					f = right.isStop();
				}
			}
		}
		return f;
	}

	/**
	 * Returns a new root only when this whole node is wrapped (a leaf, or a DELENI node with no
	 * parent); otherwise it edits the tree in place and returns this, so callers must keep the
	 * result.
	 */
	public TreeExp vynasobit(final TreeExp nas) {
		TreeExp exp = this;
		if (jeMoznoNasobit()) {
			if (left == null && right == null) {
				exp = nasobeni(this, nas);
			} else if (part.getOperace() == InfToPost.Operace.DELENI && parent == null) {
				exp = nasobeni(this, nas);
			} else if (getOperace() == 1) {
				if (left.isStop()) {
					if (left.isCislo()) {
						addChild(nasobeni(left, nas), true);
					} else {
						left.vynasobit(nas);
					}
				} else {
					if (right.isCislo()) {
						addChild(nasobeni(right, nas), false);
					} else {
						right.vynasobit(nas);
					}
				}
			} else {
				// For any other operation, each unstopped operand takes the factor: number leaves
				// are wrapped in place and other subtrees recurse.
				if (left != null) {
					if (left.jeMoznoNasobit()) {
						if (left.isCislo()) {
							addChild(nasobeni(left, nas), true);
						} else {
							left.vynasobit(nas);
						}
					}
				}
				// A fraction's denominator is not multiplied, only its numerator.
				if (right != null && part.getOperace() != InfToPost.Operace.DELENI) {
					if (right.jeMoznoNasobit()) {
						if (!right.isCislo()) {
							right.vynasobit(nas);
						} else {
							// A number on the right is wrapped only under SCITANI; under any other
							// code it stays unchanged.
							if (part.getOperace() == InfToPost.Operace.SCITANI) {
								if (right.jeMoznoNasobit()) {
									addChild(nasobeni(right, nas), false);
								}
							}
						}
					}
				}
			}
		}
		return exp;
	}

	/**
	 * Marks upward while the parent has code 1. For a leaf under a code-1 node under a code-2
	 * node, the leaf and the code-1 node are marked, and the code-2 node is not.
	 */
	public void setStopFromDeleni() {
		if (parent != null) {
			if (parent.getOperace() == 1) {
				parent.setStopFromDeleni();
			}
		}
		stop = true;
	}

	/**
	 * Clears the flag over the whole subtree, undoing setStopFromDeleni.
	 */
	public void resetStopFromDeleni() {
		stop = false;
		if (left != null) {
			left.resetStopFromDeleni();
		}
		if (right != null) {
			right.resetStopFromDeleni();
		}
	}

	/**
	 * Matches by reference, so an equal but distinct node is not removed.
	 */
	public void removeFromParents(final TreeExp t) {
		if (t == left) {
			left = null;
		} else if (t == right) {
			right = null;
		}
	}

	public boolean jeMoznoNasobit() {
		return !stop;
	}

	/**
	 * The new node takes the same part and this node's children, re-parenting them. Then this node
	 * is detached, which needs a non-null parent.
	 */
	public TreeExp remove() {
		TreeExp clone = new TreeExp(part);
		clone.addChild(left);
		clone.addChild(right);
		parent.removeFromParents(this);
		return clone;
	}

	/**
	 * Pre-order search, left before right, for the first DELENI node; returns null if there is
	 * none.
	 */
	public TreeExp vratitLomeno() {
		TreeExp ret = this;
		if (part.getOperace() != InfToPost.Operace.DELENI) {
			ret = null;
			if (left != null) {
				ret = left.vratitLomeno();
			}
			if (right != null) {
				if (ret == null) {
					ret = right.vratitLomeno();
				}
			}
		}
		return ret;
	}

	public TreeExp getParent() {
		return parent;
	}

	/**
	 * Compares by reference: 1 for left, 2 for right, 0 if t is neither child.
	 */
	public int getPosition(TreeExp t) {
		if (left == t) {
			return 1;
		} else if (right == t) {
			return 2;
		} else
			return 0;
	}
}
