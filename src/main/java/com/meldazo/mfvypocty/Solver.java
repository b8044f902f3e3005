/*
 * Solves an equation given as two infix strings, one per side. Each side is rewritten with
 * explicit operators, turned into a postfix Part list by InfToPost and built into a TreeExp with a
 * stack. Nodes found by vratitLomeno are then taken out of the trees. Each side then becomes a
 * Vyraz, the right side is subtracted from the left, and the candidate roots of that difference
 * are collected in Results.
 */
package com.meldazo.mfvypocty;

import com.meldazo.mfvypocty.InfToPost.Operace;
import com.meldazo.mfvypocty.InfToPost.Part;

import java.util.HashSet;
import java.util.List;
import java.util.Stack;

public class Solver {
	
	/**	Metoda, která zpracuje řetězec - vratí seznam Part - převede z infixového do postfixového.
	 * @param part
	 * @return
	 */
	private List<Part> zpracovat(String part){

		// Brackets after a minus or plus get an explicit factor, so "2-(x)" becomes "2-1*(x)".
		// Decimal commas become points, and ")(" gets a "*" between the brackets.
		part = part.replace("-(", "-1*(");
		part = part.replace("+(", "+1*(");
		part = part.replace(",", ".");
		part = part.replace(")(", ")*(");
		part = formatLetter(part);
		// formatZav runs after formatLetter and puts "*" after any ")" that is not followed by an
		// operator or by another ")", so "(x)2" becomes "(x)*2".
		part = formatZav(part);
		InfToPost infp = new InfToPost(); 
		List<Part> parts = infp.inToPost(part);
		return parts;
	}

	private String formatZav(String part) {
		boolean zav = false;
		for(int i = 0; i < part.length(); i++) {
			if(zav){
				if(part.charAt(i) != '*' && part.charAt(i) != '/' && part.charAt(i) != '+' && part.charAt(i) != '-' && part.charAt(i) != ')')
						part = part.substring(0, i) + "*" + part.substring(i);
			}
			if(part.charAt(i) == ')')
				zav = true;
			else
				zav = false;
		}
		return part;
	}

	/**
	 * Puts "*" between a letter and a digit on either side of it, so "2x3" becomes "2*x*3". After
	 * an insert before the letter, index i points at the new "*", and the letter is examined again
	 * on the next pass.
	 */
	private String formatLetter(String part) {
		for(int i = 0; i < part.length(); i++) {
			if(Character.isLetter(part.charAt(i))) {
				if(i != 0)
					if(Character.isDigit(part.charAt(i-1)))
						part = part.substring(0, i) + "*" + part.substring(i);
				if(i != part.length()-1)
					if(Character.isDigit(part.charAt(i+1)))
						part = part.substring(0, i+1) + "*" + part.substring(i+1);
			}
		}
		return part;
	}

	private TreeExp buildTree(List<Part> p) {
		Stack<TreeExp> zas = new Stack<>();
		for(Part part : p) {
			if(part.getOperace() == Operace.CISLO)
				zas.push(new TreeExp(part));
			else {
				// The right operand is popped first because postfix order pushed it last, so "2 3
				// -" gives a node with 2 on the left and 3 on the right.
				TreeExp right = zas.pop();
				TreeExp left = zas.pop();
				TreeExp zn = new TreeExp(part);
				zn.addChild(left);
				zn.addChild(right);
				zas.push(zn);
			}
		}
		return zas.pop();
	}
	
	public Results vyresitRovnici(String left, String right) {
		Results result = new Results();
		TreeExp l = buildTree(zpracovat(left));
		TreeExp r = buildTree(zpracovat(right));

		TreeExp[] pair = odstranitLomena(l,r,result);
		l = pair[0];
		r = pair[1];

		Vyraz le = new Vyraz();
		le = le.provest(l);
		Vyraz re = new Vyraz();
		re = re.provest(r);
		System.out.println(le);
		System.out.println(re);
		le.odecist(re);
		result.addRoots(le.getMoznyKoren(new HashSet<>(), result));
		result.check();
		return result;
	}
	
	private Results vyresitRovnici(TreeExp l, String right) {
		Results result = new Results();
		TreeExp r = new TreeExp(new Part(right, Operace.CISLO));

		TreeExp[] pair = odstranitLomena(l,r,result);
		TreeExp exp = pair[0];
		r = pair[1];

		Vyraz le = new Vyraz();
		le = le.provest(exp);
		Vyraz re = new Vyraz();
		re = re.provest(r);
		le.odecist(re);
		result.addRoots(le.getMoznyKoren(new HashSet<>(), result));
		result.check();
		return result;
	}
	
	private TreeExp[] odstranitLomena(TreeExp left, TreeExp right, Results result) {
		TreeExp[] pair;
		// The two sides are cleared in turn, and the loop repeats because clearing one side also
		// multiplies the other side.
		while(left.vratitLomeno() != null || right.vratitLomeno() != null) {
			pair = odstranitStranu(left, right, result);
			left = pair[0];
			right = pair[1];
			pair = odstranitStranu(right, left, result);
			right = pair[0];
			left = pair[1];
		}
		return new TreeExp[] {left, right};
	}
	
	/**
	 * Replaces each node from vratitLomeno with its left branch, either in place under its parent
	 * or as the new root. Both sides are then multiplied by the detached right branch. That branch
	 * is solved against "0", and its roots are recorded as exceptions.
	 */
	private TreeExp[] odstranitStranu (TreeExp main, TreeExp other, Results result) {
		for (TreeExp l = main.vratitLomeno(); l != null; l = main.vratitLomeno()) {
			TreeExp vetev = l.getLeft();
			TreeExp rightVetev = l.getRight().remove();

			TreeExp p = l.getParent();
			vetev.setParent(null);
			if(p == null) {
				main = vetev;
				main.setStopFromDeleni();
			}
			else {
				p.addChild(vetev, l.getParent().getPosition(l) == 1);
				vetev.setStopFromDeleni();
			}
			other = other.vynasobit(rightVetev);
			main = main.vynasobit(rightVetev);
			result.addExceptions(vyresitRovnici(rightVetev, "0").getRoots());
			other.resetStopFromDeleni();
			main.resetStopFromDeleni();
		}
		return new TreeExp[] {main, other};
	}
}
