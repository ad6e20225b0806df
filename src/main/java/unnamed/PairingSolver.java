/*
 * Searches for an order in which every live vertex can be taken out in same-group pairs, where a
 * vertex may only go once the layout reports it ready against the removed set. solve resets the
 * state and runs search repeatedly: first with seeded random tie-breaking and growing node
 * budgets, then once with no random term and the full budget. search removes a pair, recurses, and
 * restores the pair on failure. It prunes with a per-group pairing test, a relaxed clearing pass,
 * and a cache of failed states keyed by a Zobrist hash of removed vertices XOR a hash of the
 * conflict pairs set during the search. All state lives in shared arrays, so removeVertex and
 * restoreVertex calls must mirror each other in strict reverse order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class PairingSolver {
   public final SlotLayout graph;
   public final long timeLimitMillis;
   public final CancelSignal cancellation;
   public final int maxNodes;
   /**
    * Vertices that are out from the start: those flagged initially removed or whose kind is
    * negative; reset marks them removed and folds them into the hash.
    */
   public final boolean[] fixed;
   public final boolean[] removed;
   /**
    * Group index per vertex (0..35, or -1 for negative kinds); only vertices sharing a group can
    * be paired.
    */
   public final int[] groupOf;
   /**
    * Row-major count by count matrix of pairs blocked during the search; setConflict always writes
    * both (a,b) and (b,a).
    */
   public final boolean[] conflicts;
   /**
    * Static ordering score per vertex, summed over a candidate pair in search.
    */
   public final int[] weights;
   /**
    * For each vertex u, the distinct vertices whose overlap, left or right lists contain u, i.e.
    * those whose readiness may change once u goes.
    */
   public final int[][] adjacency;
   /**
    * Forced partner per vertex during one propagation pass, -1 otherwise; search sets it and
    * clears it again before recursing.
    */
   public final int[] partner;
   /**
    * Scratch flags for the relaxed clearing pass: resolved starts as a copy of removed, queued
    * marks vertices currently on worklist.
    */
   public final boolean[] resolved;
   public final boolean[] queued;
   /**
    * Stack of vertices to recheck; queued keeps each vertex on it at most once, so it never holds
    * more than the vertex count.
    */
   public final int[] worklist;
   public final long[] zobrist;
   /**
    * Keys of states proven to fail; entries are only added when a search call finishes with false,
    * never when a limit exception unwinds it.
    */
   public final LongSet seenCache;
   /**
    * Pairs removed so far, in order; on success this is the solution that solve copies.
    */
   public final ArrayList<int[]> path;
   public final int vertexCount;
   /**
    * Members of each group, with the live members in the first groupSizes[group] slots and removed
    * ones kept right behind them.
    */
   public final int[][] groups;
   public final int[] groupSizes;
   public SeededRandom rng;
   /**
    * XOR of the mixed terms of all conflict pairs currently set; 0 when none are set.
    */
   public long graphHash;
   /**
    * XOR of the zobrist keys of all removed vertices.
    */
   public long hash;
   /**
    * Live vertices still to be paired; search succeeds when this reaches 0.
    */
   public int unsolvedCount;
   /**
    * Cumulative count of search calls across all attempts of one solve; reset does not clear it.
    */
   public long nodeCount;
   /**
    * Node budget of the current attempt, compared against the cumulative nodeCount.
    */
   public long nodeLimit;
   /**
    * Wall-clock limit in epoch milliseconds, set once per solve.
    */
   public long deadline;

   /**
    * kinds, initiallyRemoved and the layout's per-vertex arrays must all hold at least tileCount
    * entries.
    */
   public PairingSolver(SlotLayout layout, int[] kinds, boolean[] initiallyRemoved, long maxNodes, long timeLimitMillis, CancelSignal cancellation) {
      this.graph = layout;
      this.timeLimitMillis = timeLimitMillis;
      this.cancellation = cancellation;
      int count = layout.tileCount;
      this.maxNodes = (int)maxNodes;
      this.vertexCount = count;
      int[] groupIds = new int[count];
      for(int vertex = 0; vertex < count; ++vertex) {
         int kind = kinds[vertex];
         int group;
         if (kind >= 0) {
            // kinds 34..37 share group 34, every kind from 38 on shares group 35
            group = 34;
            if (kind < 34) {
               group = kind;
            } else if (kind >= 38) {
               group = 35;
            }
         } else {
            group = -1;
         }
         groupIds[vertex] = group;
      }

      this.groupOf = groupIds;
      boolean[] fixedFlags = new boolean[count];

      for(int vertex = 0; vertex < count; ++vertex) {
         boolean isFixed;
         if (initiallyRemoved[vertex] || this.groupOf[vertex] < 0) {
            isFixed = true;
         } else {
            isFixed = false;
         }

         fixedFlags[vertex] = isFixed;
      }

      this.fixed = fixedFlags;
      this.removed = new boolean[count];
      long[] keys = new long[count];
      // Zobrist keys for hashing the set of removed vertices
      SeededRandom random = new SeededRandom(24301, 0);

      for(int vertex = 0; vertex < count; ++vertex) {
         // Two 32-bit draws form each 64-bit key; the fixed seed gives every instance the same
         // keys.
         keys[vertex] = ((long)random.nextInt() << 32) + random.nextInt();
      }

      this.zobrist = keys;
      LongSet cache = new LongSet();
      cache.keys = new long[16384];
      cache.used = new boolean[16384];
      this.seenCache = cache;
      this.path = new ArrayList<>();
      this.conflicts = new boolean[count * count];
      int[][] groupMembers = new int[36][];

      for(int group = 0; group < 36; ++group) {
         // Each group holds at most four members; reset would index past this array if a group had
         // more than four live vertices.
         groupMembers[group] = new int[4];
      }

      this.groups = groupMembers;
      this.groupSizes = new int[36];
      int[] vertexWeights = new int[count];

      for(int vertex = 0; vertex < count; ++vertex) {
         // Base score from in-degree and level, e.g. in-degree 2 at level 1 gives 2*4 + 1*3 = 11.
         int weight = layout.inDegree[vertex] * 4 + ((NodeInfo)layout.tiles.get(vertex)).layer * 3;
         int leftDepth = 0;
         int[] frontier = new int[]{vertex};
         int depthCount = 0;

         // Counts successive non-empty layers of left neighbours, following leftIndices
         // breadth-first for at most 12 steps; the right pass below does the same with
         // rightIndices.
         while(leftDepth < 12) {
            ArrayList neighbors = new ArrayList<>();

            for(int index = 0; index < frontier.length; ++index) {
               int current = frontier[index];
               Lists.addAll(neighbors, ArrayUtils.toList(layout.leftIndices[current]));
            }

            List distinctNeighbors = IntLists.distinct(neighbors);
            if (distinctNeighbors.isEmpty()) {
               break;
            }

            ++depthCount;
            frontier = IntLists.toIntArray(distinctNeighbors);
            ++leftDepth;
         }

         int leftSideDepth = depthCount;
         int rightDepth = 0;
         frontier = new int[]{vertex};
         depthCount = 0;

         while(rightDepth < 12) {
            ArrayList neighbors = new ArrayList<>();

            for(int index = 0; index < frontier.length; ++index) {
               int current = frontier[index];
               Lists.addAll(neighbors, ArrayUtils.toList(layout.rightIndices[current]));
            }

            List distinctNeighbors = IntLists.distinct(neighbors);
            if (distinctNeighbors.isEmpty()) {
               break;
            }

            ++depthCount;
            frontier = IntLists.toIntArray(distinctNeighbors);
            ++rightDepth;
         }

         int rightSideDepth = depthCount;
         // A vertex with no neighbour on one side gets the other side's depth added, e.g. left
         // depth 0 and right depth 3 turn the 11 above into 14. When both sides have neighbours
         // nothing is added.
         if (leftSideDepth == 0 || rightSideDepth == 0) {
            weight += Math.max(leftSideDepth, rightSideDepth);
         }

         vertexWeights[vertex] = weight;
      }

      this.weights = vertexWeights;
      ArrayList[] dependents = new ArrayList[count];

      for(int vertex = 0; vertex < count; ++vertex) {
         dependents[vertex] = new ArrayList<>();
      }

      // Inverts the overlap, left and right lists: vertex is added as a dependent of each vertex
      // it names.
      for(int vertex = 0; vertex < count; ++vertex) {
         int[] linked = layout.overlapIndices[vertex];

         for(int index = 0; index < linked.length; ++index) {
            dependents[linked[index]].add(vertex);
         }

         linked = layout.leftIndices[vertex];

         for(int index = 0; index < linked.length; ++index) {
            dependents[linked[index]].add(vertex);
         }

         linked = layout.rightIndices[vertex];

         for(int index = 0; index < linked.length; ++index) {
            dependents[linked[index]].add(vertex);
         }
      }

      int[][] neighborArrays = new int[count][];

      for(int vertex = 0; vertex < count; ++vertex) {
         neighborArrays[vertex] = IntLists.toIntArray(IntLists.distinct(dependents[vertex]));
      }

      this.adjacency = neighborArrays;
      int[] partners = new int[count];

      for(int vertex = 0; vertex < count; ++vertex) {
         partners[vertex] = -1;
      }

      this.partner = partners;
      this.resolved = new boolean[count];
      this.queued = new boolean[count];
      this.worklist = new int[count * 4];
   }

   /**
    * Checks that every live group can still be split into pairable pairs: a size-2 group must be
    * pairable, and a size-4 group needs at least one of its three splits to be fully pairable. Odd
    * sizes are not rejected here.
    */
   public final boolean isPerfect() {
      for(int group = 0; group < 36; ++group) {
         int size = this.groupSizes[group];
         if (size != 0) {
            int[] members = this.groups[group];
            if (size != 2
                  ? size == 4 && (!this.isPairable(members[0], members[1]) || !this.isPairable(members[2], members[3]))
                  && (!this.isPairable(members[0], members[2]) || !this.isPairable(members[1], members[3]))
                  && (!this.isPairable(members[0], members[3]) || !this.isPairable(members[1], members[2]))
                  : !this.isPairable(members[0], members[1])) {
               return false;
            }
         }
      }

      return true;
   }

   /**
    * Two vertices can pair when neither is reachable from the other in the layout's reachable
    * table and the pair is not blocked; argument order does not matter, since setConflict writes
    * both cells.
    */
   public final boolean isPairable(int a, int b) {
      boolean[][] reachable = this.graph.reachable;
      if (!reachable[a][b] && !reachable[b][a]) {
         if (!this.conflicts[a * this.vertexCount + b]) {
            return true;
         }
      }

      return false;
   }

   /**
    * Depth-first search over pair removals. It returns true with path and removed state left at
    * the solution, or false with all its removals and conflicts undone. It throws
    * SearchLimitException, undoing nothing, when the node budget, time or cancellation stops it.
    */
   public final boolean search() {
      if (this.unsolvedCount == 0) {
         return true;
      }

      // Key of this state: the removed set plus the conflicts set so far. It is computed before
      // this call sets any conflicts and is the key cached on failure.
      long key = this.hash ^ this.graphHash;
      if (this.seenCache.contains(key)) {
         return false;
      } else if (this.graphHash != 0L && this.seenCache.contains(this.hash)) {
         return false;
      }

      this.nodeCount = this.nodeCount + 1L;
      if (this.nodeCount > this.nodeLimit || this.nodeCount > this.maxNodes) {
         throw new SearchLimitException();
      }

      // The clock and the cancellation callback are only polled when the low ten bits of nodeCount
      // are zero, i.e. once every 1024 nodes.
      if ((this.nodeCount & 1023L) == 0L && (System.currentTimeMillis() > this.deadline || (Boolean)this.cancellation.invoke())) {
         throw new SearchLimitException();
      }

      if (this.isPerfect()) {
         // groups with exactly one possible pairing force the partner of each member
         for(int group = 0; group < 36; ++group) {
            int size = this.groupSizes[group];
            if (size != 0) {
               int[] members = this.groups[group];
               if (size != 2) {
                  if (size == 4) {
                     boolean firstSplit;
                     if (this.isPairable(members[0], members[1]) && this.isPairable(members[2], members[3])) {
                        firstSplit = true;
                     } else {
                        firstSplit = false;
                     }

                     boolean secondSplit;
                     if (this.isPairable(members[0], members[2]) && this.isPairable(members[1], members[3])) {
                        secondSplit = true;
                     } else {
                        secondSplit = false;
                     }

                     boolean thirdSplit = this.isPairable(members[0], members[3]) && this.isPairable(members[1], members[2]);

                     if ((firstSplit ? 1 : 0) + (secondSplit ? 1 : 0) + (thirdSplit ? 1 : 0) == 1) {
                        if (firstSplit) {
                           this.partner[members[0]] = members[1];
                           this.partner[members[1]] = members[0];
                           this.partner[members[2]] = members[3];
                           this.partner[members[3]] = members[2];
                        } else if (secondSplit) {
                           this.partner[members[0]] = members[2];
                           this.partner[members[2]] = members[0];
                           this.partner[members[1]] = members[3];
                           this.partner[members[3]] = members[1];
                        } else {
                           this.partner[members[0]] = members[3];
                           this.partner[members[3]] = members[0];
                           this.partner[members[1]] = members[2];
                           this.partner[members[2]] = members[1];
                        }
                     }
                  }
               } else {
                  this.partner[members[0]] = members[1];
                  this.partner[members[1]] = members[0];
               }
            }
         }

         // Seeds the pass with every live vertex; removed vertices count as already resolved.
         int unresolved = 0;
         int stackSize = 0;

         for(int vertex = 0; vertex < this.vertexCount; ++vertex) {
            this.resolved[vertex] = this.removed[vertex];
            if (!this.removed[vertex]) {
               ++unresolved;
               this.worklist[stackSize] = vertex;
               this.queued[vertex] = true;
               ++stackSize;
            }
         }

         // relaxed removal: keep resolving vertices that could still be taken out together with a partner
         propagation:
         while(stackSize > 0) {
            --stackSize;
            int vertex = this.worklist[stackSize];
            this.queued[vertex] = false;
            // A vertex is taken out once the layout reports it ready against the relaxed resolved
            // set.
            if (!this.resolved[vertex] && this.graph.isReady(vertex, this.resolved)) {
               int mate = this.partner[vertex];
               if (mate < 0) {
                  int group = this.groupOf[vertex];
                  int[] members = this.groups[group];
                  int size = this.groupSizes[group];
                  int index = 0;

                  while(true) {
                     if (index >= size) {
                        continue propagation;
                     }

                     int other = members[index];
                     // Without a forced partner the vertex only needs some pairable group member
                     // that is resolved or ready. That member is not consumed, so one member may
                     // serve several vertices.
                     if (other != vertex && this.isPairable(vertex, other) && (this.resolved[other] || this.graph.isReady(other, this.resolved))) {
                        break;
                     }

                     ++index;
                  }
               } else {
                  // A forced partner must itself be ready, and then both are resolved together.
                  if (this.resolved[mate] || !this.graph.isReady(mate, this.resolved)) {
                     continue;
                  }

                  this.resolved[mate] = true;
                  --unresolved;

                  for(int neighbor : this.adjacency[mate]) {
                     if (!this.resolved[neighbor] && !this.queued[neighbor]) {
                        this.queued[neighbor] = true;
                        this.worklist[stackSize] = neighbor;
                        ++stackSize;
                     }
                  }
               }

               // Resolving a vertex may make its dependents ready, so those not already on the
               // stack are pushed back.
               this.resolved[vertex] = true;
               --unresolved;

               for(int neighbor : this.adjacency[vertex]) {
                  if (!this.resolved[neighbor] && !this.queued[neighbor]) {
                     this.queued[neighbor] = true;
                     this.worklist[stackSize] = neighbor;
                     ++stackSize;
                  }
               }

               // Group members that failed earlier for lack of a ready partner get another chance
               // now that this vertex is resolved.
               if (mate < 0) {
                  int group = this.groupOf[vertex];
                  int[] members = this.groups[group];
                  int size = this.groupSizes[group];

                  for(int index = 0; index < size; ++index) {
                     int member = members[index];
                     if (!this.resolved[member] && !this.queued[member]) {
                        this.queued[member] = true;
                        this.worklist[stackSize] = member;
                        ++stackSize;
                     }
                  }
               }
            }
         }

         // Partners are only ever set for live group members, so clearing those slots returns
         // partner to all -1 before any recursion.
         for(int group = 0; group < 36; ++group) {
            int[] members = this.groups[group];
            int size = this.groupSizes[group];

            for(int index = 0; index < size; ++index) {
               this.partner[members[index]] = -1;
            }
         }

         // Continues only when the relaxed pass cleared every live vertex; otherwise the state is
         // cached as failing below.
         if (unresolved == 0) {
            int[][] readyMembers = new int[36][];

            for(int group = 0; group < 36; ++group) {
               readyMembers[group] = new int[4];
            }

            int[] readyCounts = new int[36];

            for(int group = 0; group < 36; ++group) {
               int size = this.groupSizes[group];
               int[] members = this.groups[group];

               for(int index = 0; index < size; ++index) {
                  // Readiness here is tested against the real removed set, not the relaxed one.
                  if (this.graph.isReady(members[index], this.removed)) {
                     readyMembers[group][readyCounts[group]++] = members[index];
                  }
               }
            }

            // a group whose remaining members are all free is taken out completely
            for(int group = 0; group < 36; ++group) {
               int size = this.groupSizes[group];
               // When every live member of a group is ready, the group is taken out whole without
               // branching, and a failure of that branch fails this state.
               if (size >= 2 && readyCounts[group] == size) {
                  int[] members = Arrays.copyOf(readyMembers[group], size);
                  if (size != 2 && (!this.isPairable(members[0], members[1]) || !this.isPairable(members[2], members[3]))) {
                     // isPerfect passed above, so when the first split fails the second is tried
                     // and otherwise the third is taken; members a,b,c,d become a,c,b,d or
                     // a,d,b,c.
                     members = this.isPairable(members[0], members[2]) && this.isPairable(members[1], members[3])
                           ? new int[]{members[0], members[2], members[1], members[3]}
                           : new int[]{members[0], members[3], members[1], members[2]};
                  }

                  int pathSize = this.path.size();

                  for(int index = 0; index < size; index += 2) {
                     int[] pair = new int[2];
                     pair[0] = members[index];
                     int next = index + 1;
                     pair[1] = members[next];
                     this.path.add(pair);
                     this.removeVertex(members[index]);
                     this.removeVertex(members[next]);
                  }

                  if (this.search()) {
                     return true;
                  }

                  // Restores run in reverse removal order, which restoreVertex relies on to return
                  // each vertex to its group slot.
                  for(int index = size - 2; index >= 0; index -= 2) {
                     this.restoreVertex(members[index + 1]);
                     this.restoreVertex(members[index]);
                  }

                  while(this.path.size() > pathSize) {
                     this.path.remove(this.path.size() - 1);
                  }

                  this.seenCache.add(key);
                  return false;
               }
            }

            // Every unblocked pair of ready vertices within one group is a candidate; the
            // reachable test is not applied here.
            ArrayList<int[]> candidates = new ArrayList<>();

            for(int group = 0; group < 36; ++group) {
               int count = readyCounts[group];
               if (count >= 2) {
                  int[] members = readyMembers[group];

                  for(int first = 0; first < count; ++first) {
                     for(int second = first + 1; second < count; ++second) {
                        int firstVertex = members[first];
                        int secondVertex = members[second];
                        if (!this.conflicts[firstVertex * this.vertexCount + secondVertex]) {
                           candidates.add(new int[]{firstVertex, secondVertex});
                        }
                     }
                  }
               }
            }

            if (candidates.isEmpty()) {
               this.seenCache.add(key);
               return false;
            }

            if (candidates.size() > 1) {
               // Priority is the sum of both weights plus, in randomized attempts, a value from 0
               // to 39; with rng null the order depends on the weights alone.
               RandomSource random = this.rng;
               HashMap<int[], Integer> priorities = new HashMap<>(candidates.size() * 2);
               Iterator<int[]> iterator = candidates.iterator();

               while(iterator.hasNext()) {
                  int[] pair = iterator.next();
                  priorities.put(pair, this.weights[pair[0]] + this.weights[pair[1]] + (random != null ? random.nextInt(40) : 0));
               }

               if (candidates.size() > 1) {
                  Sorts.sortWith(candidates, new WeightComparator(priorities, (byte)2));
               }
            }

            ArrayList<int[]> rejected = new ArrayList<>(candidates.size());
            Iterator<int[]> iterator = candidates.iterator();
            boolean found = false;

            // Each candidate is removed and searched. On failure it is undone and marked as a
            // conflict, so later siblings' subtrees never retry it; marking also changes
            // graphHash, so their cache keys differ from those recorded without it.
            while(iterator.hasNext()) {
               int[] pair = iterator.next();
               this.path.add(pair);
               this.removeVertex(pair[0]);
               this.removeVertex(pair[1]);
               found = this.search();
               if (found) {
                  break;
               }

               this.restoreVertex(pair[1]);
               this.restoreVertex(pair[0]);
               this.path.remove(this.path.size() - 1);
               this.setConflict(pair[0], pair[1], true);
               rejected.add(pair);
               // Once the added conflicts leave some group without a full pairing, every remaining
               // candidate would fail the same check, so the loop stops.
               if (!this.isPerfect()) {
                  break;
               }
            }

            // Each setConflict toggles graphHash by XOR, so clearing the same pairs returns
            // graphHash to its value at entry.
            for(int index = rejected.size() - 1; index >= 0; --index) {
               this.setConflict(rejected.get(index)[0], rejected.get(index)[1], false);
            }

            if (found) {
               return true;
            }

            this.seenCache.add(key);
            return false;
         }
      }

      this.seenCache.add(key);
      return false;
   }

   /**
    * Marks the vertex, toggles its key into hash, and swaps it into the slot just past the
    * shrunken live part of its group. For example, group [a,b,c,d] of size 4 becomes [a,d,c,b] of
    * size 3 when b is removed.
    */
   public final void removeVertex(int vertex) {
      this.removed[vertex] = true;
      this.hash ^= this.zobrist[vertex];
      --this.unsolvedCount;
      int group = this.groupOf[vertex];
      int[] members = this.groups[group];
      int size = this.groupSizes[group];

      // move the vertex behind the live part of its group so a restore only has to grow the size
      for(int index = 0; index < size; ++index) {
         if (members[index] == vertex) {
            int last = size - 1;
            members[index] = members[last];
            members[last] = vertex;
            break;
         }
      }

      this.groupSizes[group] = size - 1;
   }

   /**
    * Only marks the vertex and grows its group by one, so it is correct only when vertex is the
    * most recently removed, not yet restored member of that group.
    */
   public final void restoreVertex(int vertex) {
      this.removed[vertex] = false;
      this.hash ^= this.zobrist[vertex];
      ++this.unsolvedCount;
      int group = this.groupOf[vertex];
      this.groupSizes[group]++;
   }

   /**
    * Rebuilds the start state: hash from fixed vertices, live vertices listed per group in index
    * order, no conflicts and an empty path. seenCache and nodeCount are left alone, so failures
    * found in earlier attempts still prune later ones.
    */
   public final void reset() {
      this.hash = 0L;
      this.unsolvedCount = 0;
      this.graphHash = 0L;
      boolean[] conflictFlags = this.conflicts;
      Arrays.fill(conflictFlags, 0, conflictFlags.length, false);
      this.path.clear();
      int[] sizes = this.groupSizes;
      Arrays.fill(sizes, 0, sizes.length, 0);

      for(int vertex = 0; vertex < this.vertexCount; ++vertex) {
         boolean isFixed = this.fixed[vertex];
         this.removed[vertex] = isFixed;
         if (isFixed) {
            this.hash ^= this.zobrist[vertex];
         } else {
            ++this.unsolvedCount;
            int group = this.groupOf[vertex];
            this.groups[group][sizes[group]++] = vertex;
         }
      }
   }

   /**
    * The hash term is XORed in whether blocked is true or false, so each set must be undone by
    * exactly one clear of the same pair. The term depends only on the unordered pair: (3,5) and
    * (5,3) both start from 3*1009+5 = 3032.
    */
   public final void setConflict(int a, int b, boolean blocked) {
      int count = this.vertexCount;
      this.conflicts[a * count + b] = blocked;
      this.conflicts[count * b + a] = blocked;
      long previous = this.graphHash;
      // SplitMix64 mix of the unordered pair, toggled into the conflict hash
      long mixed = (Math.min(a, b) * 1009L + Math.max(a, b)) * -7046029254386353131L + 2685821657736338717L;
      long step = (mixed >>> 30 ^ mixed) * -4658895280553007687L;
      long result = (step ^ step >>> 27) * -7723592293110705685L;
      this.graphHash = result ^ result >>> 31 ^ previous;
   }

   /**
    * Returns SOLVABLE with the pair list, UNSOLVABLE when a search finishes without success, or
    * UNKNOWN when the overall node budget, the deadline or cancellation stops it.
    */
   public final SolveOutcome solve() {
      long limit = this.maxNodes;
      this.reset();
      if (this.unsolvedCount == 0) {
         return new SolveOutcome(SolveResult.SOLVABLE, CollectionUtils.EMPTY_LIST);
      } else {
         this.deadline = System.currentTimeMillis() + this.timeLimitMillis;
         // Per-attempt budget step: maxNodes 600000 gives 10000, so attempt k may spend 5000*k
         // more nodes, 5000 for the first and 60000 for the twelfth.
         long step = Math.max(2000L, limit / 60L);

         SolveOutcome result;
         for(int attempt = 0; attempt < 12; ) {
            // Seeds are 1, 7920, 15839 and so on; the high half passed is 0 for all of them.
            long seed = attempt * 7919L + 1L;
            this.rng = new SeededRandom((int)seed, (int)(seed >> 32));
            long nodes = this.nodeCount;
            ++attempt;
            // A finished search, true or false, ends solve. A limit exception with the overall
            // budget, deadline and cancellation still clear moves on to the next seed.
            this.nodeLimit = nodes + step * attempt / 2L;
            this.reset();

            try {
               if (this.search()) {
                  result = new SolveOutcome(SolveResult.SOLVABLE, new ArrayList<>(this.path));
               } else {
                  result = new SolveOutcome(SolveResult.UNSOLVABLE, null);
               }

               return result;
            } catch (SearchLimitException limitReached) {
               if (this.nodeCount >= limit || System.currentTimeMillis() > this.deadline || (Boolean)this.cancellation.invoke()) {
                  return new SolveOutcome(SolveResult.UNKNOWN, null);
               }
            }
         }

         // Final run: no random term in the priorities, and only maxNodes limits nodeCount, which
         // still includes nodes spent in earlier attempts.
         this.rng = null;
         this.nodeLimit = limit;
         this.reset();

         try {
            if (this.search()) {
               result = new SolveOutcome(SolveResult.SOLVABLE, new ArrayList<>(this.path));
               return result;
            } else {
               result = new SolveOutcome(SolveResult.UNSOLVABLE, null);
               return result;
            }
         } catch (SearchLimitException limitReached) {
            result = new SolveOutcome(SolveResult.UNKNOWN, null);
            return result;
         }
      }
   }
}
