/*
 * Collects equation roots and excluded values in two hash sets, so duplicates collapse and
 * iteration order is not fixed. check() filters the roots. getVysledek formats the roots as a set
 * for display, unless setNedoresena has supplied a replacement text.
 */
package com.meldazo.mfvypocty;

import java.util.HashSet;
import java.util.Set;

public class Results {
	
	private Set<Double> roots, exception;
	private String symbol = "", nevyresena = null;
	
	public Results(){
		roots = new HashSet<Double>();
		exception = new HashSet<Double>();
	}
	
	public void addRoot(Double x){
		roots.add(x);
	}
	
	public void addRoots(Set<Double> x){
		roots.addAll(x);
	}
	
	public void addException(Double x){
		exception.add(x);
	}
	
	public void addExceptions(Set<Double> x){
		exception.addAll(x);
	}

	/**
	 * Keeps a root only if no exception equals it exactly. Any infinite exception removes every
	 * root.
	 */
	public void check() {
		Set<Double> nRoots = new HashSet<Double>();
		for (Double r : roots){
			boolean ok = true;
			for (Double e : exception){
				if ((e.doubleValue() == r.doubleValue()) || (e.isInfinite())) ok = false;
			}
			if (ok) nRoots.add(r);
		}
		roots = nRoots;
	}
	
	public Set<Double> getRoots(){
		return new HashSet<Double>(roots);
	}

	@Override
	public String toString() {
		String s = "";
		for (Double r : roots) s += ", " + r;
		s += "_";
		for (Double r : exception) s += ", " + symbol + "!= " + r;
		return s;
	}
	
	public void setNedoresena(String x){
		nevyresena = x;
	}

	/**
	 * An infinite root means "all reals", so it returns "K=R" at once, with "/{...}" listing the
	 * exceptions if there are any. Otherwise it returns "K={r1; r2}", and the trailing "; " is
	 * trimmed only when at least one root was added.
	 */
	public String getVysledek() {
		if (nevyresena == null){
			String s = "K={";
			for (Double d : roots){
				if (d.isInfinite()) {
					s = "K=R";
					if (exception.size() > 0) {
						s = s + "/{";
						for (Double e : exception){
							s = s + Utily.vypisDat(e) + "; ";
						}
						s = s.substring(0, s.length()-2) + "}"; 
					}
					return s;
				}else{
					s = s + Utily.vypisDat(d) + "; ";
				}
			}
			if (roots.size() > 0) s = s.substring(0, s.length()-2);
			s = s + "}"; 
			return s;
		}else return nevyresena;
	}
}
